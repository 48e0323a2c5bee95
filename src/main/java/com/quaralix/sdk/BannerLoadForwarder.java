/*
 * Adapts a banner source's load listener to the mediation. List loads and load failures go to the
 * AdHolder2 together with the host's callback. Each ad's creative readiness goes to
 * AdHolder2.dispatchResult as a success or a failure.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerLoadListener;

import java.util.List;

/**
 * 将横幅加载监听转发给上层 AdHolder2 与实际 AdLoadCallback。
 */
public final class BannerLoadForwarder implements BannerLoadListener {
    public final AdHolder2 controller;
    public final AdLoadCallback listener;

    public BannerLoadForwarder(AdHolder2 controller, AdLoadCallback listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onLoaded(List<BannerAd> result) {
        controller.onLoadSuccess(listener, result);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        controller.onLoadFailed(listener, code, errorMsg);
    }

    @Override
    public void onAdReady(BannerAd ad) {
        // Readiness is reported with code 0 and no message; the ad itself is not passed on.
        AdHolder2.dispatchResult(controller, true, 0, null);
    }

    @Override
    public void onAdPrepareFail(BannerAd ad, int code, String errorMsg) {
        AdHolder2.dispatchResult(controller, false, code, errorMsg);
    }
}
