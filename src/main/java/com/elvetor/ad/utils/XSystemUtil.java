/*
 * Small device helpers for the ad sources that return false or an empty string instead of throwing
 * an exception or returning null.
 */
package com.elvetor.ad.utils;

import android.content.Context;
import android.provider.Settings;

/** Device facts the ad sources ask for, and whether an SDK's classes are packaged. */
public class XSystemUtil {
    public static boolean hasClass(String className) {
        if (className == null || className.isEmpty()) {
            return false;
        }
        try {
            // The one-argument Class.forName also runs the class's static initializer. Catching
            // Throwable means a class that is present but fails to load or initialize counts as
            // absent.
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        // Settings.Secure.getString returns null when the setting is missing, and the next line
        // turns that into an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI is not readable by apps on current Android; the sources get "". */
    public static String getIMEI(Context context) {
        return "";
    }
}
