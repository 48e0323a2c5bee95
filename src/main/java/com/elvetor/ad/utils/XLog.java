/*
 * Writes through android.util.Log. Error lines are always written, under the fixed tag or the
 * caller's tag. Debug lines are written only while DEBUG is true. String.valueOf turns a null
 * message into the text null.
 */
package com.elvetor.ad.utils;

import android.util.Log;

/** Log of the mediation layer; debug lines only when XPropertyUtils turns logging on. */
public class XLog {
    private static final String TAG = "YyAd";
    /**
     * Read once when the class loads. The field is public and writable, so it can be changed at
     * runtime.
     */
    public static boolean DEBUG = XPropertyUtils.isLogEnabled();

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
