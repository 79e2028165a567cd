/*
 * Shows toasts through one cached static Toast and cancels the previous one before each new one,
 * so messages replace each other rather than queue. The text overload uses a custom layout, placed
 * below the screen center, and a timer that cuts display to one second. The resource overload uses
 * standard text toasts and has a separate MIUI path. The showLong methods bypass the cache
 * entirely.
 */
package com.cloud.realsense.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cloud.realsense.MyApplication;
import com.cloud.realsense.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * func:Toast提示封装
 */
public class ToastUtils {

    /**
     * The last toast shown by either showShort overload, cancelled before it is replaced.
     */
    private static Toast mApplicationToast = null;

    /**
     * 控制Toast的显示时长
     */
    public static void controlToastTime(final Toast toast, int duration) {
        // The timer cancels itself inside its task, so its background thread ends after firing
        // once.
        Timer mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                mTimer.cancel();
            }
        };
        mTimer.schedule(mTimerTask, duration);
    }

    public static void showShort(Context context, String text) {
        if(mApplicationToast != null){
            mApplicationToast.cancel();
        }
        // Inflated from the application context; the context parameter is used only for the dp
        // conversion below.
        View mToastView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.view_toast, null);
        TextView tvToast = mToastView.findViewById(R.id.tvToast);
        tvToast.setText(text);
        // Created as LENGTH_LONG, but the timer below cancels it after 1000 ms, so it shows for
        // about one second.
        mApplicationToast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_LONG);
        controlToastTime(mApplicationToast, 1000);
        // The positive y offset places the toast 60 dp below the screen center.
        mApplicationToast.setGravity(Gravity.CENTER, 0, Utils.dpToPx(context, 60.0F));
        mApplicationToast.setView(mToastView);
        mApplicationToast.show();
    }

    /**
     * Synchronized, unlike the text overload, so concurrent calls to this overload don't race on
     * the cached toast.
     */
    public static synchronized void showShort(Context context, int textResourceId) {
        Log.e("ToastUtils", "isMIUI: " + OSHelperUtils.isMIUI());
        if (OSHelperUtils.isMIUI()) {
            if (mApplicationToast == null) {
                mApplicationToast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
            } else {
                mApplicationToast.cancel();
                mApplicationToast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
            }
            mApplicationToast.setText(context.getResources().getText(textResourceId));
            mApplicationToast.setDuration(Toast.LENGTH_SHORT);
            mApplicationToast.show();
        } else {
            // A new text toast each time: the cached one may carry the custom view of showShort(text).
            if (mApplicationToast != null) {
                mApplicationToast.cancel();
            }
            mApplicationToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            mApplicationToast.setText(context.getResources().getText(textResourceId));
            mApplicationToast.show();
        }
    }


    public static void showLong(Context context, int textResourceId) {
        Toast.makeText(context, textResourceId, Toast.LENGTH_LONG).show();
    }


    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

}
