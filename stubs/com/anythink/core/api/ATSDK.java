// Stand-in for the TopOn (AnyThink) ad SDK: initialises and answers no ad.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
    }

    // The stand-in shows no ads, so the settings below steer nothing.
    public static void setWXAppId(String wxAppId) {
    }

    public static void setChannel(String channel) {
    }

    public static void setSubChannel(String subChannel) {
    }

    public static void setLocalStrategyAssetPath(Context context, String assetPath) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    /**
     * Returns a fixed text here, where TopOn's ATSDK returns its SDK version name.
     */
    public static String getSDKVersionName() {
        return "stand-in";
    }
}
