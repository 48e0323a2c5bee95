// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// MediationCustomBaseLoader: what every custom-network load adapter shares. No mediation runs above
// the stand-in, so nothing calls load() and the call* reports have nobody to tell.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomBaseLoader {
    /** 1: client bidding, 0: server bidding; the stand-in holds no client-side auction. */
    private static final int SERVER_BIDDING = 0;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public final int getBiddingType() {
        return SERVER_BIDDING;
    }

    public final void callLoadSuccess() {
    }

    public final void callLoadSuccess(double price) {
    }

    public final void callLoadFail(int code, String message) {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }
}
