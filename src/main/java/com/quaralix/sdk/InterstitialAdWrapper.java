/*
 * Interstitial ad that implements the public InterstitialAd interface by delegating to
 * BaseAdWrapper helpers. Listener binding, bid results, price, real-price flag and show checks
 * each go straight to one base method. The wrapped platform ad is touched directly only when
 * showing.
 */
package com.quaralix.sdk;

import android.app.Activity;

import com.quaralix.sdk.core.adapter.YMInterstitialAd;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialInteractionListener;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;

/**
 * 插屏广告包装类。
 */
public final class InterstitialAdWrapper extends BaseAdWrapper<InterstitialInteractionListener, InterstitialAd,
        YMInterstitialAd>
        implements InterstitialAd {

    // ---------- 父类父接口的方法完成转发调用 ----------

    @Override
    public final void setInteractionListener(BaseInteractionListener listener) {
        // The cast requires any listener passed here to be an InterstitialInteractionListener.
        bindListener((InterstitialInteractionListener) listener);
    }

    @Override
    public final void bidLoss(int winPrice, String winPlatformName, int loseReason) {
        // The three arguments go on to handleBidLoss in the same order.
        handleBidLoss(winPrice, winPlatformName, loseReason);
    }

    @Override
    public final void bidWin(String loseType, int winPriceLowerLimit) {
        handleBidWin(loseType, winPriceLowerLimit);
    }

    @Override
    public final AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public final int getPrice() {
        return resolvePrice();
    }

    @Override
    public final boolean isRealPrice() {
        return resolveRealPrice();
    }

    /**
     * 判断广告是否可显示方法。
     *
     * @return true：可显示；false：不可显示。
     */
    @Override
    public final boolean isCanShow() {
        return resolveCanShow();
    }

    // ---------- 以下为自有的插屏广告方法 ----------

    @Override
    public final void show(Activity activity) {
        // beforeShow runs even when no platform ad is held; in that case nothing else happens.
        beforeShow();
        if (innerAd != null) {
            innerAd.show(activity);
        }
    }
}
