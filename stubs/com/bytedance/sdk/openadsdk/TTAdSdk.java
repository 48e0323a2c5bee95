// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// TTAdSdk: the SDK's entry point; here it only reports the stand-in's version.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    public static final String VERSION = "stand-in";
    private static final TTAdManager MANAGER = () -> VERSION;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
