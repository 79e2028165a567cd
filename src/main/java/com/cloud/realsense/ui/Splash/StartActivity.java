package com.cloud.realsense.ui.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.databinding.ActivityStartBinding;
import com.cloud.realsense.ui.Login.ui.login.LoginActivity;
import com.cloud.realsense.ui.Mine.UserInfoBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.Utils;

import java.util.HashMap;

public class StartActivity extends BaseActivity {
    private ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getAgreement();
        getUserInfo();
        setInit();
    }

    /**
     * Waits 1900 ms before opening login. The main-screen path waits 1000 ms; once it or an
     * earlier login call has closed the splash, login is not opened.
     */
    protected void loadLoginActivity() {
        // new Handler() binds to the calling thread's Looper, so it must be created on a thread
        // that has one.
        new Handler().postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            Intent intent = new Intent(StartActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }, 1900);
    }

    protected void loadMainActivity() {
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }, 1000);
    }

    /**
     * Decides where the app goes next. A 200 code stores the profile and opens the main screen.
     * Any other code, or a failed request, opens login.
     */
    private void getUserInfo() {
        HashMap<String, String> params = new HashMap<String, String>();
        // token comes from BaseActivity. The agreement request below runs in parallel and does not
        // pass it.
        MyOkHttp.get().getJson(BaseUrl.userinfo, params, Utils.getVersionName(StartActivity.this), token, new MyGsonResponseHandler<UserInfoBean>() {

            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                dismissLoding();
                if (200 == response.getCode()) {
                    // These keys are written only on a 200 response, so earlier values stay in
                    // place when the request is rejected.
                    Preferences.getPreferences().putString("userId", response.getData().getId());
                    Preferences.getPreferences().putString("userName", response.getData().getUsername());
                    Preferences.getPreferences().putString("nickname", response.getData().getNickname());
                    Preferences.getPreferences().putString("avatar", response.getData().getAvatar());
                    Preferences.getPreferences().putString("phone", response.getData().getPhone());
                    Preferences.getPreferences().putString("energy", response.getData().getEnergy());
                    Preferences.getPreferences().putString("registerDays", response.getData().getRegisterDays());
                    loadMainActivity();
                } else {
                    loadLoginActivity();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                loadLoginActivity();
            }
        });
    }

    /**
     * Caches the agreement texts. A non-200 success does not navigate and leaves that to
     * getUserInfo. A failed request also schedules login, which a valid session's main screen
     * then overrides.
     */
    private void getAgreement() {
        HashMap<String, String> params = new HashMap<String, String>();
        MyOkHttp.get().getJson(BaseUrl.agreement, params, Utils.getVersionName(StartActivity.this), "", new MyGsonResponseHandler<UserInfoBean>() {

            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                dismissLoding();
                if (200 == response.getCode()) {
                    Preferences.getPreferences().putString("user_agreement", response.getData().getUser_agreement());
                    Preferences.getPreferences().putString("privacy_agreement", response.getData().getPrivacy_agreement());
                    Preferences.getPreferences().putString("purchase_notes", response.getData().getPurchase_notes());
                    Preferences.getPreferences().putString("recharge_agreement", response.getData().getRecharge_agreement());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                loadLoginActivity();
            }
        });
    }
}
