/*
 * Hosts the bottom navigation screen. onCreate wires the navigation controller, registers for
 * EventBus events and calls setInit. initData starts the update check once storage permissions are
 * granted and loads the user profile into preferences. A "1" message on the bus sends the user to
 * the login screen. The back key needs two presses within two seconds to exit, and the activity
 * unregisters from EventBus in onDestroy.
 */
package com.cloud.realsense;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.cloud.myokhttp.myokhttp.MessageEvent;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.databinding.ActivityMainBinding;
import com.cloud.realsense.ui.Login.ui.login.LoginActivity;
import com.cloud.realsense.ui.Mine.UserInfoBean;
import com.cloud.realsense.utils.AutoUpdate;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity{

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        navView.setItemTextColor(getResources().getColorStateList(R.drawable.bottom_btn_selected_color));
        // Selecting a bottom item navigates through the controller, and each navigation updates
        // the selected item.
        NavigationUI.setupWithNavController(binding.navView, navController);
        // Registering before setInit means events posted during initial loading are already
        // delivered. This call is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        setInit();
    }

    @Override
    protected void initData() {
        super.initData();
        // If both storage permissions are held, the update check runs at once. Otherwise
        // permission is requested with code 1, and the check runs from onRequestPermissionsResult
        // only if permission is granted. getUserInfo runs in either case.
        if (EasyPermissions.hasPermissions(MainActivity.this, needShootPermissionPerms)) {
            // 引用升级包
            new AutoUpdate(this).checkUpdate(true, token);
        } else {
            EasyPermissions.requestPermissions(MainActivity.this, "应用需要读取您设备上的文件读写权限", 1, needShootPermissionPerms);
        }
        getUserInfo();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, where the toast and the activity start
     * must run. Messages other than "1" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("1")) {//用户登录信息过期
            ToastUtils.showShort(MainActivity.this, "登录信息已过期，请重新登录！");
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        }
    }

    String[] needShootPermissionPerms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the request made in initData, and results for other codes are ignored.
        if (requestCode == 1) {
            // Only the first result is checked. An empty array, sent when the request is
            // interrupted, runs no update check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 版本更新
                new AutoUpdate(this).checkUpdate(true, token);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //退出程序
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never reaches super, so a single press does not close the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // First press at 10000 ms: 10000 − 0 > 2000, so the toast shows and exitTime becomes
        // 10000. A press at 11500 gives 1500, which finishes and exits. A press at 13000 instead
        // restarts the count.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    //获取用户信息
    private void getUserInfo() {
        // The loading dialog is dismissed in both callbacks. The request sends no parameters and
        // passes the version name plus the token read in onCreate.
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().getJson(BaseUrl.userinfo, params, Utils.getVersionName(this), token, new MyGsonResponseHandler<UserInfoBean>() {
            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                dismissLoding();
                // The code field in the body, not the HTTP status, decides success. On 200, seven
                // profile fields are stored under fixed preference keys.
                if (200 == response.getCode()) {
                    Preferences.getPreferences().putString("userId", response.getData().getId());
                    Preferences.getPreferences().putString("userName", response.getData().getUsername());
                    Preferences.getPreferences().putString("nickname", response.getData().getNickname());
                    Preferences.getPreferences().putString("avatar", response.getData().getAvatar());
                    Preferences.getPreferences().putString("phone", response.getData().getPhone());
                    Preferences.getPreferences().putString("energy", response.getData().getEnergy());
                    Preferences.getPreferences().putString("registerDays", response.getData().getRegisterDays());
                } else {
                    ToastUtils.showShort(MainActivity.this, response.getMsg());
                }


            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                // Network or parse failures only show a toast, and the stored profile is left
                // unchanged.
                ToastUtils.showShort(MainActivity.this, error_msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
