/*
 * Wraps one private preferences file named "realsense" behind a static instance; init must run
 * before getPreferences, which returns null until then.
 */
package com.cloud.realsense.utils.SharedPreferences;

import android.content.Context;

/**
 * func:SharedPreferences 封装，init 在 MyApplication.onCreate 中调用
 */
public class Preferences {
    private static Preferences preferences;
    private final android.content.SharedPreferences sp;

    private Preferences(Context context) {
        sp = context.getSharedPreferences("realsense", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Each call replaces the instance, though every one reads the same file.
        preferences = new Preferences(context);
    }

    public static Preferences getPreferences() {
        return preferences;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply stores the value in the background, so reads see it at once but the disk write may
        // finish later.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
