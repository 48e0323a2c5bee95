package com.elvetor.yyplat.util;

import java.lang.reflect.Method;

/** System-property reads (TEMP copy for the notification issue: only its members). */
public class YyNetUtils {

    /** The system property {@code key}, or {@code def} when unset or unreadable. */
    public static String getValue(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    /** Whether network use is blocked; nothing blocks it in this app. */
    public static boolean isBlocked() {
        return false;
    }
}
