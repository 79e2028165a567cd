/*
 * Bottom sheet that lets the user pick a billing option for a chosen car and then asks the server
 * to start a drive. Up to six bill packages from the passed list, plus one per-minute option built
 * from billTimeResult, appear as single-select rows. Tapping a row records its bill id in billType
 * and its kind in playType. The play button first checks audio permission, plus Bluetooth connect
 * from API level S. It then calls toDriveCarBy, which posts car_id and bill_id to
 * BaseUrl.continueDrive. On success it opens DriveCarActivity with the returned drive and device
 * data; when the server asks for a top-up it opens a top-up screen, and a successful return from
 * there reruns toDriveCarBy.
 */
package com.cloud.realsense.ui.home.ChangDi.Dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.R;
import com.cloud.realsense.ui.Mine.chongZhi.TransferMoneyActivity;
import com.cloud.realsense.ui.WebView.WebActivity;
import com.cloud.realsense.ui.home.ChangDi.CarInfoBean;
import com.cloud.realsense.ui.home.ChangDi.ChongZhi.RaceTrackTransferMoneyActivity;
import com.cloud.realsense.ui.home.ChangDi.DriveCar.DriveCarActivity;
import com.cloud.realsense.ui.home.ChangDi.SpaceInfoBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SelectTypeBottomDialog extends BottomSheetDialogFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Sheet built in onCreateDialog; toDriveCarBy dismisses it once a drive has started.
     */
    private BottomSheetDialog dialog;
    /**
     * Inflated dialog_select_type layout. setData looks up all its rows here, so it must run only
     * after root is inflated.
     */
    private View root;
    /**
     * Host activity that supplies the loading indicator, the token and the toast context. It is
     * null only when the no-arg constructor was used, which onCreate treats as a restored sheet
     * and closes.
     */
    private BaseActivity mContext;
    /**
     * Bill packages in display order. Row tags "1" to "6" index into this list as tag minus one.
     */
    private ArrayList<SpaceInfoBean.BillBean> mBillBeans;
    private String mSpaceId;
    private CarInfoBean.CarBean selectCar;

    /**
     * Kind of the selected option: "1" for a bill package row, "2" for the per-minute row. It
     * decides which extras go to DriveCarActivity and which top-up screen opens.
     */
    private String playType = "1";

    /**
     * Currently highlighted row and its check icon, always assigned together, so preSelectIcon is
     * non-null whenever preSelect is. Both stay null until the first selection.
     */
    private RelativeLayout preSelect;
    private ImageView preSelectIcon;

    /**
     * Bill id sent as bill_id: a package's getId(), or billTimeResult's getId() for the per-minute
     * row.
     */
    private String billType;
    private SpaceInfoBean.BillTimeResult billTimeResult;

    /**
     * Keeps references to the passed data; nothing is read until onCreateDialog calls setData.
     * billTimeResult must be non-null by then, because setData reads its minimum energy
     * unconditionally.
     */
    public SelectTypeBottomDialog(BaseActivity mContext, CarInfoBean.CarBean selectCar, ArrayList<SpaceInfoBean.BillBean> mBillBeans, SpaceInfoBean.BillTimeResult billTimeResult, String mSpaceId) {
        this.mContext = mContext;
        this.mBillBeans = mBillBeans;
        this.mSpaceId = mSpaceId;
        this.selectCar = selectCar;
        this.billTimeResult = billTimeResult;
    }

    /**
     * Used when the system restores the sheet. The car and bills it was given are not kept, so a
     * restored sheet closes.
     */
    public SelectTypeBottomDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has no host or data. Turning off the dialog and removing the
        // fragment keeps later steps from using the null fields.
        if (mContext == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is nothing to inflate into, so the default dialog is returned
        // and setData is skipped.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_type, null);
        dialog.setContentView(root);
        // Read after setContentView, which places root in the sheet's container and gives it
        // layout params. The height is 55% of the screen, e.g. a 2000 px tall screen gives 1100
        // px.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.55);
        root.setLayoutParams(layoutParams);

        ImageView closeImg = root.findViewById(R.id.closeImg);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTypeBottomDialog.this.dismiss();
            }
        });

        // Read once when the sheet is built, so a later change to the stored notes shows only in
        // the next sheet.
        final String purchase_notes = Preferences.getPreferences().getString("purchase_notes", "");
        Preferences.getPreferences().getString("recharge_agreement", "");

        TextView gmxzTv = root.findViewById(R.id.gmxzTv);
        gmxzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWeb(mContext, "购买须知", purchase_notes);
            }
        });

        Button play = root.findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BLUETOOTH_CONNECT is a runtime permission only from API level S, so older
                // devices request audio alone.
                String[] perms;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    perms = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
                } else {
                    perms = new String[]{Manifest.permission.RECORD_AUDIO};
                }
                // With permissions already granted the drive starts at once. Otherwise the result
                // comes back through onRequestPermissionsResult and, on grant, through
                // onPermissionsGranted with the same code 33.
                if (EasyPermissions.hasPermissions(mContext, perms)) {
                    toDriveCarBy();
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(SelectTypeBottomDialog.this, "应用需要录音及蓝牙权限", 33, perms);
                }
            }
        });

        // Fills the rows and, when there is at least one bill, preselects the first.
        setData(mBillBeans);
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code 33, the play-button request, resumes the drive start.
        if (requestCode == 33) {
            toDriveCarBy();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shown for any denied request, whatever its code.
        ToastUtils.showShort(getContext(), "请打开相关权限！");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Delegates unchanged to the base show.
        super.show(manager, tag);
    }

    /**
     * Maps the bill list onto six fixed rows in two groups of three, then wires one click handler
     * per row plus one for the per-minute row. Each package row is tagged with its 1-based
     * position, which the handlers and toDriveCarBy turn back into a list index. Bills past the
     * sixth get no row. Each label reads the minutes, then the energy.
     */
    private void setData(ArrayList<SpaceInfoBean.BillBean> datas) {
        LinearLayout type11Ll = root.findViewById(R.id.type11Ll);
        RelativeLayout type111 = root.findViewById(R.id.type111);
        TextView type111Tittle = root.findViewById(R.id.type111Tittle);
        final ImageView selIcon111 = root.findViewById(R.id.selIcon111);
        RelativeLayout type112 = root.findViewById(R.id.type112);
        TextView type112Tittle = root.findViewById(R.id.type112Tittle);
        final ImageView selIcon112 = root.findViewById(R.id.selIcon112);
        RelativeLayout type113 = root.findViewById(R.id.type113);
        TextView type113Tittle = root.findViewById(R.id.type113Tittle);
        final ImageView selIcon113 = root.findViewById(R.id.selIcon113);

        LinearLayout type12Ll = root.findViewById(R.id.type12Ll);
        RelativeLayout type121 = root.findViewById(R.id.type121);
        TextView type121Tittle = root.findViewById(R.id.type121Tittle);
        final ImageView selIcon121 = root.findViewById(R.id.selIcon121);
        RelativeLayout type122 = root.findViewById(R.id.type122);
        TextView type122Tittle = root.findViewById(R.id.type122Tittle);
        final ImageView selIcon122 = root.findViewById(R.id.selIcon122);
        RelativeLayout type123 = root.findViewById(R.id.type123);
        TextView type123Tittle = root.findViewById(R.id.type123Tittle);
        final ImageView selIcon123 = root.findViewById(R.id.selIcon123);
        final ImageView selIcon21 = root.findViewById(R.id.selIcon21);
        RelativeLayout type21 = root.findViewById(R.id.type21);
        TextView type21Tittle = root.findViewById(R.id.type21Tittle);
        // count is the 1-based position of item. For example, the fourth bill fills type121, makes
        // the second group type12Ll visible and gets tag "4".
        int count = 0;
        for (SpaceInfoBean.BillBean item : datas) {
            count++;
            switch (count) {
                case 1: {
                    type111.setVisibility(View.VISIBLE);
                    type111.setTag("1");
                    type111Tittle.setVisibility(View.VISIBLE);
                    type111Tittle.setText(item.getTimes() + "分钟" + item.getEnergy() + "电量");
                }
                break;
                case 2: {
                    type112.setVisibility(View.VISIBLE);
                    type112.setTag("2");
                    type112Tittle.setVisibility(View.VISIBLE);
                    type112Tittle.setText(item.getTimes() + "分钟" + item.getEnergy() + "电量");
                }
                break;
                case 3: {
                    type113.setVisibility(View.VISIBLE);
                    type113.setTag("3");
                    type113Tittle.setVisibility(View.VISIBLE);
                    type113Tittle.setText(item.getTimes() + "分钟" + item.getEnergy() + "电量");
                }
                break;
                case 4: {
                    type12Ll.setVisibility(View.VISIBLE);
                    type121.setVisibility(View.VISIBLE);
                    type121.setTag("4");
                    type121Tittle.setVisibility(View.VISIBLE);
                    type121Tittle.setText(item.getTimes() + "分钟" + item.getEnergy() + "电量");
                }
                break;
                case 5: {
                    type122.setVisibility(View.VISIBLE);
                    type122.setTag("5");
                    type122Tittle.setVisibility(View.VISIBLE);
                    type122Tittle.setText(item.getTimes() + "分钟" + item.getEnergy() + "电量");
                }
                break;
                case 6: {
                    type123.setVisibility(View.VISIBLE);
                    type123.setTag("6");
                    type123Tittle.setVisibility(View.VISIBLE);
                    type123Tittle.setText(item.getTimes() + "分钟" + item.getEnergy() + "电量");
                }
                break;
            }
        }
        // The per-minute row is always labelled from billTimeResult, even when the bill list is
        // empty.
        type21Tittle.setText("1分钟" + billTimeResult.getMin_energy() + "电量");
        // Row handlers share one pattern. Each restores the old row's background and hides its
        // icon, highlights this row, and stores it in preSelect and preSelectIcon. It then reads
        // the bill id from the row's tag, e.g. type111 tagged "1" reads mBillBeans.get(0).
        type111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preSelect != null) {
                    preSelect.setBackgroundResource(R.drawable.bg_chongzhi_item);
                    preSelectIcon.setVisibility(View.INVISIBLE);
                }
                type111.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon111.setVisibility(View.VISIBLE);
                preSelectIcon = selIcon111;
                preSelect = type111;
                billType = mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getId();
                playType = "1";
            }
        });
        type112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preSelect != null) {
                    preSelect.setBackgroundResource(R.drawable.bg_chongzhi_item);
                    preSelectIcon.setVisibility(View.INVISIBLE);
                }
                type112.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon112.setVisibility(View.VISIBLE);
                preSelectIcon = selIcon112;
                preSelect = type112;
                billType = mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getId();
                playType = "1";
            }
        });
        type113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preSelect != null) {
                    preSelect.setBackgroundResource(R.drawable.bg_chongzhi_item);
                    preSelectIcon.setVisibility(View.INVISIBLE);
                }
                type113.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon113.setVisibility(View.VISIBLE);
                preSelectIcon = selIcon113;
                preSelect = type113;
                billType = mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getId();
                playType = "1";
            }
        });

        type121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preSelect != null) {
                    preSelect.setBackgroundResource(R.drawable.bg_chongzhi_item);
                    preSelectIcon.setVisibility(View.INVISIBLE);
                }
                type121.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon121.setVisibility(View.VISIBLE);
                preSelectIcon = selIcon121;
                preSelect = type121;
                // Tag "4" maps to mBillBeans.get(3), the fourth bill.
                billType = mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getId();
                playType = "1";
            }
        });

        type122.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preSelect != null) {
                    preSelect.setBackgroundResource(R.drawable.bg_chongzhi_item);
                    preSelectIcon.setVisibility(View.INVISIBLE);
                }
                type122.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon122.setVisibility(View.VISIBLE);
                preSelectIcon = selIcon122;
                preSelect = type122;
                billType = mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getId();
                playType = "1";
            }
        });

        type123.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preSelect != null) {
                    preSelect.setBackgroundResource(R.drawable.bg_chongzhi_item);
                    preSelectIcon.setVisibility(View.INVISIBLE);
                }
                type123.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon123.setVisibility(View.VISIBLE);
                preSelectIcon = selIcon123;
                preSelect = type123;
                billType = mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getId();
                playType = "1";
            }
        });

        type21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preSelect != null) {
                    preSelect.setBackgroundResource(R.drawable.bg_chongzhi_item);
                    preSelectIcon.setVisibility(View.INVISIBLE);
                }
                type21.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon21.setVisibility(View.VISIBLE);
                preSelectIcon = selIcon21;
                // Tag "0" is set here so toDriveCarBy's null-tag check passes. It is not used as
                // an index, because playType "2" skips the energy lookups.
                type21.setTag("0");
                preSelect = type21;
                // The per-minute option sends the id from billTimeResult rather than a package id.
                billType = billTimeResult.getId();
                playType = "2";
            }
        });

        // Simulates a tap so the first bill is selected by default. With an empty list nothing is
        // selected, and play shows the select prompt.
        if (datas.size() > 0) {
            type111.performClick();
        }
    }

    /**
     * Starts a drive for the selected car and option. Runs from the play button, after permissions
     * are granted, and after a top-up screen returns RESULT_OK for request 222. The loading
     * indicator is shown first, so every exit path dismisses it: both validation returns and both
     * callbacks.
     */
    private void toDriveCarBy() {
        mContext.showLoding();
        if (preSelect == null) {
            mContext.dismissLoding();
            ToastUtils.showShort(mContext, "请选择计费方式");
            return;
        }
        // Rejects a selected row that setData never tagged.
        if (preSelect.getTag() == null) {
            mContext.dismissLoding();
            ToastUtils.showShort(mContext, "无效的计费方式");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("car_id", selectCar.getId());
        map.put("bill_id", billType);
        // type is always "1" here, whichever billing kind is chosen; the kind differs only by
        // bill_id.
        map.put("type", "1");
        // Sends the app version name and the host's token along with the JSON body; the response
        // is parsed into DriveInfoBean.
        MyOkHttp.get().postJsonD(BaseUrl.continueDrive, map, Utils.getVersionName(mContext), mContext.token, new MyGsonResponseHandler<DriveInfoBean>() {
            @Override
            public void onSuccess(int statusCode, DriveInfoBean response) {
                mContext.dismissLoding();
                // Code 200 hands the drive number, device credentials, end time and energy data to
                // DriveCarActivity, then closes the sheet.
                if (200 == response.getCode()) {
                    Intent intent = new Intent(getContext(), DriveCarActivity.class);
                    intent.putExtra("drive_no", response.getData().getDrive_no());
                    intent.putExtra("car_id", selectCar.getId());
                    intent.putExtra("deviceName", response.getData().getDeviceName());
                    intent.putExtra("deviceSecret", response.getData().getDeviceSecret());
                    intent.putExtra("productId", response.getData().getProductKey());
                    intent.putExtra("end_time", response.getData().getEnd_time());
                    intent.putExtra("carDeviceName", response.getData().getCar_deviceName());
                    intent.putExtra("car_name", response.getData().getCar_name());
                    intent.putExtra("left_energy", response.getData().getLeft_energy());
                    intent.putExtra("min_energy", billTimeResult.getMin_energy());
                    intent.putExtra("billId", billType);
                    // Only package rows have a matching bill entry; the per-minute row's tag "0"
                    // would give index -1.
                    if (playType.equals("1")) {
                        intent.putExtra("energy", mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getEnergy());
                    }
                    intent.putExtra("playType", playType);
                    startActivity(intent);
                    dialog.dismiss();
                } else if (40014 == response.getCode() || response.getMsg().contains("充值")) {
                    ToastUtils.showShort(mContext, response.getMsg());
                    if (playType.equals("1")) {
                        Intent intent = new Intent(mContext, RaceTrackTransferMoneyActivity.class);
                        intent.putExtra("billId", billType);
                        intent.putExtra("energy", mBillBeans.get(Integer.parseInt(preSelect.getTag().toString()) - 1).getEnergy());
                        startActivityForResult(intent, 222);
                    } else if (playType.equals("2")) {
                        Intent intent = new Intent(mContext, TransferMoneyActivity.class);
                        intent.putExtra("needBack", "1");
                        startActivityForResult(intent, 222);
                    }
                } else {
                    ToastUtils.showShort(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Network or parse failures also clear the loading indicator before showing the
                // error.
                mContext.dismissLoding();
                ToastUtils.showShort(mContext, error_msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful top-up reruns the same request. The selection is still held in billType,
        // playType and preSelect.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            toDriveCarBy();
        }
    }
}
