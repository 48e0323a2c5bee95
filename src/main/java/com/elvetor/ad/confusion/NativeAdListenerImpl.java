/*
 * Relays the outcome of one native ad load from a single third-party source to two places: the
 * MediationCallback that the aggregator supplied for that attempt, and AdFactory's request
 * bookkeeping for the source's AdListReceiveListener. NativeRequestCallback builds one instance
 * per attempt, carrying the layer and attempt numbers that appear in its log lines.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdListReceiveListener;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.mediation.AdResult;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class NativeAdListenerImpl implements AdListReceiveListener {
    /**
     * Layer and attempt numbers come from the aggregator's request call and are used only in log
     * text.
     */
    int layer;
    int num;
    AdConfigBean config;
    com.elvetor.ad.mediation.MediationCallback mediationCallback;
    NativeRequestCallback requestCallback;

    NativeAdListenerImpl(NativeRequestCallback nativeRequestCallback, int i, int i2, AdConfigBean adConfigBean, com.elvetor.ad.mediation.MediationCallback mediationCallback) {
        this.requestCallback = nativeRequestCallback;
        this.layer = i;
        this.num = i2;
        this.config = adConfigBean;
        this.mediationCallback = mediationCallback;
    }

    @Override
    public void onAdClick(SdkInfo adBean) {
        // Clicks and shows skip the mediation callback and go to the factory along with this
        // attempt's config.
        requestCallback.source.factory.onAdClick2(adBean, this.config, requestCallback.source.listener);
    }

    @Override
    public void onAdClose(SdkInfo adBean, boolean z) {
    }

    /**
     * Request, load and load-failure events are not forwarded; only onAdError and onAdListReceived
     * report back to mediation.
     */
    @Override
    public void onAdRequest(SdkInfo adBean) {
    }

    @Override
    public void onAdLoaded(SdkInfo adBean) {
    }

    @Override
    public void onAdLoadFailed(SdkInfo adBean, boolean isLoaded, String msg) {
    }

    @Override
    public void onAdShow(SdkInfo sdkInfo) {
        requestCallback.source.factory.notifyAdShow(sdkInfo, this.config, requestCallback.source.listener);
    }

    @Override
    public void onAdError(SdkInfo sdkInfo, String str) {
        XLog.e("AdFactory", "[" + this.requestCallback.source.requestId + "]loadNativeAd " + "第" + this.layer + "层，第" + this.num + "次请求" + ", 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + this.config.getAdPlaceId() + ", 请求失败：" + str);
        // The mediation callback may be null; the factory is still told that the request ended in
        // failure, with the error text.
        if (this.mediationCallback != null) {
            this.mediationCallback.onFailure(this.config, str);
        }
        requestCallback.source.factory.notifyRequestEnd(sdkInfo, false, str, requestCallback.source.listener);
    }

    @Override
    public void onAdListReceived(SdkInfo sdkInfo, List<YyAd> adList) {
        XLog.d("AdFactory", "[" + this.requestCallback.source.requestId + "]loadNativeAd " + "第" + this.layer + "层，第" + this.num + "次请求" + ", 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + this.config.getAdPlaceId() + ", 请求成功");
        // Only a non-null, non-empty list updates sdkInfo: the first ad sets the express flag for
        // the whole batch, and the count is the list size, so three ads give adNum 3.
        if (adList != null && adList.size() > 0) {
            if (adList.get(0) != null) {
                sdkInfo.setNativeExpress(adList.get(0).isNativeExpress());
            }
            sdkInfo.setAdNum(adList.size());
        }
        // Success is reported with the whole list even when that list is null or empty.
        if (this.mediationCallback != null) {
            this.mediationCallback.onSuccess(this.config, new AdResult(this.config, adList, sdkInfo));
        }
        requestCallback.source.factory.notifyRequestEnd(sdkInfo, true, "", requestCallback.source.listener);
    }
}
