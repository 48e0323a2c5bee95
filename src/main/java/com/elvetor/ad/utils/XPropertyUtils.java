/*
 * Reads two JVM system properties as booleans, where any value other than "true" (in any case)
 * counts as false. Debug mode also turns logging on.
 */
package com.elvetor.ad.utils;

/** Switches of the mediation layer, read from system properties (ad.log, ad.debug). */
public class XPropertyUtils {
    public static boolean isLogEnabled() {
        return Boolean.parseBoolean(System.getProperty("ad.log", "false")) || isDebugMode();
    }

    public static boolean isDebugMode() {
        return Boolean.parseBoolean(System.getProperty("ad.debug", "false"));
    }
}
