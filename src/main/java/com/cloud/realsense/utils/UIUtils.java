/*
 * Holds a static context set by initContext, which must run before runOnUIToast uses it for short
 * toasts.
 */
package com.cloud.realsense.utils;

import android.content.Context;
import android.widget.Toast;

public class UIUtils {

    private static Context mContext;

    public static void initContext(Context context) {
        mContext = context;
    }

    public static void runOnUIToast(String toast) {
        Toast.makeText(mContext,toast,Toast.LENGTH_SHORT).show();
    }
}
