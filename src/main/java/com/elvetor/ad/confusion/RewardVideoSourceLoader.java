/*
 * Makes one rewarded-video source request for each aggregator call. It increments the shared
 * request counter, gets the adapter from AdFactory, and prepares per-request RequestAdInfo and
 * SdkInfo with the adapter's version, source, ad place, request number and priority. It then
 * records the load and calls loadRewardVideoAd with a RewardVideoAdCallback. Cache flags are not
 * touched here; they come from what RewardVideoConfigSource set on the RequestAdInfo being cloned.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.mediation.AdConfigCallback;
import com.elvetor.ad.mediation.MediationCallback;
import com.elvetor.ad.utils.XLog;

class RewardVideoSourceLoader implements AdConfigCallback {
    final RewardVideoConfigSource configSource;
    // 使用数组类型保持可变性
    final int[] requestCount;

    RewardVideoSourceLoader(RewardVideoConfigSource configSource, int[] requestCount) {
        this.configSource = configSource;
        this.requestCount = requestCount;
    }

    @Override
    public void request(final AdConfigBean config, final int cid, final int reqNo, final MediationCallback callback) {
        // A null config returns before counting and does not notify the callback.
        if (config == null) return;
        requestCount[0]++;
        XLog.e("AdFactory", "[" + configSource.requestId + "]loadRewardVideoAd 第" + cid + "层，第" + reqNo
                + "次请求，总请求次数" + requestCount[0]
                + ", 自有广告位 = " + configSource.sdkInfo.getUuAdId()
                + ", 三方广告位 = " + config.getAdPlaceId()
                + "，开始请求广告源：" + config.getAdSourceName());

        AdLoaderBase adImpl = configSource.adFactory.createAdSource(config.getAdSourceId());
        // With no adapter, the method returns after the count has already risen and does not call
        // the callback. Example: if the second request finds no adapter, the next request is
        // recorded as 3.
        if (adImpl == null) return;

        // 1. 克隆参数
        RequestAdInfo threadAdInfo = configSource.requestAdInfo.clone();
        SdkInfo threadSdkInfo = configSource.sdkInfo.clone();

        // 2. 更新适配器信息
        threadSdkInfo.setSdkVersion(adImpl.getSdkVersion());
        threadSdkInfo.setSource(adImpl.getSource());
        threadSdkInfo.setAdPlaceId(config.getAdPlaceId());
        // The total count across every call of this loader, so each request it makes has a
        // distinct number.
        threadSdkInfo.setRequestTimes(requestCount[0]); // 记录本次请求序号
        threadSdkInfo.setPriority(config.getPriority());
        configSource.adFactory.recordAdLoad(threadSdkInfo, config, configSource.rewardAdListener);

        threadAdInfo.setSdkInfo(threadSdkInfo);

        RewardVideoAdCallback callback2 = new RewardVideoAdCallback(this, cid, reqNo, config, callback);
        try {
            adImpl.loadRewardVideoAd(threadAdInfo, callback2);
        } catch (Throwable t) {
            XLog.e("AdFactory", "[" + configSource.requestId + "]loadRewardVideoAd 第" + cid + "层，第" + reqNo
                    + "次请求, 自有广告位 = " + configSource.sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId()
                    + ", 请求失败：" + t.getMessage());
            // A throw from the adapter is reported only to the aggregator's callback;
            // notifyRequestEnd is not called.
            if(callback != null) callback.onFailure(config, t.getMessage());
        }
    }
}
