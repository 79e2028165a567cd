/*
 * Application subclass that keeps itself and its application context in statics, and initialises
 * Preferences at startup, before any activity reads it.
 */
package com.cloud.realsense;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.cloud.realsense.utils.SharedPreferences.Preferences;

public class MyApplication extends Application {
    private static MyApplication mApp;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        mContext = getApplicationContext();
        Preferences.init(this);
    }

    /**
     * 获取当前Application
     *
     * @return s
     */
    public static synchronized MyApplication getInstance() {
        // Returns null until onCreate has run.
        return mApp;
    }

    /*
     *获取全局上下文
     */
    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Only logs. Android does not call onTerminate on production devices.
        Log.e("MyApplication", "======onTerminate=====");
    }
}
