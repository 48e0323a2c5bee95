// Stand-in for the GDT (Tencent) ad SDK: initialises and answers no ad.
// GDTAdSdk: initWithoutStart keeps the app id; start reports to its listener on the main thread.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class GDTAdSdk {
    private static volatile String sAppId;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
        sAppId = appId;
    }

    public static void start(final OnStartListener listener) {
        final boolean initialised = !TextUtils.isEmpty(sAppId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (initialised) {
                listener.onStartSuccess();
            } else {
                listener.onStartFailed(new IllegalStateException("initWithoutStart was not called with an app id"));
            }
        });
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
