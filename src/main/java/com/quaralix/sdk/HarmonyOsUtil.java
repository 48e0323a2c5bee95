/*
 * Looks up the HarmonyOS platform version with one SystemPropertyReader call each time.
 */
package com.quaralix.sdk;

public final class HarmonyOsUtil {

    /**
     * The HarmonyOS version, or "" on other systems.
     */
    public static String getVersion() {
        return SystemPropertyReader.getSystemProperty("hw_sc.build.platform.version", "");
    }
}
