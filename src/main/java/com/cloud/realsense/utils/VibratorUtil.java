/*
 * Gives a brief vibration through the system Vibrator service, or cancels any vibration in
 * progress.
 */
package com.cloud.realsense.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * func:震动提示
 */
public class VibratorUtil {
    public static void startVibrate(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The duration is in milliseconds, so this pulse lasts 40 ms.
        vibrator.vibrate(40);
    }

    public static void stopVibrate(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }
}
