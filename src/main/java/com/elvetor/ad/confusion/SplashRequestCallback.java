/*
 * Runs one aggregator attempt for a splash slot. It counts the attempt, builds a loader for the
 * config's ad source, fills in per-attempt request and SDK info and records the load with
 * AdFactory. It then starts the splash load into the source's activity and container, with a
 * SplashAdListener wired to the aggregator's callback.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.mediation.AdConfigCallback;
import com.elvetor.ad.utils.XLog;

class SplashRequestCallback implements AdConfigCallback {

    final SplashAdSource source;

    /**
     * Shared with SplashAdSource; slot 0 counts attempts across the whole request.
     */
    final int[] requestCount;

    SplashRequestCallback(SplashAdSource splashAdSource, int[] iArr) {
        this.source = splashAdSource;
        this.requestCount = iArr;
    }


    @Override
    public void request(AdConfigBean config, int layer, int num, com.elvetor.ad.mediation.MediationCallback callback) {
        // A null config is ignored: it is not counted, nothing is loaded and no callback is made.
        if (config != null) {
            this.requestCount[0] = this.requestCount[0] + 1;
            XLog.d("AdFactory", "[" + this.source.requestId + "]getSplashAd " + "第" + layer + "层，第" + num + "次请求" + "，总请求次数" + this.requestCount[0] + ", 自有广告位 = " + this.source.sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + "，开始请求广告源：" + config.getAdSourceName());
            AdLoaderBase createAdSource = this.source.factory.createAdSource(config.getAdSourceId());
            // If no loader exists for the source id, nothing further happens, although the attempt
            // has already been counted.
            if (createAdSource != null) {
                RequestAdInfo clone = this.source.requestInfo.clone();
                SdkInfo clone2 = this.source.sdkInfo.clone();
                clone2.setSdkVersion(createAdSource.getSdkVersion());
                clone2.setSource(createAdSource.getSource());
                clone2.setAdPlaceId(config.getAdPlaceId());
                // 标记三方广告源的调用顺序
                clone2.setRequestTimes(this.requestCount[0]);
                clone2.setPriority(config.getPriority());
                this.source.factory.recordAdLoad(clone2, config, this.source.matchListener);
                clone.setSdkInfo(clone2);
                SplashAdListener adListener = new SplashAdListener(this, layer, num, config, callback);
                try {
                    createAdSource.loadSplashAd(this.source.activity, clone, this.source.container, adListener);
                } catch (Throwable th) {
                    // Any Throwable, not only an Exception, becomes a mediation failure; the
                    // message passed on may be null.
                    XLog.e("AdFactory", "[" + this.source.requestId + "]getSplashAd " + "第" + layer + "层，第" + num + "次请求" + ", 自有广告位 = " + this.source.sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + ", 请求失败：" + th);
                    if (callback != null) {
                        callback.onFailure(config, th.getMessage());
                    }
                }
            }
        }
    }
}
