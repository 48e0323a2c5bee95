/*
 * Takes the aggregator's final splash result, notifies AdFactory and passes the ad to the match
 * listener. For GmYyAd ads it also places the ad's view in the source container. Failures go to
 * the factory against the same listener.
 */
package com.elvetor.ad.confusion;

import android.view.View;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.mediation.AdResult;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmYyAd;

class SplashAggregateCallback implements com.elvetor.ad.mediation.MediationListener {

    SplashAdSource source;

    SplashAggregateCallback(SplashAdSource splashAdSource) {
        this.source = splashAdSource;
    }

    @Override
    public void onSuccess(AdResult adResult) {
        XLog.d("AdFactory", "[" + this.source.requestId + "]getSplashAd " + "AggregateCallback onSuccess");
        // Without a listener or a result nothing happens; a null ad inside a result is still
        // passed on as a match.
        if (this.source.matchListener != null && adResult != null) {
            YyAd yyAd = adResult.getAd();
            SdkInfo sdkInfo = adResult.getSdkInfo();
            this.source.factory.notifyAdSuccess(sdkInfo);
            this.source.matchListener.onAdMatched(sdkInfo, yyAd);
            if (adResult.getConfig() != null) {
                XLog.d("AdFactory", "[" + this.source.requestId + "]getSplashAd " + "自有广告位 = " + this.source.sdkInfo.getUuAdId() + ", 三方广告位 = " + adResult.getConfig().getAdPlaceId() + ", 聚合请求成功");
            } else {
                XLog.d("AdFactory", "[" + this.source.requestId + "]getSplashAd " + "自有广告位 = " + this.source.sdkInfo.getUuAdId() + ",聚合请求成功");
            }
            // Exceptions thrown while attaching the view are dropped, after the match has already
            // been reported.
            try {
                // Only GmYyAd views are attached here, and only when there is a container and the
                // listener reports the ad as available; existing children are removed first.
                if (yyAd instanceof GmYyAd) {
                    View view = yyAd.getView();
                    if (this.source.container != null && this.source.matchListener.isAdAvailable(sdkInfo)) {
                        this.source.container.removeAllViews();
                        this.source.container.addView(view);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onFailure(int i, String str) {
        // The log text is fixed whatever the message is; str goes to the factory as the failure
        // message.
        XLog.d("AdFactory", "[" + this.source.requestId + "]getSplashAd " + "自有广告位 = " + this.source.sdkInfo.getUuAdId() + ", " + "聚合请求失败：返回广告对象为空");
        this.source.factory.notifyAdFailed(this.source.sdkInfo, str, this.source.matchListener);
    }
}
