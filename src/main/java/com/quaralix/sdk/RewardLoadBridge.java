/*
 * Forwards reward video load events to an AdHolder2. Whole-list success and failure go to its
 * instance methods together with the stored callback. Per-ad readiness and preparation failure go
 * through the static dispatchResult as a true or false result with a code and message.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;
import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.List;

public final class RewardLoadBridge implements RewardLoadListener {
    public final AdHolder2 adLoader;
    public final AdLoadCallback callback;

    public RewardLoadBridge(AdHolder2 adLoader, AdLoadCallback callback) {
        this.adLoader = adLoader;
        this.callback = callback;
    }

    @Override
    public void onLoaded(List<RewardVideoAd> list) {
        adLoader.onLoadSuccess(callback, list);
    }

    @Override
    public void onAdReady(CommonAd ad) {
        RewardVideoAd rewardVideoAd = (RewardVideoAd) ad;
        // Readiness is reported as success with code 0 and a null message; the cast above throws
        // if the ad is not a RewardVideoAd.
        AdHolder2.dispatchResult(adLoader, true, 0, null);
    }

    @Override
    public void onAdPrepareFail(CommonAd ad, int code, String message) {
        RewardVideoAd rewardVideoAd = (RewardVideoAd) ad;
        AdHolder2.dispatchResult(adLoader, false, code, message);
    }

    @Override
    public void onFail(int code, String message) {
        adLoader.onLoadFailed(callback, code, message);
    }
}
