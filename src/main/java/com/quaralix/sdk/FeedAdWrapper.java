/*
 * Adapts the generic ad wrapper to the feed ad interface. Price, ad info and show-state queries go
 * to BaseAdWrapper helpers, while pause, resume, show, view creation and destroy cast the shared
 * commonAd to YMFeedAd and forward to it. show and getAdView call prepareAd before they read
 * commonAd. destroy removes the listener registration before it destroys the ad.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.adapter.YMFeedAd;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedInteractionListener;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;
import com.quaralix.sdk.core.scene.base.CommonAd;

/**
 * feed 广告 - bridge
 */
public final class FeedAdWrapper extends BaseAdWrapper<FeedInteractionListener, FeedAd, YMFeedAd> implements FeedAd {

    @Override
    public int getPrice() {
        return getEcpm();
    }

    @Override
    public boolean isRealPrice() {
        return checkRealPrice();
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public boolean isCanShow() {
        return checkCanShow();
    }

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // The cast requires a FeedInteractionListener; passing any other BaseInteractionListener
        // type throws ClassCastException.
        setListener((FeedInteractionListener) listener);
    }

    @Override
    public void pause() {
        // commonAd is read into a local once, so the null check and the call use the same
        // reference.
        CommonAd ad = commonAd;
        if (ad != null) {
            ((YMFeedAd) ad).pause();
        }
    }

    @Override
    public void resume() {
        CommonAd ad = commonAd;
        if (ad != null) {
            ((YMFeedAd) ad).resume();
        }
    }

    @Override
    public void bidWin(String payload, int rtb) {
        reportWin(payload, rtb);
    }

    @Override
    public void bidLoss(int sourceCode, String sourcePayload, int sourceRtb) {
        reportLoss(sourceCode, sourcePayload, sourceRtb);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // prepareAd runs before commonAd is read; if the ad is still null afterwards, nothing is
        // shown.
        prepareAd();
        CommonAd ad = commonAd;
        if (ad != null) {
            ((YMFeedAd) ad).show(activity, container);
        }
    }

    @Override
    public View getAdView(Context context, ViewGroup parent) {
        prepareAd();
        CommonAd ad = commonAd;
        // Returns null when no ad is available, so callers must check before they add the view.
        return ad != null ? ((YMFeedAd) ad).getAdView(context, parent) : null;
    }

    @Override
    public void destroy() {
        // The listener is removed from AdConfigParser even when commonAd is null.
        AdConfigParser.clearListener(interactionListener);
        CommonAd ad = commonAd;
        if (ad != null) {
            ((YMFeedAd) ad).destroy();
        }
    }
}
