package com.cloud.realsense.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * func:通用工具
 */
public class Utils {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static String getVersionCode(Context context) {
        return String.valueOf(packageInfo(context).versionCode);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Copies the picked content into the cache folder, so it can be read as a file; null when it
     * can't be read.
     */
    public static File getExternalUriToFile(Uri uri, Context context) {
        File file = new File(context.getCacheDir(), "picked_" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The file behind a Uri of the app's FileProvider, by the roots of xml/filepaths.
     */
    public static String getFileProviderUriToPath(Uri uri, Context context) {
        List<String> segments = uri.getPathSegments();
        File root = "cache".equals(segments.get(0)) ? context.getCacheDir() : Environment.getExternalStorageDirectory();
        return new File(root, TextUtils.join("/", segments.subList(1, segments.size()))).getAbsolutePath();
    }

    /** "mm:ss" of a duration in milliseconds. */
    public static String getMMSSFromMilSecond(long millis) {
        return getMMSSFromSecond((int) (millis / 1000));
    }

    /** "mm:ss" of a duration in seconds. */
    public static String getMMSSFromSecond(int second) {
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    /** The minutes of a duration in milliseconds, a begun minute counting as one. */
    public static String getMinuteFromMilSecond(long millis) {
        return String.valueOf((millis + 59999) / 60000);
    }

    /** The whole minutes of a duration in seconds. */
    public static int getMinuteFromSecond(int second) {
        return second / 60;
    }

    /** The time of day, "HH:mm". */
    public static String getNowTime() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }
}
