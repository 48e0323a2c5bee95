/*
 * Gives each self-rendered ad a random UUID key and registers the ad with AdTracker in the
 * constructor, so every subclass instance is tracked from the moment it exists. The remaining
 * methods are aliases for BaseAdWrapper's listener binding and bid reports.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

import java.util.UUID;

/**
 * BaseAdWrapper for self-rendered ads, which stay registered in AdTracker under adKey until
 * destroyed.
 */
public abstract class BaseNativeAd<L extends CommonInteractionListener, A extends CommonAd<?>, M extends CommonAd<?>>
        extends BaseAdWrapper<L, A, M> {

    public final String adKey = UUID.randomUUID().toString();

    protected BaseNativeAd() {
        AdTracker.track(adKey, this);
    }

    public final void bindInteractionListener(L listener) {
        setListener(listener);
    }

    public final void notifyBidWin(String winInfo, int price) {
        reportWin(winInfo, price);
    }

    public final void notifyBidLoss(int reason, String winInfo, int winPrice) {
        reportLoss(reason, winInfo, winPrice);
    }
}
