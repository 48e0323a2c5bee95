// Stand-in for the Kuaishou ad SDK: initialises and answers no ad.
// KsAdSDK: init keeps the config; start reports success to its init callback on the main thread.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {
    private static final String VERSION = "stand-in";
    private static volatile SdkConfig sConfig;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        sConfig = config;
        // Always true, whatever the context or config, while the real SDK's init reports whether
        // it succeeded.
        return true;
    }

    public static void start() {
        final SdkConfig config = sConfig;
        if (config != null && config.initCallback != null) {
            new Handler(Looper.getMainLooper()).post(config.initCallback::onSuccess);
        }
    }

    public static String getSDKVersion() {
        return VERSION;
    }
}
