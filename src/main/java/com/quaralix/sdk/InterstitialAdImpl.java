/*
 * An interstitial ad that exposes the holder's request and result through InterstitialAd and opens
 * it in one of two SDK activities. Bid wins and losses go to the holder's report methods, and the
 * price is read from the held request.
 */
package com.quaralix.sdk;

import android.app.Activity;

import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialInteractionListener;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;
import com.quaralix.sdk.core.view.YoAdDialogActivity;
import com.quaralix.sdk.core.view.YoAdFullActivity;

public final class InterstitialAdImpl
        extends AdHolder<InterstitialInteractionListener, InterstitialAd>
        implements InterstitialAd {

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // The cast throws ClassCastException if a listener of another interaction type is passed
        // in.
        setListener((InterstitialInteractionListener) listener);
    }

    @Override
    public AdInfo getAdInfo() {
        return result;
    }

    @Override
    public boolean isCanShow() {
        // Returns true without checking the held request or result, as isRealPrice does.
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
    public void show(Activity activity) {
        int style = AdUtils.getIntOrDefault(request, 4);
        Class<? extends Activity> pageClass;
        // style 5 is shown full screen, anything else as a dialog
        if (style == 5) {
            pageClass = YoAdFullActivity.class;
        } else {
            pageClass = YoAdDialogActivity.class;
        }
        // Hands the chosen page class to the holder's two-argument show, together with the calling
        // activity.
        show(activity, pageClass);
    }
}
