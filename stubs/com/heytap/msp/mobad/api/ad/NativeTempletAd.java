// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.NativeAdSize;

public class NativeTempletAd {
    private final INativeTempletAdListener listener;

    public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never requests an ad; context, posId and size go unused.
     */
    public void loadAd() {
        if (listener != null) {
            NoAd.answer(() -> listener.onAdFailed(NoAd.CODE, NoAd.MESSAGE));
        }
    }
}
