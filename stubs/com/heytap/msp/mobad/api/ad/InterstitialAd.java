// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never requests an ad; always answers onAdFailed.
     */
    public void loadAd() {
        final IInterstitialAdListener l = listener;
        if (l != null) {
            NoAd.answer(() -> l.onAdFailed(NoAd.MESSAGE));
        }
    }

    /** No ad is ever loaded, so there is no bid price. */
    public int getAdEcpm() {
        return 0;
    }
}
