// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores params and never requests an ad.
     */
    public void loadAd(RewardVideoAdParams params) {
        if (listener != null) {
            NoAd.answer(() -> listener.onError(NoAd.CODE, NoAd.MESSAGE));
        }
    }
}
