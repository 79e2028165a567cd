/*
 * Shows the recharge screen: it loads a payment configuration from the server, fills up to six
 * price tiers, a banner and the available payment methods, then creates an order and hands it to
 * Alipay or WeChat Pay. initView wires the click handlers, and getPayConfigure's callback fills
 * the tier and payment-method views and stores server IDs in their tags. Those tags are later read
 * into typeId and curPayTypeId, which createOrder sends. An Alipay result comes back through
 * mHandler, and an EventBus message "0" is also handled. Both paths close the screen with
 * RESULT_OK only when the "needBack" extra was supplied.
 */
package com.cloud.realsense.ui.Mine.chongZhi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.myokhttp.myokhttp.MessageEvent;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.R;
import com.cloud.realsense.databinding.ActivityTransferMoneyBinding;
import com.cloud.realsense.ui.WebView.WebActivity;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.PayResult;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the selected tier in preSelDl and typeId, and the selected payment method in curPayType
 * and curPayTypeId.
 */
public class TransferMoneyActivity extends BaseActivity {

    private ActivityTransferMoneyBinding binding;
    private LinearLayout dl10, dl20, dl30, dl50, dl100, dl200;
    private ImageView selIcon10, selIcon20, selIcon30, selIcon50, selIcon100, selIcon200;
    /**
     * In mTipText, "充值协议" sits after an 11-character prefix, so the spans built in initView cover
     * indices 11 to 15.
     */
    private static String mClickText = "充值协议";
    private static String mTipText = String.format("充值须知：充值退还请看%s", mClickText);

    private RelativeLayout zfbRl, wxRl;

    /**
     * Either "zfb" or "wx" once the user taps a payment row; it stays empty until then, and the
     * pay button refuses to proceed while it is empty.
     */
    private String curPayType = "";
    /**
     * Holds the pay_sign stored in the chosen row's tag by initPayTypeView; String.valueOf turns a
     * missing tag into the text "null".
     */
    private String curPayTypeId = "";

