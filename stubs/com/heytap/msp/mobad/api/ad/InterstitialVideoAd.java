// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd {
    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never requests an ad; always answers onNoAd.
     */
    public void loadAd() {
        if (listener != null) {
            NoAd.answer(() -> listener.onNoAd(NoAd.MESSAGE));
        }
    }
}
