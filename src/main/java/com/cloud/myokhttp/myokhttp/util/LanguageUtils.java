/*
 * Maps the device's default locale language to zh, ja or en, and returns zh for every other
 * language.
 */
package com.cloud.myokhttp.myokhttp.util;

import android.util.Log;

import java.util.Locale;

public class LanguageUtils {
    public static String getLanguageResult() {
        String languageResult = "";
        // A device set to French gives "fr", which hits the default branch and yields "zh".
        String language = Locale.getDefault().getLanguage();
        Log.v("HttpLanguage", language);
        switch (language) {
            case "zh":
            case "ja":
            case "en":
                languageResult = language;
                break;
            default:
                languageResult = "zh";
                break;
        }
        return languageResult;
    }

}
