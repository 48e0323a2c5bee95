/*
 * Each check goes through AdSourceInitManager.application, so every permission answer is false
 * until that context is set. The OAID is the only stored value, set from outside and handed back
 * as is.
 */
package com.elvetor.ad.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.elvetor.ad.confusion.AdSourceInitManager;

/**
 * What the ad sources may use, as the ad SDKs' privacy controllers ask it: each answer follows the
 * permission the app holds at the time of asking.
 */
public class PermissionSettings {
    private static String oaid = "";

    /**
     * A missing context and a denied permission both give false.
     */
    private static boolean granted(String permission) {
        Context context = AdSourceInitManager.application;
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCanUsePhoneState() {
        return granted(Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean isCanUseLocation() {
        // Either precise or approximate location is enough.
        return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isCanUseStorage() {
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isCanUseWifiState() {
        return granted(Manifest.permission.ACCESS_WIFI_STATE);
    }

    public static boolean isCanUseAppList() {
        return granted(Manifest.permission.QUERY_ALL_PACKAGES);
    }

    public static boolean isCanUseAndroidId() {
        // No permission is checked, so the only condition is that the context exists.
        return AdSourceInitManager.application != null;
    }

    public static boolean isCanUseNotification() {
        Context context = AdSourceInitManager.application;
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isCanUsePackageBroadcast() {
        // Uses the same QUERY_ALL_PACKAGES check as the app list.
        return isCanUseAppList();
    }

    public static boolean isCanUsePermissionRecordAudio() {
        return granted(Manifest.permission.RECORD_AUDIO);
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String value) {
        // Null is stored as an empty string, so getOaid never returns null.
        oaid = value == null ? "" : value;
    }
}
