/*
 * Makes one ad-source request each time the aggregator calls request with a config. It counts
 * requests in the array shared with InteractionConfigSource and creates the adapter through
 * AdFactory. It prepares per-request RequestAdInfo and SdkInfo with cache flags and adapter
 * details, records the load, and starts the interstitial load. An InteractionAdCallback reports
 * the result back to the aggregator's callback. A synchronous exception from the adapter becomes a
 * failure on that callback.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.mediation.AdConfigCallback;
import com.elvetor.ad.mediation.MediationCallback;
import com.elvetor.ad.utils.XLog;

class InteractionSourceLoader implements AdConfigCallback {
    final InteractionConfigSource configSource;
    // 使用数组类型保持可变性
    final int[] requestCount;
    /**
     * The config list's useCommonCache value: 2 turns on the shared cache and 3 limits loading to
     * it, in both cases only for the first request.
     */
    final int shareCacheMode;

    InteractionSourceLoader(InteractionConfigSource configSource, int[] requestCount, int shareCacheMode) {
        this.configSource = configSource;
        this.requestCount = requestCount;
        this.shareCacheMode = shareCacheMode;
    }

    @Override
    public void request(final AdConfigBean config, final int cid, final int reqNo, final MediationCallback callback) {
        // A null config returns before counting, so it uses no request number, and no callback is
        // invoked.
        if (config == null) return;
        requestCount[0]++;
        XLog.d("AdFactory", "[" + configSource.requestId + "]loadInteractionAd 第" + cid + "层，第" + reqNo
                + "次请求，总请求次数" + requestCount[0]
                + ", 自有广告位 = " + configSource.sdkInfo.getUuAdId()
                + ", 三方广告位 = " + config.getAdPlaceId()
                + "，开始请求广告源：" + config.getAdSourceName());

        AdLoaderBase adImpl = configSource.adFactory.createAdSource(config.getAdSourceId());
        // With no adapter for the source id, the method returns after counting and logging,
        // without calling the callback.
        if (adImpl == null) return;

        // 1. 克隆参数
        RequestAdInfo threadAdInfo = configSource.requestAdInfo.clone();
        SdkInfo threadSdkInfo = configSource.sdkInfo.clone();

        // 2. 处理共享缓存逻辑
        if(requestCount[0] == 1){
            if (shareCacheMode == 2) { // 使用共享缓存
                threadAdInfo.setUseShareCache(true);
            } else if (shareCacheMode == 3) { // 仅缓存模式
                threadAdInfo.setOnlyUseShareCache(true);
            }
        }else{
            // 第二次及以上请求：禁止使用缓存
            threadAdInfo.setUseShareCache(false);
            threadAdInfo.setOnlyUseShareCache(false);
        }

        // 3. 更新适配器信息
        threadSdkInfo.setSdkVersion(adImpl.getSdkVersion());
        threadSdkInfo.setSource(adImpl.getSource());
        threadSdkInfo.setAdPlaceId(config.getAdPlaceId());
        // This is the running total rather than reqNo, so every request made by this loader gets a
        // distinct number.
        threadSdkInfo.setRequestTimes(requestCount[0]); // 记录本次请求序号
        threadSdkInfo.setPriority(config.getPriority());
        // The load is recorded before it starts, using the prepared SdkInfo.
        configSource.adFactory.recordAdLoad(threadSdkInfo, config, configSource.adCallback);

        threadAdInfo.setSdkInfo(threadSdkInfo);

        // 4. 发起请求
        InteractionAdCallback callback2 = new InteractionAdCallback(this, cid, reqNo, config, callback);
        try {
            // Type 5 calls loadNewInteractionAd, and every other type calls loadInteractionAd.
            if(configSource.requestType == 5){
                adImpl.loadNewInteractionAd(threadAdInfo, callback2);
            }else{
                adImpl.loadInteractionAd(threadAdInfo, callback2);
            }
        } catch (Throwable t) {
            XLog.e("AdFactory", "[" + configSource.requestId + "]loadInteractionAd 第" + cid + "层，第" + reqNo
                    + "次请求, 自有广告位 = " + configSource.sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId()
                    + ", 请求失败：" + t.getMessage());
            // Only a synchronous throw lands here, and notifyRequestEnd is not called for it,
            // unlike errors the adapter reports through callback2.
            if(callback != null) callback.onFailure(config, t.getMessage());
        }
    }
}
