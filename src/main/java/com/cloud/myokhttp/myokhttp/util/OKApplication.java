/*
 * Holds a process-wide Context that is set by init. getInstance returns it, or, if init has not
 * run, creates and caches a plain OKApplication instead.
 */
package com.cloud.myokhttp.myokhttp.util;

import android.app.Application;
import android.content.Context;

public class OKApplication extends Application {
    private static Context instance;
    public static void init(Application instance) {
        OKApplication.instance = instance;
    }

    public static Context getInstance() {
        if (instance == null) {
            instance = new OKApplication();
        }
        return instance;
    }
}
