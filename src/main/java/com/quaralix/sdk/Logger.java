/*
 * Debug logging gated by one flag that is computed once when the class loads. A cached LogSwitch
 * value wins; otherwise the system property debug.report.log.enabled is read through reflection,
 * and logging is on only when it equals "1".
 */
package com.quaralix.sdk;

import android.text.TextUtils;
import android.util.Log;

public final class Logger {

    public static boolean debugEnabled;

    static {
        Boolean cached = LogSwitch.reportLogEnabled;
        boolean enabled;
        if (cached != null) {
            enabled = cached;
        } else {
            String value = "0";
            try {
                // 通过反射读取系统属性开关
                Class<?> properties = Class.forName("android.os.SystemProperties");
                value = (String) properties.getMethod("get", String.class, String.class)
                        .invoke(properties, "debug.report.log.enabled", "0");
            } catch (Exception e) {
                // 读取失败时保持关闭
            }
            // The result is cached in LogSwitch, and debugEnabled is fixed from then on, so
            // changing the property later has no effect.
            enabled = LogSwitch.reportLogEnabled = TextUtils.equals("1", value);
        }
        debugEnabled = enabled;
    }

    public static void logError(final String msg) {
        if (debugEnabled) {
            Log.e("YAnalytics_" + "YAListUtils", msg);
        }
    }

    public static void logDebug(final String tag, final String msg) {
        if (debugEnabled) {
            Log.d("YAnalytics_" + tag, msg);
        }
    }
}
