package com.elvetor.ad.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/** System helpers of the ad layer: class presence (which ad SDKs are in the build) and device ids. */
public class XSystemUtil {

    public static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI is not readable by apps on current Android: empty. */
    public static String getIMEI(Context context) {
        return "";
    }
}
