/*
 * Mirrors an AdController's state into public fields, so wrappers can read the current ad, its
 * info and its listener holder directly. Every call that can change the controller's ad or
 * listener (setAd, checkCanShow, setListener) ends with sync, so after those calls the fields
 * match the controller. The other methods only forward to the controller.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

/**
 * The ad a host gets from the mediation: it wraps the winning source's ad (commonAd, also named
 * innerAd) through an AdController, which may swap in a higher-priced cached ad before showing,
 * reports bid results to the source and passes interactions to the host's listener. The pairs of
 * names below are the same operation under the names the wrappers use.
 */
public abstract class BaseAdWrapper<L extends CommonInteractionListener, A extends CommonAd<?>, M extends CommonAd<?>> {

    /**
     * All state lives in this controller, which is never replaced; the fields below are copies
     * refreshed by sync.
     */
    public final AdController<L, A, M> controller = new AdController<>();
    public M commonAd;
    public M innerAd;
    public AdInfo adInfo;
    public InteractionStatusListener interactionListener;

    /**
     * Wraps the winning item of a load.
     */
    public final void setAd(AdPlatform platform, AdItem item) {
        controller.adConfig = platform;
        controller.setAd(item);
        sync();
    }

    private void sync() {
        commonAd = controller.mediatedAd;
        innerAd = controller.mediatedAd;
        adInfo = controller.adInfo;
        interactionListener = controller.listenerHolder;
    }

    public final int getEcpm() {
        return controller.getPrice();
    }

    public final int resolvePrice() {
        return getEcpm();
    }

    public final boolean checkRealPrice() {
        return controller.isSupportBid();
    }

    public final boolean resolveRealPrice() {
        return checkRealPrice();
    }

    /**
     * Whether the ad can be shown; a higher-priced cached ad may replace it first.
     */
    public final boolean checkCanShow() {
        // sync has to follow because checkBeforeShow may swap the mediated ad; without it commonAd
        // and innerAd would still point at the old ad.
        boolean canShow = controller.checkBeforeShow();
        sync();
        return canShow;
    }

    public final boolean resolveCanShow() {
        return checkCanShow();
    }

    public final void prepareAd() {
        controller.notifyDisplay();
    }

    public final void beforeShow() {
        prepareAd();
    }

    public final void reportWin(String winInfo, int price) {
        controller.reportErrorMessage(winInfo, price);
    }

    public final void handleBidWin(String winInfo, int price) {
        reportWin(winInfo, price);
    }

    public final void reportLoss(int reason, String winInfo, int winPrice) {
        controller.reportError(reason, winInfo, winPrice);
    }

    public final void handleBidLoss(int reason, String winInfo, int winPrice) {
        reportLoss(reason, winInfo, winPrice);
    }

    public final void setListener(L listener) {
        // The controller's listenerHolder may change here, so sync refreshes interactionListener.
        controller.setListener(listener);
        sync();
    }

    public final void bindListener(L listener) {
        setListener(listener);
    }
}
