/*
 * Reads JVM system properties. The two boolean switches count only the text "true", in any case,
 * as on.
 */
package com.elvetor.yyplat.util;

/**
 * Network switches of the platform, read from system properties: "yy.net.blocked" stops the
 * platform's own requests, "yy.net.log" turns on its request log; other keys are read as given.
 */
public class YyNetUtils {
    public static boolean isBlocked() {
        return Boolean.parseBoolean(System.getProperty("yy.net.blocked", "false"));
    }

    public static boolean isLogEnabled() {
        return Boolean.parseBoolean(System.getProperty("yy.net.log", "false"));
    }

    public static String getProperty(String key, String defaultValue) {
        // Returns the default for a null or empty key without calling System.getProperty, which
        // throws for either kind of key.
        if (key == null || key.isEmpty()) {
            return defaultValue;
        }
        return System.getProperty(key, defaultValue);
    }

    public static String getValue(String key, String defaultValue) {
        // Does the same as getProperty under a second name.
        return getProperty(key, defaultValue);
    }
}
