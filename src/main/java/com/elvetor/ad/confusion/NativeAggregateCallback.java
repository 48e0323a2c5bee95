/*
 * Takes the aggregator's final result for a layered native request and hands it to the source's
 * listener, notifying AdFactory of success or failure first.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.mediation.AdResult;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class NativeAggregateCallback implements com.elvetor.ad.mediation.MediationListener {

     NativeAdSource source;

     NativeAggregateCallback(NativeAdSource nativeAdSource) {
        this.source = nativeAdSource;
    }

     @Override
      public void onSuccess(AdResult adResult) {
        // With no listener, a result is dropped and nothing is notified.
        if (this.source.listener != null) {
            // A null result or a null ad list is turned into a failure; the SdkInfo comes from the
            // result when there is one, otherwise from the source. An empty but non-null list
            // passes as a success.
            if (adResult == null || adResult.getAds() == null) {
                this.source.factory.notifyAdFailed(adResult != null ? adResult.getSdkInfo() : this.source.sdkInfo, "返回广告对象为空", this.source.listener);
                XLog.d("AdFactory", "[" + this.source.requestId + "]loadNativeAd " + "自有广告位 = " + this.source.sdkInfo.getUuAdId() + ",  聚合请求失败：返回广告对象为空");
                return;
            }
            List<YyAd> ads = adResult.getAds();
            this.source.factory.notifyAdSuccess(adResult.getSdkInfo());
            this.source.listener.onAdListReceived(adResult.getSdkInfo(), ads);
            if (adResult.getConfig() != null) {
                XLog.d("AdFactory", "[" + this.source.requestId + "]loadNativeAd " + "自有广告位 = " + this.source.sdkInfo.getUuAdId() + ", 三方广告位 = " + adResult.getConfig().getAdPlaceId() + ", 聚合请求" + "成功");
            } else {
                XLog.d("AdFactory", "[" + this.source.requestId + "]loadNativeAd " + "自有广告位 = " + this.source.sdkInfo.getUuAdId() + ",聚合请求成功");
            }
        }
    }

     @Override
      public void onFailure(int i, String str) {
        // The failure code is only logged; the factory receives the message alone.
        XLog.d("AdFactory", "[" + this.source.requestId + "]loadNativeAd " + "自有广告位 = " + this.source.sdkInfo.getUuAdId() + ",  聚合请求失败：code = " + i + ", msg = " + str);
        this.source.factory.notifyAdFailed(this.source.sdkInfo, str, this.source.listener);
    }
}
