/*
 * Wraps the one-time start of TTAdSdk and keeps two static flags that callers read. inited is set
 * before the start begins and cleared again on failure; initSuccess is set only when the start
 * succeeds.
 */
package com.elvetor.ad.confusion;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Starts the Pangle SDK once and remembers whether it started. */
class TouTiaoSdkHelper {
    private static boolean inited;
    private static boolean initSuccess;

    static boolean isInited() {
        return inited;
    }

    static boolean isInitSuccess() {
        return initSuccess;
    }

    static void init(Context context, String appId, String channel, String subChannel, final TouTiaoInitListener listener) {
        // Set before the start reports back, so isInited is already true while isInitSuccess is
        // still false; init does not check it, so avoiding a second start is up to the caller.
        inited = true;
        TTAdSdk.init(context, appId);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initSuccess = true;
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void fail(int code, String msg) {
                initSuccess = false;
                // Clearing inited after a failed start lets a later init try again.
                inited = false;
                if (listener != null) {
                    listener.fail(code, msg);
                }
            }
        });
    }

    interface TouTiaoInitListener {
        void fail(int code, String errorMsg);

        void success();
    }
}
