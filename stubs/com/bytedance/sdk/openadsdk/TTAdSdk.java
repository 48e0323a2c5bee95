// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// TTAdSdk: the SDK's entry point; init keeps the app id, start reports success once an id is set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public static final String VERSION = "stand-in";
    private static final TTAdManager MANAGER = () -> VERSION;
    private static String appId;
    private static boolean ready;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /**
     * The real TTAdSdk.init takes a TTAdConfig, but this stub takes only the app id string.
     */
    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
    }

    public static void start(Callback callback) {
        ready = appId != null && !appId.isEmpty();
        if (callback != null) {
            if (ready) {
                callback.success();
            } else {
                callback.fail(4000, "app id is empty");
            }
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
