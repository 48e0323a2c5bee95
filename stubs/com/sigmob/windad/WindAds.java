// Stand-in for the Sigmob ad SDK: initialises and answers no ad.
// WindAds: one shared instance; init marks it initialised and reports success on the main thread.
package com.sigmob.windad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private volatile boolean init;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "stand-in";
    }

    /** The stand-in shows no ads, so the audience settings steer nothing. */
    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public boolean isInit() {
        return init;
    }

    /**
     * Here init ignores the context and options and always succeeds, while the Sigmob SDK sets
     * itself up from them.
     */
    public boolean init(Context context, WindAdOptions options, final OnInitializationListener listener) {
        init = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationSuccess);
        }
        return true;
    }
}
