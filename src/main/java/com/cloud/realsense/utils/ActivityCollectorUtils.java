/*
 * Keeps a process-wide list of open activities so all of them can be finished at once.
 */
package com.cloud.realsense.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * func:Activity 栈管理
 */
public class ActivityCollectorUtils {
    private static ActivityCollectorUtils instance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Built on the first call; synchronized so two threads cannot create two instances.
     */
    public static synchronized ActivityCollectorUtils getScreenManager() {
        if (instance == null) {
            instance = new ActivityCollectorUtils();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public void clearAllActivity() {
        // Loops over a copy, so it still works if a finishing activity calls popActivity
        // meanwhile.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
