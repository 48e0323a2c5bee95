// Stand-in for the Baidu Mobads ad SDK: initialises and answers no ad.
package com.baidu.mobads.sdk.api;

public final class AdSettings {
    private AdSettings() {
    }

    /**
     * This stub returns a fixed label, not the version number the real SDK reports.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
