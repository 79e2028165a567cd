/*
 * Starts a WeChat authorization request. It registers the app id, reports failure if WeChat is not
 * installed, and otherwise sends a SendAuth request with the userinfo scope and a fixed state.
 */
package com.cloud.realsense.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * func:微信登录。WeChat answers through WXEntryActivity.
 */
public class WxLogin {
    public static final String APP_ID = "YOUR_WX_APP_ID";

    public interface Callback {
        void onSuccess();

        void onShareSuss(int i);

        void onFailed();
    }

    /**
     * Each call ends in exactly one of onSuccess or onFailed.
     */
    public static void loginWx(Activity activity, Callback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            callback.onFailed();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "realsense_login";
        // A true result only means the request was handed to WeChat, not that the user authorized
        // it.
        if (api.sendReq(req)) {
            callback.onSuccess();
        } else {
            callback.onFailed();
        }
    }
}
