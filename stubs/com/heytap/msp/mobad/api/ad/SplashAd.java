// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
// SplashAd: loading starts when it is made; the answer is "no ad" unless destroyAd came first.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd {
    private boolean destroyed;

    /**
     * Activity, posId and params go unused; no splash is ever shown.
     */
    public SplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        if (listener != null) {
            NoAd.answer(() -> {
                if (!destroyed) {
                    listener.onAdFail(NoAd.MESSAGE);
                }
            });
        }
    }

    public void destroyAd() {
        destroyed = true;
    }
}
