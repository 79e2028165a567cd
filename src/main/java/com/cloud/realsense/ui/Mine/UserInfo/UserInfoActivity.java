/*
 * Shows the signed-in user's profile (avatar, nickname, phone and the energy value) from values
 * cached in preferences, and lets the user pick a new avatar or type a new nickname. Tapping the
 * avatar checks the camera and storage permissions, asks for them if needed, then opens the
 * Matisse picker. The picked image comes back through onActivityResult and is shown in the avatar
 * view. getUserInfo fetches the profile from the server and writes each field into the same
 * preference keys that initView reads.
 */
package com.cloud.realsense.ui.Mine.UserInfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.databinding.ActivityUserInfoBinding;
import com.cloud.realsense.ui.Mine.UserInfoBean;
import com.cloud.realsense.ui.Widget.CircleImageView;
import com.cloud.realsense.utils.Glide4Engine;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityUserInfoBinding binding;
    private CircleImageView userPhotoImg;
    private TextView nickNameTv;
    /**
     * Checked before the picker opens; the camera is included because the picker also offers
     * taking a photo.
     */
    private String[] needShootPermissionPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the picker's last result; since maxSelectable is 1, only its first entry is used.
     */
    private List<Uri> mTempSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.this.finish();
            }
        });
        setInit();
    }

    @Override
    protected void initData() {
        super.initData();
        getUserInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        //用户头像
        userPhotoImg = binding.userPhotoImg;
        String avatar = Preferences.getPreferences().getString("avatar", "");
        // With no cached avatar URL, the view keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(userPhotoImg).load(avatar).into(userPhotoImg);
        }
        userPhotoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(UserInfoActivity.this, needShootPermissionPerms)) {
                    openImageSelector();
                } else {
                    // Request code 33 is matched in onPermissionsGranted, so the picker opens once
                    // the user grants the permissions.
                    EasyPermissions.requestPermissions(UserInfoActivity.this, "应用需要相关权限", 33, needShootPermissionPerms);
                }
            }
        });

        nickNameTv = binding.nickNameTv;
        // When no nickname is cached, the prompt text is shown in its place.
        String nickname = Preferences.getPreferences().getString("nickname", "点击编辑");
        nickNameTv.setText(nickname);
        nickNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInputDialog();
            }
        });

        String phone = Preferences.getPreferences().getString("phone", "");
        binding.phoneNumTv.setText(phone);

        String energy = Preferences.getPreferences().getString("energy", "");
        binding.dianLiangTv.setText(energy);
    }

    //弹出框，修改昵称
    private void openInputDialog() {
        EditText inputServer = new EditText(this);
        // Limits the typed nickname to 50 characters.
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("输入昵称").setView(inputServer).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String nickNameTxt = inputServer.getText().toString();
                // Blank input is ignored, so confirming an empty dialog keeps the current nickname
                // on screen.
                if (!TextUtils.isEmpty(nickNameTxt)) {
                    nickNameTv.setText(nickNameTxt);
                }
            }
        });
        builder.show();
    }

    //选择图片
    private void openImageSelector() {
        // Photos taken with the camera are saved through the app's FileProvider authority; result
        // code 11 is what onActivityResult checks for.
        Matisse.from(UserInfoActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(
                        true, "com.cloud.realsense.fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the grant results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code 33, the avatar request, reopens the picker; other codes are ignored here.
        if (requestCode == 33) {
            openImageSelector();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.showShort(this, "获取权限失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK, so the current avatar stays.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            mTempSelected = Matisse.obtainResult(data);
            // Only the view is updated here; the image is not uploaded in this class.
            userPhotoImg.setImageURI(mTempSelected.get(0));
        }
    }

    private void getUserInfo() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map with the app version name and the token from BaseActivity;
        // the loading indicator is dismissed on both success and failure.
        MyOkHttp.get().getJson(BaseUrl.userinfo, params, Utils.getVersionName(this), token, new MyGsonResponseHandler<UserInfoBean>() {
            @Override
            public void onSuccess(int statusCode, UserInfoBean bean) {
                dismissLoding();
                // A body code of 200 means success. Any other code shows the server's message and
                // leaves the cached values unchanged.
                if (200 == bean.getCode()) {
                    // Each profile field goes under the preference key that initView and other
                    // screens read.
                    Preferences.getPreferences().putString("userId", bean.getData().getId());
                    Preferences.getPreferences().putString("userName", bean.getData().getUsername());
                    Preferences.getPreferences().putString("nickname", bean.getData().getNickname());
                    Preferences.getPreferences().putString("avatar", bean.getData().getAvatar());
                    Preferences.getPreferences().putString("phone", bean.getData().getPhone());
                    Preferences.getPreferences().putString("energy", bean.getData().getEnergy());
                    Preferences.getPreferences().putString("registerDays", bean.getData().getRegisterDays());
                } else {
                    ToastUtils.showShort(UserInfoActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(UserInfoActivity.this, error_msg);
            }
        });
    }
}
