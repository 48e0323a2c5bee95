/*
 * Receives the outcome of one interstitial load attempt started by InteractionSourceLoader.request
 * and reports it two ways. It goes to the per-attempt MediationCallback the loader passed in, so
 * the aggregator sees this attempt's result. It also goes to AdFactory, using the caller's
 * listener held in the shared InteractionConfigSource. Clicks, closes and shows go to the factory
 * only, and onAdLoadFailed, onAdLoaded and onAdRequest do nothing. The cid and reqNo fields appear
 * only in log text.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdReceiveListener;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.mediation.AdResult;
import com.elvetor.ad.mediation.MediationCallback;
import com.elvetor.ad.utils.XLog;

class InteractionAdCallback implements AdReceiveListener {
    final InteractionSourceLoader loader;
    final int cid;
    final int reqNo;
    final AdConfigBean config;
    /**
     * May be null; success and error then skip the mediation step but still notify the AdFactory.
     */
    final MediationCallback callback1;

    InteractionAdCallback(InteractionSourceLoader loader, int cid, int reqNo, AdConfigBean config, MediationCallback callback1) {
        this.loader = loader;
        this.cid = cid;
        this.reqNo = reqNo;
        this.config = config;
        this.callback1 = callback1;
    }
    @Override
    public void onAdReceived(SdkInfo sdkInfo, YyAd ad) {
        XLog.d("AdFactory", "[" + loader.configSource.requestId + "]loadInteractionAd 第" + cid + "层，第" + reqNo
                + "次请求, 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + ", 请求成功");
        if(callback1 != null){
            // The ad is wrapped with this attempt's config and sdkInfo so the result carries the
            // ad place that produced it.
            AdResult adResult = new AdResult(config, ad, sdkInfo);
            callback1.onSuccess(config, adResult);
        }
        // Runs after the mediation callback, with an empty message on success and the adapter's
        // message on error.
        loader.configSource.adFactory.notifyRequestEnd(sdkInfo, true, "", loader.configSource.adCallback);
    }

    @Override
    public void onAdError(SdkInfo sdkInfo, String errorMsg) {
        XLog.e("AdFactory", "[" + loader.configSource.requestId + "]loadInteractionAd 第" + cid + "层，第" + reqNo
                + "次请求, 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + ", 请求失败：" + errorMsg);
        if(callback1 != null){
            callback1.onFailure(config, errorMsg);
        }
        loader.configSource.adFactory.notifyRequestEnd(sdkInfo, false, errorMsg, loader.configSource.adCallback);
    }

    /**
     * Left empty: the outcome of this attempt is reported only through onAdReceived and onAdError.
     */
    @Override
    public void onAdLoadFailed(SdkInfo sdkInfo, boolean isByShowFailed, String errorMsg) {

    }

    @Override
    public void onAdLoaded(SdkInfo sdkInfo) {

    }

    @Override
    public void onAdClick(SdkInfo sdkInfo) {
        loader.configSource.adFactory.onAdClick2(sdkInfo, config, loader.configSource.adCallback);
    }

    @Override
    public void onAdClose(SdkInfo sdkInfo, boolean isByAd) {
        loader.configSource.adFactory.onAdClose2(sdkInfo, isByAd, loader.configSource.adCallback);
    }

    @Override
    public void onAdRequest(SdkInfo sdkInfo) {

    }

    @Override
    public void onAdShow(SdkInfo sdkInfo) {
        loader.configSource.adFactory.notifyAdShow(sdkInfo, config, loader.configSource.adCallback);
    }
}