    /**
     * Set only by the presence of the "needBack" extra; its value is ignored.
     */
    private boolean needBack = false;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created on the main thread during construction, so messages posted from the Alipay worker
     * thread are handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG is handled; its obj is the map returned by PayTask.payV2, wrapped
            // in PayResult to read the status.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort(TransferMoneyActivity.this,"支付成功") ;
                        // A successful payment only finishes the screen when the caller asked for
                        // a result; otherwise the user stays here.
                        if (needBack) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        ToastUtils.showShort(TransferMoneyActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().hasExtra("needBack")) {
            needBack = true;
        }
        // Paired with the unregister in onDestroy so onMessageEvent stops receiving events once
        // the activity is gone.
        EventBus.getDefault().register(this);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setInit();

    }

    @Override
    protected void initData() {
        super.initData();
        // The response callbacks use the views and fields assigned in initView, so those must
        // already be set when the configuration arrives.
        getPayConfigure();
    }

    @Override
    protected void initView() {
        super.initView();

        dl10 = binding.dl10;
        selIcon10 = binding.selIcon10;
        // Each tier listener calls selectDianLiang before updating preSelDl, because
        // selectDianLiang relies on preSelDl still holding the previous cell to clear it.
        dl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDianLiang(10);
                preSelDl = 10;

            }
        });
        dl20 = binding.dl20;
        selIcon20 = binding.selIcon20;
        dl20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDianLiang(20);
                preSelDl = 20;
            }
        });
        dl30 = binding.dl30;
        selIcon30 = binding.selIcon30;
        dl30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDianLiang(30);
                preSelDl = 30;
            }
        });
        dl50 = binding.dl50;
        selIcon50 = binding.selIcon50;
        dl50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDianLiang(50);
                preSelDl = 50;
            }
        });
        dl100 = binding.dl100;
        selIcon100 = binding.selIcon100;
        dl100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDianLiang(100);
                preSelDl = 100;
            }
        });
        dl200 = binding.dl200;
        selIcon200 = binding.selIcon200;
        dl200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDianLiang(200);
                preSelDl = 200;
            }
        });


        TextView tip = binding.tip;
        // Read once when the view is built; the clickable span opens whatever URL was stored, and
        // the default is an empty string.
        final String recharge_agreement = Preferences.getPreferences().getString("recharge_agreement", "");

        SpannableString spStr = new SpannableString(mTipText);
        //设置“充值协议”的颜色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
        // The start and end come from indexOf on the already formatted text, so the colour and
        // click spans cover exactly the agreement words.
        spStr.setSpan(redSpan, mTipText.indexOf(mClickText),
                mTipText.indexOf(mClickText) + mClickText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置点击事件
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.startWeb(TransferMoneyActivity.this, "充值协议", recharge_agreement);
            }
        }, mTipText.indexOf(mClickText), mTipText.indexOf(mClickText) + mClickText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tip.setText(spStr);
        //需要为TextView设置Link移动的方法：不然点击不起作用
        tip.setMovementMethod(LinkMovementMethod.getInstance());


        wxRl = binding.wxRl;
        ImageView wxSelIcon = binding.wxSelIcon;

        zfbRl = binding.zfbRl;
        ImageView zfbSelIcon = binding.zfbSelIcon;


        // The two payment rows act as a radio pair: each sets its own icon to selected, sets the
        // other to unselected and overwrites both payment fields.
        zfbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfbSelIcon.setImageResource(R.mipmap.selected);
                wxSelIcon.setImageResource(R.mipmap.unselect);

                curPayTypeId =String.valueOf(zfbRl.getTag());
                curPayType = "zfb";

            }
        });

        wxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfbSelIcon.setImageResource(R.mipmap.unselect);
                wxSelIcon.setImageResource(R.mipmap.selected);
                curPayTypeId = String.valueOf(wxRl.getTag());
                curPayType = "wx";

            }
        });


        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the payment method is checked here; the tier is whatever typeId holds,
                // which initStandsView fills from the first tier once the configuration loads.
                if (curPayType.equals("")) {
                    ToastUtils.showShort(TransferMoneyActivity.this, "请选择支付方式");
                } else {

                    createOrder();
                }
            }
        });
    }

    private void initBanner(ArrayList<String> stringArrayList) {
        Banner banner = binding.banner;
        // Each banner entry is an image URL loaded by Glide with a 14-pixel corner radius.
        banner.setAdapter(new BannerImageAdapter<String>(stringArrayList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载，圆角通过Glide实现
                Glide.with(holder.imageView)
                        .load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                        .into(holder.imageView);
            }
        });
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorWidth(14, 20);
        // The listener is empty, so tapping a banner does nothing.
        banner.setOnBannerListener((data, position) -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("0")) {
            if (needBack) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Key of the highlighted tier cell (10, 20, 30, 50, 100 or 200); 0 means no cell is
     * highlighted yet.
     */
    private int preSelDl = 0;

    /**
     * Maps list positions 1 to 6 onto the six fixed cells in order; entries after the sixth fall
     * through the switch and are ignored, and cells beyond the list length are left untouched.
     */
    private void initStandsView(ArrayList<PayConfigureBean.StandardsBean> standardsBeanArrayList) {
        int index = 0;
        for (PayConfigureBean.StandardsBean standardsBean : standardsBeanArrayList) {
            index++;
            switch (index) {
                case 1:
                    // The tag must be set before selectDianLiang(10) runs, since that call copies
                    // this tag into typeId.
                    dl10.setTag(standardsBean.getId());
                    TextView dl10_title = binding.dl10Title;
                    TextView dl10_price = binding.dl10Price;

                    dl10_title.setText(standardsBean.getTitle());
                    dl10_price.setText("¥" + standardsBean.getPrice());

                    // With preSelDl still 0 this highlights the first cell and clears nothing; for
                    // example, a three-entry list ends with cell 10 selected and cells 20 and 30
                    // shown but unselected.
                    selectDianLiang(10);
                    preSelDl = 10;
                    break;
                case 2:
                    dl20.setTag(standardsBean.getId());
                    dl20.setVisibility(View.VISIBLE);
                    TextView dl20_title = binding.dl20Title;
                    TextView dl20_price = binding.dl20Price;

                    dl20_title.setText(standardsBean.getTitle());
                    dl20_price.setText("¥" + standardsBean.getPrice());
                    break;
                case 3:
                    dl30.setTag(standardsBean.getId());
                    dl30.setVisibility(View.VISIBLE);
                    TextView dl30_title = binding.dl30Title;
                    TextView dl30_price = binding.dl30Price;

                    dl30_title.setText(standardsBean.getTitle());
                    dl30_price.setText("¥" + standardsBean.getPrice());
                    break;
                case 4:
                    // The fourth entry also reveals type2Ll in addition to its own cell.
                    binding.type2Ll.setVisibility(View.VISIBLE);
                    dl50.setVisibility(View.VISIBLE);
                    dl50.setTag(standardsBean.getId());
                    TextView dl50_title = binding.dl50Title;
                    TextView dl50_price = binding.dl50Price;

                    dl50_title.setText(standardsBean.getTitle());
                    dl50_price.setText("¥" + standardsBean.getPrice());
                    break;
                case 5:
                    dl100.setVisibility(View.VISIBLE);
                    dl100.setTag(standardsBean.getId());
                    TextView dl100_title = binding.dl100Title;
                    TextView dl100_price = binding.dl100Price;

                    dl100_title.setText(standardsBean.getTitle());
                    dl100_price.setText("¥" + standardsBean.getPrice());
                    break;
                case 6:
                    dl200.setVisibility(View.VISIBLE);
                    dl200.setTag(standardsBean.getId());
                    TextView dl200_title = binding.dl200Title;
                    TextView dl200_price = binding.dl200Price;

                    dl200_title.setText(standardsBean.getTitle());
                    dl200_price.setText("¥" + standardsBean.getPrice());
                    break;
            }
        }

    }

    /**
     * Matches payment types by a substring of their title, so a title containing both names would
     * configure both rows, and a later matching entry overwrites an earlier tag.
     */
    private void initPayTypeView(ArrayList<PayConfigureBean.PayTypeBean> payTypeBeanArrayList) {
        for (PayConfigureBean.PayTypeBean payTypeBean : payTypeBeanArrayList) {
            if (payTypeBean.getTitle().contains("支付宝")) {
                zfbRl.setVisibility(View.VISIBLE);
                zfbRl.setTag(payTypeBean.getPay_sign());
            }
            if (payTypeBean.getTitle().contains("微信")) {
                wxRl.setVisibility(View.VISIBLE);
                wxRl.setTag(payTypeBean.getPay_sign());
            }

        }
    }

    private void zfbPay(String orderInfo) {
        // An empty order string stops here with an alert instead of starting the payment thread.
        if (TextUtils.isEmpty(orderInfo)) {
            showAlert(this, "缺少私钥");
            return;
        }

        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, which is why it runs on a separate
                // thread rather than the UI thread.
                PayTask alipay = new PayTask(TransferMoneyActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels as msg.obj with what = SDK_PAY_FLAG, the only case
                // mHandler handles.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付，结果通过mHandler返回
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Copies the server-provided fields one to one into a PayReq and sends it through a WeChat API
     * instance created with a null app ID; the payment outcome is not handled in this method.
     */
    private void wxPay(String prepayId, String appId, String partnerId, String packageOut, String nonceStr, String timeStamp, String sign) {
        PayReq request = new PayReq();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = packageOut;
        request.sign = sign;

        msgApi.sendReq(request);

    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener listener) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确认", null)
                .setOnDismissListener(listener).show();
    }

    private static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Highlights the cell for index and copies its tag into typeId, then resets the previously
     * highlighted cell. For example, with preSelDl 10 and index 50, cell 50 gets the selected
     * background and icon, typeId becomes dl50's tag, and cell 10 returns to the normal
     * background.
     */
    private void selectDianLiang(int index) {

        // Re-tapping the current cell returns early, so it is never un-highlighted by its own
        // reset branch.
        if (preSelDl == index) {
            return;
        }
        // An index outside the six keys matches no case, so typeId is left unchanged.
        switch (index) {
            case 10:
                dl10.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon10.setVisibility(View.VISIBLE);
                typeId = (String) dl10.getTag();
                break;
            case 20:
                dl20.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon20.setVisibility(View.VISIBLE);
                typeId = (String) dl20.getTag();
                break;
            case 30:
                dl30.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon30.setVisibility(View.VISIBLE);
                typeId = (String) dl30.getTag();
                break;
            case 50:
                dl50.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon50.setVisibility(View.VISIBLE);
                typeId = (String) dl50.getTag();
                break;
            case 100:
                dl100.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon100.setVisibility(View.VISIBLE);
                typeId = (String) dl100.getTag();
                break;
            case 200:
                dl200.setBackgroundResource(R.drawable.bg_chongzhi_item_select);
                selIcon200.setVisibility(View.VISIBLE);
                typeId = (String) dl200.getTag();
                break;

        }
        //{10,20,30,50,100,200}
        switch (preSelDl) {
            case 10:
                dl10.setBackgroundResource(R.drawable.bg_chongzhi_item);
                selIcon10.setVisibility(View.INVISIBLE);
                break;
            case 20:
                dl20.setBackgroundResource(R.drawable.bg_chongzhi_item);
                selIcon20.setVisibility(View.INVISIBLE);
                break;
            case 30:
                dl30.setBackgroundResource(R.drawable.bg_chongzhi_item);
                selIcon30.setVisibility(View.INVISIBLE);
                break;
            case 50:
                dl50.setBackgroundResource(R.drawable.bg_chongzhi_item);
                selIcon50.setVisibility(View.INVISIBLE);
                break;
            case 100:
                dl100.setBackgroundResource(R.drawable.bg_chongzhi_item);
                selIcon100.setVisibility(View.INVISIBLE);
                break;
            case 200:
                dl200.setBackgroundResource(R.drawable.bg_chongzhi_item);
                selIcon200.setVisibility(View.INVISIBLE);
                break;
        }
    }


    private void getPayConfigure() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();

        String url = BaseUrl.configure;

        // Sends an empty parameter map with the app version name and the token held by the base
        // activity.
        MyOkHttp.get().postJsonD(url, params, Utils.getVersionName(TransferMoneyActivity.this),
                token, new MyGsonResponseHandler<PayConfigureBean>() {
                    @Override
                    public void onSuccess(int statusCode, PayConfigureBean payConfigureBean) {
                        dismissLoding();
                        // Only code 200 populates the screen; any other code just shows the server
                        // message and leaves the views as they were.
                        if (200 == payConfigureBean.getCode()) {
                            initBanner(payConfigureBean.getData().getBanner_list());
                            initStandsView(payConfigureBean.getData().getStandards_list());
                            initPayTypeView(payConfigureBean.getData().getPay_type());
                        } else {
                            ToastUtils.showShort(TransferMoneyActivity.this, payConfigureBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoding();
                        ToastUtils.showShort(TransferMoneyActivity.this, error_msg);
                    }
                });


    }

    private String typeId = "";

    private void createOrder() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        // specs_id is the tier's server ID read from the cell tag, and pay_sign is the chosen
        // payment row's tag.
        params.put("specs_id", typeId);
        params.put("pay_sign", curPayTypeId);
        params.put("specs_type", "2");
        //specs_type 传2  specs_id  传金额的ID


        String url = BaseUrl.create_order;

        MyOkHttp.get().postJsonD(url,
                params,
                Utils.getVersionName(TransferMoneyActivity.this),
                token, new MyGsonResponseHandler<CreateOrderBean>() {
                    @Override
                    public void onSuccess(int statusCode, CreateOrderBean createOrderBean) {
                        dismissLoding();
                        // The server message is shown for every successful HTTP response, whether
                        // or not its code is 200.
                        ToastUtils.showShort(TransferMoneyActivity.this, createOrderBean.getMsg());
                        if (200 == createOrderBean.getCode()) {
                            if (curPayType.equals("wx")) {
                                try {
                                    // For WeChat, pay_data is a JSON string; a missing key throws
                                    // JSONException, which is only printed, so no payment request
                                    // is sent.
                                    JSONObject mJson = new JSONObject(createOrderBean.getData().getPay_data());
                                    wxPay(mJson.getString("prepayid"), mJson.getString("appid"), mJson.getString("partnerid"), mJson.getString("package"), mJson.getString("noncestr"), mJson.getString("timestamp"), mJson.getString("sign"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (curPayType.equals("zfb")) {
                                // For Alipay, pay_data is passed as is as the order string; zfbPay
                                // rejects it when empty.
                                zfbPay(createOrderBean.getData().getPay_data());
                            }

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoding();
                        ToastUtils.showShort(TransferMoneyActivity.this, error_msg);
                    }
                });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
