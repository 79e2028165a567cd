/*
 * Runs a phone-number login screen with agreement links, a first-run consent dialog, SMS code
 * requests and a WeChat login entry. onCreate builds the clickable agreement line and wires the
 * code and login buttons. The BaseActivity overrides initView and initData add the consent dialog,
 * the permission request and the agreement URLs that the link spans read when tapped. Requesting a
 * code runs getVerify, then isMobile, then getCode, which starts a 60-second countdown; logging in
 * runs loginBy, which saves the token and opens MainActivity. Code request, phone login and WeChat
 * login each require the agreement checkbox to be ticked.
 */
package com.cloud.realsense.ui.Login.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.MyApplication;
import com.cloud.realsense.R;
import com.cloud.realsense.databinding.ActivityLoginBinding;
import com.cloud.realsense.ui.WebView.WebActivity;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.cloud.realsense.wxapi.WxLogin;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Evaluated when the class loads, so MyApplication.getContext() must already return a usable
     * context at that point.
     */
    private static String changeText = MyApplication.getContext().getResources().getString(R.string.app_name);
    private static String mClickText1 = String.format("《%s用户协议》", "");
    private static String mClickText2 = String.format("《%s隐私协议》", "");
    /**
     * The two click texts are formatted into this text, so the indexOf lookups in initView always
     * find them; if a click text also appeared earlier in the sentence, the span would land on
     * that first match.
     */
    private static String mContentText = String.format("欢迎使用我们提供的%s产品与服务！\n我们非常重视您的个人信息和隐私保护。依据最新法律法规要求，我们已经对用户协议和隐私政策作了更新。我们会在法律允许的范围内，存储并管理您的相关数据和信息。\n当您点击同意并继续使用%s，表示您同意我们最新的用户协议和隐私协议。\n您可以通过阅读完整版%s和%s来了解详细条款和内容。", changeText, changeText, mClickText1, mClickText2);
    private static String mPrivacyText = String.format("已阅读并同意%s和%s", mClickText1, mClickText2);

    private ActivityLoginBinding binding;
    private EditText phoneEditText, codeEditText;
    private String phoneNum, codeNum;
    private TextView getVerify;

    private CheckBox checkBox;
    private AlertDialog dialog;

    /**
     * Checked and requested in both branches of initView, after consent on first run or straight
     * away on later runs.
     */
    String[] needShootPermissionPerms = new String[]{
            Manifest.permission.INTERNET
    };
    /**
     * Filled by initData from preferences; the link spans read these fields only when tapped, so
     * they pick up whatever is loaded by then.
     */
    public String privacy_app = "", user_agreement = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView tv_contact = binding.privacyTv;
        SpannableString styledText = new SpannableString(mPrivacyText);
        // Each span object can be attached to a Spannable only once, because setting an existing
        // span again just moves it; so each link range gets its own colour span and its own click
        // span.
        ForegroundColorSpan greenColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
        ForegroundColorSpan greenColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
        // The range is the start of the click text up to its end, exclusive.
        styledText.setSpan(greenColorSpan, mPrivacyText.indexOf(mClickText1), mPrivacyText.indexOf(mClickText1) + mClickText1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(greenColorSpan2, mPrivacyText.indexOf(mClickText2), mPrivacyText.indexOf(mClickText2) + mClickText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan callSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWeb(LoginActivity.this, "用户协议", user_agreement);
            }
        };

        ClickableSpan callSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWeb(LoginActivity.this, "隐私协议", privacy_app);
            }
        };

        styledText.setSpan(callSpan, mPrivacyText.indexOf(mClickText1), mPrivacyText.indexOf(mClickText1) + mClickText1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(callSpan2, mPrivacyText.indexOf(mClickText2), mPrivacyText.indexOf(mClickText2) + mClickText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_contact.setText(styledText);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not open.
        tv_contact.setMovementMethod(LinkMovementMethod.getInstance());

        phoneEditText = binding.phone;
        codeEditText = binding.code;
        Button loginButton = binding.login;

        // Every callback is empty, so typing in either field triggers nothing.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        phoneEditText.addTextChangedListener(afterTextChangedListener);
        codeEditText.addTextChangedListener(afterTextChangedListener);
        // Returning false leaves the key unconsumed, so the keyboard's default action still runs.
        codeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        getVerify = binding.getVerify;
        getVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkBox is assigned a few lines below, after this listener is set; that works
                // because the field is read only when a click arrives, after onCreate has
                // finished.
                if (checkBox.isChecked()) {
                    getVerify();
                } else {
                    ToastUtils.showShort(LoginActivity.this, "请先阅读并同意用户协议和隐私协议");
                }
            }
        });

        checkBox = binding.checkBox;

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, in the order phone, code, checkbox; the 11-digit
                // and prefix checks in getVerify are not applied on login. The trimmed values go
                // into fields that loginBy reads.
                if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
                    ToastUtils.showShort(LoginActivity.this, "请输入手机号");
                    return;
                }
                phoneNum = phoneEditText.getText().toString().trim();
                if (TextUtils.isEmpty(codeEditText.getText().toString().trim())) {
                    ToastUtils.showShort(LoginActivity.this, "请输入验证码");
                    return;
                }
                codeNum = codeEditText.getText().toString().trim();
                if (checkBox.isChecked()) {
                    showLoding();
                    loginBy();
                } else {
                    ToastUtils.showShort(LoginActivity.this, "请先阅读并同意用户协议和隐私协议");
                }
            }
        });
        setInit();
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to an empty string when the key is missing; the privacy URL is stored under the
        // key privacy_agreement.
        user_agreement = Preferences.getPreferences().getString("user_agreement", "");
        privacy_app = Preferences.getPreferences().getString("privacy_agreement", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty, so the screen behaves the same whether the permission is granted or denied.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to true, so the consent dialog shows on a fresh install until the user presses
        // agree.
        boolean isNewApp = Preferences.getPreferences().getBoolean("isNewApp", true);
        if (isNewApp) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_agreement, null);
            TextView tvContent = dialogView.findViewById(R.id.tvContent);
            SpannableString styledText = new SpannableString(mContentText);
            ForegroundColorSpan greenColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
            ForegroundColorSpan greenColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
            styledText.setSpan(greenColorSpan, mContentText.indexOf(mClickText1), mContentText.indexOf(mClickText1) + mClickText1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledText.setSpan(greenColorSpan2, mContentText.indexOf(mClickText2), mContentText.indexOf(mClickText2) + mClickText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ClickableSpan callSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.startWeb(LoginActivity.this, "用户协议", user_agreement);
                }
            };

            ClickableSpan callSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.startWeb(LoginActivity.this, "隐私协议", privacy_app);
                }
            };

            styledText.setSpan(callSpan, mContentText.indexOf(mClickText1), mContentText.indexOf(mClickText1) + mClickText1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledText.setSpan(callSpan2, mContentText.indexOf(mClickText2), mContentText.indexOf(mClickText2) + mClickText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvContent.setText(styledText);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            TextView btnRej = dialogView.findViewById(R.id.btnRej);
            // The lambda uses the dialog field, which is assigned a few lines below; clicks can
            // only arrive after show(), so it is set by then.
            btnRej.setOnClickListener(view -> {
                // Rejecting the agreement closes the dialog and the login screen. isNewApp stays
                // true, so the dialog comes back next time.
                dialog.dismiss();
                finish();
            });
            TextView btnAgree = dialogView.findViewById(R.id.btnAgree);
            btnAgree.setOnClickListener(view -> {
                dialog.dismiss();
                // Saved before the permission request, so the dialog is not shown again even if
                // the request is refused.
                Preferences.getPreferences().putBoolean("isNewApp", false);
                if (!EasyPermissions.hasPermissions(this, needShootPermissionPerms)) {
                    EasyPermissions.requestPermissions(this, "", 0, needShootPermissionPerms);
                }
            });

            // Not cancelable, so back or an outside tap cannot close it; the user has to press one
            // of the two buttons.
            dialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
            dialog.show();
        } else {
            if (!EasyPermissions.hasPermissions(this, needShootPermissionPerms)) {
                EasyPermissions.requestPermissions(this, "", 0, needShootPermissionPerms);
            }
        }
        binding.wxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once WeChat has the request, its answer goes to WXEntryActivity, which shows its
                // own loader, so this one is closed on every result.
                if (checkBox.isChecked()) {
                    showLoding();
                    WxLogin.loginWx(LoginActivity.this, new WxLogin.Callback() {
                        @Override
                        public void onSuccess() {
                            dismissLoding();
                        }

                        // Left empty; share results are ignored on this screen.
                        @Override
                        public void onShareSuss(int i) {

                        }

                        @Override
                        public void onFailed() {
                            dismissLoding();
                            ToastUtils.showShort(LoginActivity.this, "登录失败");
                        }
                    });
                } else {
                    ToastUtils.showShort(LoginActivity.this, "请先阅读并同意用户协议和隐私协议");
                }
            }
        });
    }


    protected void loadMainActivity() {

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread. After 1900 ms it closes the loader, opens
        // MainActivity and finishes this screen.
        new Handler().postDelayed(() -> {
            dismissLoding();
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }, 1900);
    }

    /**
     * Takes a string resource id, which Toast.makeText resolves; a null Integer would throw when
     * it is unboxed.
     */
    private void showLoginFailed(@StringRes Integer errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }

    private void getVerify() {

        phoneNum = phoneEditText.getText().toString().trim();
        // Gives its own message for a wrong length before the prefix check runs. Every regex
        // branch is three characters plus eight digits, so a match is always 11 characters long
        // anyway.
        if (phoneNum.length() != 11) {
            dismissLoding();
            ToastUtils.showShort(LoginActivity.this, "请输入正确的手机号");
            return;
        }
        boolean mobile = isMobile(phoneNum);
        if (!mobile) {
            dismissLoding();
            ToastUtils.showShort(LoginActivity.this, "无效的手机号码");
            return;
        }
        getCode();
    }


    private boolean isMobile(String phone) {
        // A number must start with one of the listed three-digit prefixes, followed by exactly
        // eight digits. For example, 13812345678 matches 138 then 12345678, while 16012345678
        // fails because 166 is the only allowed prefix starting with 16, and 14612345678 fails
        // because 14 allows only 5 or 7.
        String str = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(phone);
        return m.matches();
    }


    private void getCode() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phoneNum);
        // Posts the phone number as JSON along with the app's version name; the result arrives in
        // one of the two callbacks below, each of which closes the loader first.
        MyOkHttp.get().postJsonD(BaseUrl.getVerify, params, Utils.getVersionName(this), "", new MyGsonResponseHandler<LoginResultBean>() {
            @Override
            public void onSuccess(int statusCode, LoginResultBean loginResultBean) {
                dismissLoding();
                // A success toast and the countdown need both code 200 and a message containing
                // 成功. With code 200 and any other message, a generic send-failed toast is shown;
                // any other code shows the server's message.
                if (200 == loginResultBean.getCode()) {
                    if (loginResultBean.getMsg().contains("成功")) {
                        ToastUtils.showShort(LoginActivity.this, "发送成功");
                        // Counts down 60 seconds in one-second ticks. Integer division shows whole
                        // seconds, so a tick at 59400 ms displays 59秒.
                        CountDownTimer timer = new CountDownTimer(60000, 1000) {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Clearing clickable on each tick stops another code request until
                                // onFinish restores the label, colour and clickable state.
                                getVerify.setClickable(false);
                                getVerify.setTextColor(getResources().getColor(R.color.main_color));
                                getVerify.setText(String.format("%s秒", millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                getVerify.setTextColor(getResources().getColor(R.color.main_text));
                                getVerify.setText("获取验证码");
                                getVerify.setClickable(true);
                            }
                        };
                        timer.start();
                    } else {
                        ToastUtils.showShort(LoginActivity.this, "发送失败");
                    }
                } else {
                    ToastUtils.showShort(LoginActivity.this, loginResultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(LoginActivity.this, error_msg);
            }
        });
    }


    /**
     * 手机号登录
     */
    private void loginBy() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phoneNum);
        params.put("verify_code", codeNum);
        // Posts phone and verify_code, the values stored by the login button's click handler.
        MyOkHttp.get().postJsonD(BaseUrl.login, params, Utils.getVersionName(this), "", new MyGsonResponseHandler<LoginResultBean>() {
            @Override
            public void onSuccess(int statusCode, LoginResultBean loginResultBean) {
                dismissLoding();
                if (200 == loginResultBean.getCode()) {
                    // The token and phone number are saved before MainActivity starts; finishing
                    // this activity takes the login screen off the back stack.
                    Preferences.getPreferences().putString("token", loginResultBean.getData().getToken());
                    Preferences.getPreferences().putString("phoneNum", phoneNum);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // On a code other than 200 the user stays on this screen and sees the server's
                    // message.
                    ToastUtils.showShort(LoginActivity.this, loginResultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(LoginActivity.this, error_msg);
            }
        });
    }
}
