/*
 * A banner ad that exposes the holder's request and result through the BannerAd interface and
 * hands all view work to an AdViewBuilder. onRequestChanged has to run before the view calls do
 * anything: until then bannerView is null, so getAdView returns null and show does nothing. The
 * price is read from the held request, and bid outcomes go to the holder's report methods.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerInteractionListener;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;

public final class BannerAdImpl
        extends AdHolder<BannerInteractionListener, BannerAd>
        implements BannerAd {

    /**
     * Assigned only in onRequestChanged, so it is null before the first request and replaced on
     * every later change.
     */
    public AdViewBuilder bannerView;

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // The cast throws ClassCastException if a listener of another interaction type is passed
        // in.
        setListener((BannerInteractionListener) listener);
    }


    @Override
    public void onRequestChanged(int type, AdDataImpl data) {
        // The builder is chosen from the request type and data, so a new request discards the
        // previous builder.
        this.bannerView = SplashDelegateFactory.create(type, data);
    }

    @Override
    public AdInfo getAdInfo() {
        return result;
    }

    @Override
    public boolean isCanShow() {
        // Returns true without looking at the held request or result; isRealPrice does the same.
        return true;
    }

    @Override
    public boolean isRealPrice() {
        return true;
    }

    @Override
    public int getPrice() {
        return AdUtils.getPrice(request);
    }

    @Override
    public void bidWin(String adId, int cpm) {
        reportWin(adId, cpm);
    }

    @Override
    public void bidLoss(int lossReason, String winId, int winPrice) {
        reportLoss(lossReason, winId, winPrice);
    }

    @Override
    public View getAdView(Context context, ViewGroup container) {
        if (bannerView != null) {
            return bannerView.createAdView(context, container);
        }
        return null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (bannerView != null) {
            bannerView.attachAdView(activity, container);
        }
    }

    @Override
    public void pause() {
        // the provider has nothing to pause
        AdViewBuilder providerImpl = bannerView;
    }

    @Override
    public void resume() {
        // the provider has nothing to resume
        AdViewBuilder providerImpl = bannerView;
    }

    @Override
    public void destroy() {
        // the provider has nothing to release
        AdViewBuilder providerImpl = bannerView;

    }

}
