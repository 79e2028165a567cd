/*
 * Asks the server to cancel the account when the user agrees, and on success logs out through
 * SettingActivity.logout. cancelAccount posts an empty parameter map with the token and reads the
 * reply as a LoginResultBean, using only its code and msg.
 */
package com.cloud.realsense.ui.Mine.Settings;

import android.os.Bundle;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.databinding.ActivityCancelAccountBinding;
import com.cloud.realsense.ui.Login.ui.login.LoginResultBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;

import java.util.HashMap;

/**
 * Cancel account: agreeing asks the server to cancel it and then logs out.
 */
public class CancelAccountActivity extends BaseActivity {

    private ActivityCancelAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        binding.btnAgreed.setOnClickListener(v -> cancelAccount());
        setInit();
    }

    /**
     * Sends an empty map, so only the headers identify the user, and postJsonD signs that empty
     * map.
     */
    private void cancelAccount() {
        showLoding();
        MyOkHttp.get().postJsonD(BaseUrl.cancelAccount, new HashMap<>(), Utils.getVersionName(this), token,
                new MyGsonResponseHandler<LoginResultBean>() {
                    @Override
                    public void onSuccess(int statusCode, LoginResultBean bean) {
                        dismissLoding();
                        // Code 200 shows msg and then clears the token and the screens. Any other
                        // code only shows msg and leaves the user signed in.
                        if (200 == bean.getCode()) {
                            ToastUtils.showShort(CancelAccountActivity.this, bean.getMsg());
                            SettingActivity.logout(CancelAccountActivity.this);
                        } else {
                            ToastUtils.showShort(CancelAccountActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoding();
                        ToastUtils.showShort(CancelAccountActivity.this, error_msg);
                    }
                });
    }
}
