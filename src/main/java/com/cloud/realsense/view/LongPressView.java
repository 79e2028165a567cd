/*
 * Posts a delayed task on each touch down and removes it on up or cancel, so the listener runs
 * only while the finger stays down past the system long-press timeout; normal button handling
 * still runs.
 */
package com.cloud.realsense.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * ImageButton that calls its LongTouchListener once it has been held for the long-press time.
 */
public class LongPressView extends AppCompatImageButton {

    public interface LongTouchListener {
        void onLongTouch();
    }

    private LongTouchListener longTouchListener;
    private final Runnable longTouch = new Runnable() {
        @Override
        public void run() {
            // Without a listener the timeout does nothing.
            if (longTouchListener != null) {
                longTouchListener.onLongTouch();
            }
        }
    };

    public LongPressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLongTouchListener(LongTouchListener listener) {
        longTouchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Moving the finger off the button does not cancel the task; only up and cancel do.
            postDelayed(longTouch, ViewConfiguration.getLongPressTimeout());
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(longTouch);
        }
        // Passing the event on keeps the button's press state and click handling.
        return super.onTouchEvent(event);
    }
}
