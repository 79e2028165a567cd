/*
 * Treats a device as MIUI when its manufacturer is Xiaomi, ignoring case.
 */
package com.cloud.realsense.utils;

import android.os.Build;

public class OSHelperUtils {
    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
