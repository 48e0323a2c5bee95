/*
 * Adapts feed load callbacks to AdHolder2. Whole-load success and failure go to the holder's
 * instance methods together with the caller's AdLoadCallback. Per-ad ready and prepare-fail go to
 * the static dispatchResult as a success flag with a code and message, and the ad itself is not
 * passed on.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedLoadListener;

import java.util.List;

/**
 * 将加载监听转发给上层 AdHolder2 与实际 AdLoadCallback。
 */
public final class FeedLoadForwarder implements FeedLoadListener {
    public final AdHolder2 controller;
    public final AdLoadCallback listener;

    public FeedLoadForwarder(AdHolder2 controller, AdLoadCallback listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onLoaded(List<FeedAd> result) {
        controller.onLoadSuccess(listener, result);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        controller.onLoadFailed(listener, code, errorMsg);
    }

    @Override
    public void onAdPrepareFail(FeedAd ad, int code, String errorMsg) {
        AdHolder2.dispatchResult(controller, false, code, errorMsg);
    }

    @Override
    public void onAdReady(FeedAd ad) {
        // Readiness is reported as success with code 0 and a null message.
        AdHolder2.dispatchResult(controller, true, 0, null);
    }
}
