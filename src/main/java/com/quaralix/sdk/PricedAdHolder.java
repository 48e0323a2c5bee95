/*
 * Adds price and bidding methods on top of AdHolder. The price is read from the request through
 * AdUtils and isRealPrice is fixed to true. Win and loss results are passed unchanged to the
 * inherited reporting methods.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

/**
 * The SDK's own ads that show their real price: the price comes from the ad data, and the bidding
 * results are reported through the ad's win and loss tracking URLs.
 */
public class PricedAdHolder<Listener extends CommonInteractionListener, Ad extends CommonAd<?>>
        extends AdHolder<Listener, Ad> {

    public AdInfo getAdInfo() {
        // Exposes the inherited result field as the ad's AdInfo.
        return result;
    }

    public boolean isRealPrice() {
        return true;
    }

    public int getPrice() {
        // Computed from the request on every call rather than cached.
        return AdUtils.getPrice(request);
    }

    public void bidWin(String winInfo, int price) {
        reportWin(winInfo, price);
    }

    public void bidLoss(int lossReason, String winInfo, int winPrice) {
        reportLoss(lossReason, winInfo, winPrice);
    }
}
