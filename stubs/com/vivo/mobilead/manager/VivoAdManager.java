// Stand-in for the vivo ad SDK: initialises and answers no ad.
// VivoAdManager: init reports success to its callback on the main thread.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;

public final class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private VivoAdManager() {
    }

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always reports success here and ignores the context and config that the vivo SDK sets itself
     * up from.
     */
    public void init(Context context, VAdConfig config, final VInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::suceess);
        }
    }
}
