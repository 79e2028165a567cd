/*
 * Reports whether external storage is mounted for both reading and writing.
 */
package com.cloud.realsense.utils;

import android.os.Environment;

public class DeviceUtils {
    public static boolean existsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
