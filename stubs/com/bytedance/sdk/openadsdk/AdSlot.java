// Stand-in for the Pangle/GroMore ad SDK: initialises and answers no ad.
// AdSlot: the request a mediation hands to a custom loader.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public class AdSlot {
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final IMediationAdSlot mediationAdSlot;

    public AdSlot(int imgAcceptedWidth, int imgAcceptedHeight, IMediationAdSlot mediationAdSlot) {
        this.imgAcceptedWidth = imgAcceptedWidth;
        this.imgAcceptedHeight = imgAcceptedHeight;
        this.mediationAdSlot = mediationAdSlot;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public IMediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }
}
