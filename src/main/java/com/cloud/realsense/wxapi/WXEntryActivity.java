/*
 * Receives WeChat's answer to a login request and turns its authorization code into an app login.
 * onCreate hands the launching intent to the SDK's handleIntent, which reports the answer through
 * onResp. onResp sends the code of a successful auth answer to wechatLogin, and otherwise shows a
 * toast and closes. wechatLogin posts the code to the third-party login endpoint, with the loading
 * dialog shown until the answer arrives. It then stores the token and opens MainActivity, or
 * stores the openid and opens BindingActivity, or shows the error and closes.
 */
package com.cloud.realsense.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.databinding.ActivityWxentryBinding;
import com.cloud.realsense.ui.Login.ui.login.BindingActivity;
import com.cloud.realsense.ui.Login.ui.login.LoginResultBean;
import com.cloud.realsense.utils.ActivityCollectorUtils;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 微信登录回调：授权 code 换取登录。已绑定手机号的账号直接登录，未绑定的保存 openid 去绑定手机号。
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxentryBinding.inflate(getLayoutInflater()).getRoot());
        // handleIntent returns false when the SDK cannot handle the intent, and the screen then
        // closes at once.
        if (!WXAPIFactory.createWXAPI(this, WxLogin.APP_ID, false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful answer of the auth type carries a code. For example, a cancelled login
        // gives ERR_USER_CANCEL and shows "已取消微信登录", while a denial, any other error, or a
        // successful answer of another type shows "登录失败".
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            wechatLogin(((SendAuth.Resp) resp).code);
        } else {
            ToastUtils.showShort(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "登录失败");
            finish();
        }
    }

    private void wechatLogin(String code) {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        MyOkHttp.get().postJsonD(BaseUrl.thirdLogin, params, Utils.getVersionName(this), "", new MyGsonResponseHandler<LoginResultBean>() {
            @Override
            public void onSuccess(int statusCode, LoginResultBean bean) {
                dismissLoding();
                // The code in the body decides the outcome, not the HTTP status: anything other
                // than 200 shows the server's message and closes the screen.
                if (200 != bean.getCode()) {
                    ToastUtils.showShort(WXEntryActivity.this, bean.getMsg());
                    finish();
                } else if (bean.getData().getToken() != null && !bean.getData().getToken().isEmpty()) {
                    // A non-empty token means the account is already bound, so the token is
                    // stored, every tracked activity is closed and MainActivity starts with
                    // FLAG_ACTIVITY_CLEAR_TOP.
                    Preferences.getPreferences().putString("token", bean.getData().getToken());
                    ActivityCollectorUtils.getScreenManager().clearAllActivity();
                    Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Without a token the openid is saved under the "openid" key before
                    // BindingActivity starts.
                    Preferences.getPreferences().putString("openid", bean.getData().getOpenid());
                    startActivity(new Intent(WXEntryActivity.this, BindingActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The loading dialog is dismissed on failure too, so it never stays over the
                // screen that closes here.
                dismissLoding();
                ToastUtils.showShort(WXEntryActivity.this, error_msg);
                finish();
            }
        });
    }
}
