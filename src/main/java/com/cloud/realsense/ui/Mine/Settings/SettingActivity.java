/*
 * Settings screen: opens the service and privacy agreements in WebActivity with URLs stored in
 * Preferences, shows the version name, starts an update check, opens CancelAccountActivity and
 * logs out. logout is static and package-visible so that CancelAccountActivity can reuse it after
 * a cancellation.
 */
package com.cloud.realsense.ui.Mine.Settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.databinding.ActivitySettingBinding;
import com.cloud.realsense.ui.Login.ui.login.LoginActivity;
import com.cloud.realsense.ui.WebView.WebActivity;
import com.cloud.realsense.utils.ActivityCollectorUtils;
import com.cloud.realsense.utils.AutoUpdate;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.Utils;

/**
 * Settings: the agreements, the version with its update check, cancel account and log out.
 */
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        setInit();
    }

    @Override
    protected void initView() {
        super.initView();
        // The URL comes from the stored preferences, not from a request made here; an empty string
        // is passed when the key was never saved.
        binding.fwxyRl.setOnClickListener(v -> WebActivity.startWeb(this, "服务协议",
                Preferences.getPreferences().getString("user_agreement", "")));
        binding.ystkRl.setOnClickListener(v -> WebActivity.startWeb(this, "隐私条款",
                Preferences.getPreferences().getString("privacy_agreement", "")));
        binding.versionTv.setText(Utils.getVersionName(this));
        // Each tap builds a new AutoUpdate and passes false and the current token to checkUpdate.
        binding.versionRl.setOnClickListener(v -> new AutoUpdate(this).checkUpdate(false, token));
        binding.zxyhRl.setOnClickListener(v -> startActivity(new Intent(this, CancelAccountActivity.class)));
        binding.logoutBtn.setOnClickListener(v -> logout(this));
    }

    /**
     * Forgets the token, closes every screen and opens the login screen.
     */
    static void logout(Activity activity) {
        // Writes an empty token rather than removing the key.
        Preferences.getPreferences().putString("token", "");
        ActivityCollectorUtils.getScreenManager().clearAllActivity();
        Intent intent = new Intent(activity, LoginActivity.class);
        // If a LoginActivity is already in the task, the screens above it are removed and it comes
        // back on top instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
