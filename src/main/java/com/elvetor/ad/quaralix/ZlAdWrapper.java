/*
 * Chooses every behaviour by the wrapped object's runtime type. A FeedAd gets a view and a
 * destroy, an InterstitialAd or RewardVideoAd shows over an activity, and any other type does
 * neither.
 */
package com.elvetor.ad.quaralix;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.RewardVideoAd;

/**
 * An in-house SDK ad as the mediation hands it on: a feed ad gives its view (made once, in a
 * container of its own), an interstitial or a reward video shows itself over an activity. It keeps
 * the show, click and close state the SDK's interaction listener reports.
 */
class ZlAdWrapper extends YyAd {
    final String adPlaceId;
    private final Object ad;
    private View view;
    private boolean shown;
    private int clicks;
    private boolean closed;

    ZlAdWrapper(String adPlaceId, Object ad) {
        this.adPlaceId = adPlaceId;
        this.ad = ad;
    }

    @Override
    public View getView() {
        // Built once and cached. While the ad is not a FeedAd or the application context is unset,
        // this returns null and tries again on the next call. The view returned is the one
        // getAdView makes, with the new FrameLayout and its context passed in.
        if (view == null && ad instanceof FeedAd && com.elvetor.ad.confusion.AdSourceInitManager.application != null) {
            FrameLayout container = new FrameLayout(com.elvetor.ad.confusion.AdSourceInitManager.application);
            view = ((FeedAd) ad).getAdView(container.getContext(), container);
        }
        return view;
    }

    @Override
    public boolean isNativeExpress() {
        // Checks the type only, so a FeedAd answers true even while getView still returns null.
        return ad instanceof FeedAd;
    }

    @Override
    public boolean show(Activity activity) {
        // A null or finishing activity gives false; true means show was called, not that the ad
        // was seen.
        if (ad instanceof InterstitialAd && activity != null && !activity.isFinishing()) {
            ((InterstitialAd) ad).show(activity);
            return true;
        }
        if (ad instanceof RewardVideoAd && activity != null && !activity.isFinishing()) {
            ((RewardVideoAd) ad).show(activity);
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        // Only feed ads are released; interstitial and reward objects are left as they are.
        if (ad instanceof FeedAd) {
            ((FeedAd) ad).destroy();
        }
    }

    void setAdShow(SdkInfo sdkInfo) {
        shown = true;
    }

    void setAdClick(SdkInfo sdkInfo) {
        clicks++;
    }

    void setAdClose(SdkInfo sdkInfo, boolean byUser) {
        closed = true;
    }

    @Override
    public boolean isShown() {
        // This class keeps its own shown flag apart from YyAd's private one, so either setAdShow
        // or exposure marks the ad shown.
        return shown || super.isShown();
    }

    boolean isClosed() {
        return closed;
    }
}
