/*
 * Adapts splash load callbacks to AdHolder2 the same way as the feed adapter. Whole-load results
 * go to the holder's instance methods with the caller's AdLoadCallback. Per-ad ready and
 * prepare-fail go to the static dispatchResult. Readiness goes through the public notifyReady, so
 * other code can signal it without a SplashAd.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashLoadListener;

import java.util.List;

/**
 * 将加载监听转发给上层 AdHolder2 与实际 AdLoadCallback。
 */
public final class SplashLoadForwarder implements SplashLoadListener {
    public final AdHolder2 controller;
    public final AdLoadCallback listener;

    public SplashLoadForwarder(AdHolder2 controller, AdLoadCallback listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onLoaded(List<SplashAd> result) {
        controller.onLoadSuccess(listener, result);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        controller.onLoadFailed(listener, code, errorMsg);
    }

    @Override
    public void onAdPrepareFail(SplashAd ad, int code, String errorMsg) {
        AdHolder2.dispatchResult(controller, false, code, errorMsg);
    }

    @Override
    public void onAdReady(SplashAd ad) {
        notifyReady();
    }

    public void notifyReady() {
        // Success is reported with code 0 and a null message.
        AdHolder2.dispatchResult(controller, true, 0, null);
    }
}
