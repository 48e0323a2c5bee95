/*
 * Relays the outcome of one splash ad load from a single third-party source to the aggregator's
 * MediationCallback and to AdFactory, reporting against the source's AdMatchListener.
 * SplashRequestCallback creates one instance per attempt. Unlike the native listener, it also
 * forwards close events and answers isAdAvailable.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdMatchListener;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.mediation.AdResult;
import com.elvetor.ad.mediation.MediationCallback;
import com.elvetor.ad.utils.XLog;

class SplashAdListener implements AdMatchListener {
    int num;
    AdConfigBean config;
    MediationCallback mediationCallback;
    int layer;

    SplashRequestCallback requestCallback;

    SplashAdListener(SplashRequestCallback splashRequestCallback, int i, int i2, AdConfigBean adConfigBean, MediationCallback mediationCallback) {
        this.requestCallback = splashRequestCallback;
        this.layer = i;
        this.num = i2;
        this.config = adConfigBean;
        this.mediationCallback = mediationCallback;
    }

    @Override
    public void onAdClick(SdkInfo sdkInfo) {
        this.requestCallback.source.factory.onAdClick2(sdkInfo, this.config, this.requestCallback.source.matchListener);
    }

    @Override
    public void onAdClose(SdkInfo sdkInfo, boolean z) {
        this.requestCallback.source.factory.onAdClose2(sdkInfo, z, this.requestCallback.source.matchListener);
    }

    @Override
    public boolean isAdAvailable(SdkInfo sdkInfo) {
        // Source id 12 always reports unavailable, before the match listener is consulted.
        if (this.config.getAdSourceId() == 12) {
            return false;
        }
        // Otherwise the match listener decides; when there is none, the ad counts as unavailable.
        if (this.requestCallback.source.matchListener != null) {
            return this.requestCallback.source.matchListener.isAdAvailable(sdkInfo);
        }
        return false;
    }

    @Override
    public void onAdShow(SdkInfo sdkInfo) {
        this.requestCallback.source.factory.notifyAdShow(sdkInfo, this.config, this.requestCallback.source.matchListener);
    }

    /**
     * Request and load events are not forwarded; only errors and matches end the attempt.
     */
    @Override
    public void onAdRequest(SdkInfo sdkInfo) {
    }

    @Override
    public void onAdLoaded(SdkInfo sdkInfo) {
    }

    @Override
    public void onAdLoadFailed(SdkInfo sdkInfo, boolean z, String str) {
    }

    @Override
    public void onAdError(SdkInfo sdkInfo, String str) {
        XLog.e("AdFactory", "[" + this.requestCallback.source.requestId + "]getSplashAd " + "第" + this.layer + "层，第" + this.num + "次请求" + ", 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + this.config.getAdPlaceId() + ", 请求失败：" + str);
        // The mediation callback may be null; the factory still records a failed request end with
        // the message.
        if (this.mediationCallback != null) {
            this.mediationCallback.onFailure(this.config, str);
        }
        this.requestCallback.source.factory.notifyRequestEnd(sdkInfo, false, str, this.requestCallback.source.matchListener);
    }

    @Override
    public void onAdMatched(SdkInfo sdkInfo, YyAd yyAd) {
        XLog.d("AdFactory", "[" + this.requestCallback.source.requestId + "]getSplashAd " + "第" + this.layer + "层，第" + this.num + "次请求" + ", 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + this.config.getAdPlaceId() + ", 请求成功");
        // A success wraps the single matched ad, where the native listener uses a list.
        if (this.mediationCallback != null) {
            this.mediationCallback.onSuccess(this.config, new AdResult(this.config, yyAd, sdkInfo));
        }
        // The factory records the request end after mediation has been told, with an empty
        // message.
        this.requestCallback.source.factory.notifyRequestEnd(sdkInfo, true, "", this.requestCallback.source.matchListener);
    }
}
