// Stand-in for the TopOn (AnyThink) ad SDK: initialises and answers no ad.
// ATSDK: init keeps the app id and key; start needs them, as the real SDK does, and throws without.
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;

public final class ATSDK {
    private static volatile String sAppId;
    private static volatile String sAppKey;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
    }

    public static void start() {
        if (TextUtils.isEmpty(sAppId) || TextUtils.isEmpty(sAppKey)) {
            throw new IllegalStateException("ATSDK.init was not called with an app id and key");
        }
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

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
