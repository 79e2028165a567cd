/*
 * Exposes two methods to JavaScript running in a WebView page: one closes the hosting activity and
 * one opens the phone dialer with a number filled in. Both act through the Context given to the
 * constructor.
 */
package com.cloud.realsense.ui.WebView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.cloud.realsense.BaseActivity;

public class JsNotify {
    public String title = "";
    public String content = "";
    public String url = "";
    /**
     * The context of the page that created this instance.
     */
    private Context mContext;
    public BaseActivity activity;

    public JsNotify(Context context) {
        super();
        mContext = context;
    }

    public JsNotify(Context context, Handler handler) {
        super();
        mContext = context;
    }

    public JsNotify(Context context, BaseActivity activity) {
        super();
        mContext = context;
        this.activity = activity;
    }

    @JavascriptInterface
    public void ReturnBack() {
        // mContext must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) mContext;
        activity.finish();
    }


    @JavascriptInterface
    public void CallTel(String tel) {
        Intent intent = new Intent();
        /*开启Action为"Intent.ACTION_DIAL"的activity */
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL only pre-fills the dialer and the user still places the call; for example,
        // tel 123 becomes the URI tel:123.
        intent.setData(Uri.parse("tel:" + tel));
        mContext.startActivity(intent);
    }
}
