/*
 * Receives the outcome of one rewarded-video load attempt from RewardVideoSourceLoader.request. It
 * reports that outcome to the aggregator's per-attempt MediationCallback and to AdFactory, using
 * the caller's rewardAdListener held by the shared RewardVideoConfigSource. On success the ad is
 * wrapped with its config and sdkInfo into an AdResult, and on error the message is passed on.
 * Clicks, closes, shows and reward verification go to the factory only, while onAdLoadFailed,
 * onAdLoaded and onAdRequest do nothing. The cid and reqNo fields appear only in log text.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.RewardVideoAdListener;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.mediation.AdResult;
import com.elvetor.ad.mediation.MediationCallback;
import com.elvetor.ad.utils.XLog;

class RewardVideoAdCallback implements RewardVideoAdListener {
    final RewardVideoSourceLoader loader;
    final int cid;
    final int reqNo;
    final AdConfigBean config;
    /**
     * Null is allowed: the mediation step is then skipped, but the factory is still notified.
     */
    final MediationCallback callback1;

    RewardVideoAdCallback(RewardVideoSourceLoader loader, int cid, int reqNo, AdConfigBean config, MediationCallback callback1) {
        this.loader = loader;
        this.cid = cid;
        this.reqNo = reqNo;
        this.config = config;
        this.callback1 = callback1;
    }

    @Override
    public void onAdReceived(SdkInfo sdkInfo, YyAd ad) {
        XLog.e("AdFactory", "[" + loader.configSource.requestId + "]loadRewardVideoAd 第" + cid + "层，第" + reqNo
                + "次请求, 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + ", 请求成功");
        if(callback1 != null){
            AdResult adResult = new AdResult(config, ad, sdkInfo);
            callback1.onSuccess(config, adResult);
        }
        // notifyRequestEnd follows the mediation callback in both outcomes, with an empty message
        // on success.
        loader.configSource.adFactory.notifyRequestEnd(sdkInfo, true, "", loader.configSource.rewardAdListener);
    }

    @Override
    public void onAdError(SdkInfo sdkInfo, String errorMsg) {
        XLog.e("AdFactory", "[" + loader.configSource.requestId + "]loadRewardVideoAd 第" + cid + "层，第" + reqNo
                + "次请求, 自有广告位 = " + sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + ", 请求失败：" + errorMsg);
        if(callback1 != null){
            callback1.onFailure(config, errorMsg);
        }
        loader.configSource.adFactory.notifyRequestEnd(sdkInfo, false, errorMsg, loader.configSource.rewardAdListener);
    }

    /**
     * Ignored; load success and failure arrive through onAdReceived and onAdError.
     */
    @Override
    public void onAdLoadFailed(SdkInfo sdkInfo, boolean isByShowFailed, String errorMsg) {

    }

    @Override
    public void onAdLoaded(SdkInfo sdkInfo) {

    }

    @Override
    public void onAdClick(SdkInfo sdkInfo) {
        loader.configSource.adFactory.onAdClick2(sdkInfo, config, loader.configSource.rewardAdListener);
    }

    @Override
    public void onAdClose(SdkInfo sdkInfo, boolean isByAd) {
        loader.configSource.adFactory.onAdClose2(sdkInfo, isByAd, loader.configSource.rewardAdListener);
    }

    @Override
    public void onAdRequest(SdkInfo sdkInfo) {

    }

    @Override
    public void onAdShow(SdkInfo sdkInfo) {
        loader.configSource.adFactory.notifyAdShow(sdkInfo, config, loader.configSource.rewardAdListener);
    }

    @Override
    public void onRewardVerify(SdkInfo sdkInfo) {
        // Reward verification goes to the factory with the caller's listener, and the aggregator
        // is not involved.
        loader.configSource.adFactory.notifyRewardVerified(sdkInfo, loader.configSource.rewardAdListener);
    }
}
