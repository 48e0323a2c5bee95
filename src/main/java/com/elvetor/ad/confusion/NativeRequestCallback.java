/*
 * Runs one aggregator attempt for a native slot. It counts the attempt, builds a loader for the
 * config's ad source, fills in per-attempt request and SDK info, records the load with AdFactory,
 * and then starts the load with a NativeAdListenerImpl that reports back to the aggregator's
 * callback.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.mediation.AdConfigCallback;
import com.elvetor.ad.utils.XLog;

class NativeRequestCallback implements AdConfigCallback {


    /**
     * @源
     */
    final NativeAdSource source;

    /**
     * Shared with NativeAdSource and with every attempt of the same request; slot 0 holds the
     * running total.
     */
    final int[] requestCount;

    NativeRequestCallback(NativeAdSource source, int[] iArr) {
        this.source = source;
        this.requestCount = iArr;
    }

    @Override
    public void request(AdConfigBean config, int layer, int num, com.elvetor.ad.mediation.MediationCallback callback) {
        // A null config is ignored entirely: it is not counted, nothing is loaded and no callback
        // is made.
        if (config != null) {
            int[] iArr = this.requestCount;
            // Counting happens before the loader is created, so an unknown source still uses up a
            // number; the third attempt tags its info with requestTimes 3.
            iArr[0] = iArr[0] + 1;
            XLog.e("AdFactory", "[" + this.source.requestId + "]loadNativeAd " + "第" + layer + "层，第" + num + "次请求" + "，总请求次数" + this.requestCount[0] + ", 自有广告位 = " + this.source.sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + "，开始请求广告源：" + config.getAdSourceName());
            AdLoaderBase createAdSource = this.source.factory.createAdSource(config.getAdSourceId());
            if (createAdSource != null) {
                // Per-attempt fields are set on the results of clone() rather than on the source's
                // own requestInfo and sdkInfo.
                RequestAdInfo clone = this.source.requestInfo.clone();
                SdkInfo clone2 = this.source.sdkInfo.clone();
                clone2.setSdkVersion(createAdSource.getSdkVersion());
                clone2.setSource(createAdSource.getSource());
                clone2.setAdPlaceId(config.getAdPlaceId());
                clone2.setRequestTimes(this.requestCount[0]);
                clone2.setPriority(config.getPriority());
                this.source.factory.recordAdLoad(clone2, config, this.source.listener);
                clone.setSdkInfo(clone2);
                NativeAdListenerImpl adListener = new NativeAdListenerImpl(this, layer, num, config, callback);
                try {
                    // The express draw flag takes precedence over positionType. Type 2 loads
                    // native express; 1 or any other value, such as 0, loads plain native.
                    if (this.source.requestInfo.isExpressDrawFeedAd()) {
                        createAdSource.loadExpressDrawFeedAd(clone, adListener);
                    } else if (config.getPositionType() == 1) {
                        createAdSource.loadNativeAd(clone, adListener);
                    } else if (config.getPositionType() == 2) {
                        createAdSource.loadNativeExpressAd(clone, adListener);
                    } else {
                        createAdSource.loadNativeAd(clone, adListener);
                    }
                } catch (Exception e) {
                    // A thrown Exception becomes a mediation failure carrying its message; the
                    // factory is not told here.
                    XLog.e("AdFactory", "[" + this.source.requestId + "]loadNativeAd " + "第" + layer + "层，第" + num + "次请求" + ", 自有广告位 = " + this.source.sdkInfo.getUuAdId() + ", 三方广告位 = " + config.getAdPlaceId() + ", 请求失败：" + e.getMessage());
                    if (callback != null) {
                        callback.onFailure(config, e.getMessage());
                    }
                }
            }
        }
    }
}
