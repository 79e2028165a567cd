/*
 * Binds a phone number to the account identified by the openid saved in Preferences, in two steps:
 * requesting an SMS code, then submitting phone plus code. getVerify checks the number's length
 * and prefix before getCode posts it, and a successful send starts a 60-second countdown that
 * locks the resend button. The bind button checks that both fields are non-empty, copies them into
 * phoneNum and codeNum, and bindingBy posts them with the openid. On success the returned token is
 * saved, the tracked activities are cleared and MainActivity is opened. phoneNum is rewritten from
 * the field by both paths, so the bind request carries whatever the field holds when the button is
 * tapped.
 */
package com.cloud.realsense.ui.Login.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.R;
import com.cloud.realsense.databinding.ActivityBindingBinding;
import com.cloud.realsense.utils.ActivityCollectorUtils;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;

import java.util.HashMap;
import java.util.regex.Pattern;

public class BindingActivity extends BaseActivity {
    private ActivityBindingBinding binding;
    private EditText phoneEditText;
    private EditText codeEditText;
    private String phoneNum;
    private String codeNum;
    private TextView getVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setInit();
    }

    @Override
    protected void initView() {
        super.initView();
        phoneEditText = binding.phone;
        codeEditText = binding.code;
        final Button loginButton = binding.bind;
        final TextWatcher afterTextChangedListener = new TextWatcher() {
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
        codeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        getVerify = binding.getVerify;
        getVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerify();
            }
        });
        // Both fields are trimmed and checked in order, phone first; an empty one toasts a prompt
        // and returns before any request is made, so codeNum keeps its old value when the phone is
        // missing.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
                    ToastUtils.showShort(BindingActivity.this,"请输入手机号");
                    return;
                } else {
                    phoneNum = phoneEditText.getText().toString().trim();
                }
                if (TextUtils.isEmpty(codeEditText.getText().toString().trim())) {
                    ToastUtils.showShort(BindingActivity.this,"请输入验证码");
                    return;
                } else {
                    codeNum = codeEditText.getText().toString().trim();
                }
                showLoding();
                bindingBy();
            }
        });
    }

    protected void loadMainActivity() {
        new Handler().postDelayed(() -> {
            dismissLoding();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 1900);
    }

    private void showLoginFailed(@StringRes Integer errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }


    /**
     * The length check runs before the pattern: "1381234567" (10 digits) fails here, while
     * "12012345678" passes the length check but fails isMobile.
     */
    private void getVerify() {
        phoneNum = phoneEditText.getText().toString().trim();
        if (phoneNum.length() != 11) {
            dismissLoding();
            ToastUtils.showShort(this, "请输入正确的手机号");
            return;
        }
        if (!isMobile(phoneNum)) {
            dismissLoding();
            ToastUtils.showShort(this, "无效的手机号码");
            return;
        }
        getCode();
    }

    // Checks the number against known mobile number prefixes
    private boolean isMobile(String number) {
        // Each prefix alternative is three digits and is followed by exactly eight more, and
        // matches() requires the whole string, so only 11-digit numbers pass: "13812345678"
        // matches via 13[0-9], "16612345678" via 166, and "16012345678" is rejected.
        String regex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        return Pattern.compile(regex).matcher(number).matches();

    }

    private void getCode() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phoneNum);
        // Posts only the phone with an empty token; code 200 starts the countdown, any other code
        // toasts a fixed failure message, and a transport failure toasts the error text.
        MyOkHttp.get().postJsonD(BaseUrl.getVerify, params, Utils.getVersionName(this), "", new MyGsonResponseHandler<LoginResultBean>() {
            @Override
            public void onSuccess(int statusCode, LoginResultBean bean) {
                dismissLoding();
                if (200 == bean.getCode()) {
                    ToastUtils.showShort(BindingActivity.this, "发送成功");
                    // Runs for 60000 ms and ticks every 1000 ms, showing whole seconds left, so
                    // 59999 ms remaining displays as "59秒" through integer division. The button is
                    // made unclickable on every tick, and onFinish restores its text, colour and
                    // clickability.
                    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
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
                    countDownTimer.start();
                } else {
                    ToastUtils.showShort(BindingActivity.this, "发送失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(BindingActivity.this, error_msg);
            }
        });

    }

    private void bindingBy() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phoneNum);
        params.put("verify_code", codeNum);
        // A missing openid is sent as an empty string rather than omitted from the request.
        params.put("openid", Preferences.getPreferences().getString("openid",""));
        MyOkHttp.get().postJsonD(BaseUrl.binding, params, Utils.getVersionName(this), "", new MyGsonResponseHandler<LoginResultBean>() {
            @Override
            public void onSuccess(int statusCode, LoginResultBean bean) {
                dismissLoding();
                if (200 == bean.getCode()) {
                    // The token is stored under "token" before the tracked activities are cleared
                    // and MainActivity is started; a non-200 code leaves the stored token
                    // unchanged and shows the server message.
                    Preferences.getPreferences().putString("token", bean.getData().getToken());
                    ActivityCollectorUtils.getScreenManager().clearAllActivity();
                    Intent intent = new Intent(BindingActivity.this, MainActivity.class);
                    // With CLEAR_TOP, if a MainActivity already exists in the task, the activities
                    // above it are closed instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(BindingActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(BindingActivity.this, error_msg);
            }
        });

    }
}
