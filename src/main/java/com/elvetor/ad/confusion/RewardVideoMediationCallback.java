/*
 * Converts the aggregator's final result for a rewarded-video request into calls on the caller's
 * listener and on AdFactory. An ad is reported through notifyAdSuccess and then handed to the
 * listener. A missing ad or an aggregator failure becomes notifyAdFailed.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.mediation.AdResult;
import com.elvetor.ad.mediation.MediationListener;
import com.elvetor.ad.utils.XLog;

class RewardVideoMediationCallback implements MediationListener {
    final RewardVideoConfigSource configSource;

    RewardVideoMediationCallback(RewardVideoConfigSource configSource) {
        this.configSource = configSource;
    }

    @Override
    public void onSuccess(AdResult result) {
        // With no listener or a null result the method returns silently, so neither success nor
        // failure is reported.
        if (configSource.rewardAdListener == null || result == null) return;

        if (result.getAd() != null) {
            // Here logging comes first, before the factory and the listener are told.
            if(result.getConfig() != null){
                XLog.d("AdFactory", "[" + configSource.requestId
                        + "]loadRewardVideoAd 自有广告位 = " + configSource.sdkInfo.getUuAdId()
                        + ", 三方广告位 = " + result.getConfig().getAdPlaceId()
                        +  ", 聚合请求成功");
            }else{
                XLog.d("AdFactory", "[" + configSource.requestId
                        + "]loadRewardVideoAd 自有广告位 = " + configSource.sdkInfo.getUuAdId()
                        +  ",聚合请求成功");
            }
            configSource.adFactory.notifyAdSuccess(result.getSdkInfo());
            configSource.rewardAdListener.onAdReceived(result.getSdkInfo(), result.getAd());
        } else {
            // A result without an ad counts as a failure and is reported with the result's own
            // sdkInfo.
            configSource.adFactory.notifyAdFailed(result.getSdkInfo(), "返回广告对象为空", configSource.rewardAdListener);
            XLog.e("AdFactory", "[" + configSource.requestId
                    + "]loadRewardVideoAd 自有广告位 = " + configSource.sdkInfo.getUuAdId()
                    +  ", 聚合请求失败：返回广告对象为空");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        XLog.e("AdFactory", "[" + configSource.requestId
                + "]loadRewardVideoAd 自有广告位 = " + configSource.sdkInfo.getUuAdId()
                +  ",  聚合请求失败：code = " + code + ", msg = " + msg);
        // The failure code appears only in the log; the factory receives the message and the
        // request's original sdkInfo.
        configSource.adFactory.notifyAdFailed(configSource.sdkInfo, msg, configSource.rewardAdListener);
    }
}
