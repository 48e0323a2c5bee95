/*
 * Process-wide SDK settings kept in static fields, with the report flag and the last config time
 * also saved to Preferences. Turning reporting on persists "isReport" and, in the usual case,
 * queues a ReportTask on TaskExecutor. isReportEnabled loads the saved flag lazily, with false as
 * the default.
 */
package com.quaralix.sdk;

import android.content.SharedPreferences;

public final class SdkConfig2 {

    public static Boolean reportEnabled;
    public static String channel;
    public static Boolean reportInitialized;
    public static String appKey;
    public static Long lastConfigTime;

    public static Boolean debugFlag;

    public static String deviceId;
    public static String deviceStr;

    /**
     * Trace: enabled=true with reportInitialized null or true queues a ReportTask and returns
     * early. Only when reportInitialized is already false does enabling report event 107 and then
     * stop the scheduler. enabled=false only persists the flag and stops it.
     */
    public static void setReportEnabled(boolean enabled) {
        SdkConfig2.reportEnabled = enabled;
        Preferences.getInstance().putBoolean("isReport", enabled);
        if (enabled) {
            if (reportInitialized == null) {
                reportInitialized = true;
            }
            if (reportInitialized) {
                ReportScheduler.Holder scheduler = ReportScheduler.instance;
                synchronized ("z3") {
                    TaskExecutor.execute(new ReportTask());
                }
                return;
            }
        }

        if (enabled) {
            SdkReporter.reportEvent(AppContext.instance, 107);
        }
        ReportScheduler.stop();
    }

    public static void setLastConfigTime(Long lastConfigTime) {
        SdkConfig2.lastConfigTime = lastConfigTime;
        Preferences g = Preferences.getInstance();
        // Unboxing throws NullPointerException for a null argument, and that happens after the
        // static field has already been set.
        long lastGetConfig = lastConfigTime;
        SharedPreferences prefs = g.prefs;
        if (prefs != null) {
            prefs.edit().putLong("lastGetConfig", lastGetConfig).apply();
        }
    }

    public static boolean isReportEnabled() {
        if (SdkConfig2.reportEnabled == null) {
            // The saved value is read once; after that the cached field is returned until
            // setReportEnabled replaces it.
            SdkConfig2.reportEnabled = Preferences.getInstance().getBoolean("isReport", false);
        }
        return SdkConfig2.reportEnabled;
    }


    /**
     * A null field is replaced with an empty string and kept, so this getter and the next one
     * never return null.
     */
    public static String getAppKey() {
        if (channel == null) {
            channel = "";
        }
        return channel;
    }

    public static String getChannel() {
        if (appKey == null) {
            appKey = "";
        }
        return appKey;
    }
}
