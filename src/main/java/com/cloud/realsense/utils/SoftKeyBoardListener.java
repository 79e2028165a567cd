/*
 * Watches each layout pass of the activity's window and compares its visible height with the last
 * recorded one, calling the listener when the height shrinks or grows by more than the threshold.
 */
package com.cloud.realsense.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from changes of the window's visible height.
 */
public class SoftKeyBoardListener {
    /** A change of the visible height above this many pixels is the keyboard. */
    private static final int KEYBOARD_MIN_HEIGHT = 200;
    private int rootViewVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener keyboard = new SoftKeyBoardListener();
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();
            // The first pass only records the baseline; no event fires.
            if (keyboard.rootViewVisibleHeight == 0) {
                keyboard.rootViewVisibleHeight = visibleHeight;
            } else if (keyboard.rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                // A drop of more than 200 pixels counts as show: 1800 to 1000 reports 800, and
                // 1000 becomes the new baseline.
                listener.keyBoardShow(keyboard.rootViewVisibleHeight - visibleHeight);
                keyboard.rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - keyboard.rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                // A rise of more than 200 pixels counts as hide; changes of 200 or less fire
                // nothing and keep the old baseline.
                listener.keyBoardHide(visibleHeight - keyboard.rootViewVisibleHeight);
                keyboard.rootViewVisibleHeight = visibleHeight;
            }
        });
    }
}
