/*
 * Receives the result of fetching the ad config list for an interstitial request and starts
 * loading. A failed fetch ends the request through notifyAdFailed. With an AdConfigListBean, the
 * configs go to an AdAggregator whose per-source requests are made by InteractionSourceLoader and
 * whose final outcome reaches InteractionMediationCallback. Without one, AdFactory's retry path
 * loads the list directly and a 15-second timeout is posted. The loader and both callbacks read
 * these fields, so this object is the shared context of the request.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdReceiveListener;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.mediation.AdAggregator;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class InteractionConfigSource implements IAdSource {
    final AdFactory adFactory;
    final SdkInfo sdkInfo;
    final AdReceiveListener adCallback;
    final long requestId;
    final RequestAdInfo requestAdInfo;
    /**
     * Read by InteractionSourceLoader: 5 selects loadNewInteractionAd, and any other value selects
     * loadInteractionAd.
     */
    final int requestType;

    InteractionConfigSource(AdFactory adFactory, SdkInfo sdkInfo, AdReceiveListener adCallback, long requestId, RequestAdInfo requestAdInfo, int requestType) {
        this.adFactory = adFactory;
        this.sdkInfo = sdkInfo;
        this.adCallback = adCallback;
        this.requestId = requestId;
        this.requestAdInfo = requestAdInfo;
        this.requestType = requestType;
    }

    @Override
    public void fail(int code, long startTime, String sdkVersion, String msg) {
        XLog.e("AdFactory", "loadInteractionAd getAdConfigList fail = " + msg);
        // A config-fetch failure ends the request at once; no source is tried.
        adFactory.notifyAdFailed(sdkInfo, msg, adCallback);
    }

    @Override
    public void success(List<AdConfigBean> list, AdConfigListBean adConfigListBean) {
        XLog.d("AdFactory", "loadInteractionAd getAdConfigList success size = " + list.size());
        if (adConfigListBean != null) {
            // Passed to the loader instead of being applied here, because the loader sets the
            // shared-cache flags only on the first source request.
            final int useCommonCache = adConfigListBean.getUseCommonCache();
            // The request id is marked active in both branches before any load starts.
            adFactory.activeRequestIds.put(requestId, 1);
            requestAdInfo.setSdkInfo(sdkInfo);
            final long adPositionTimeout = adConfigListBean.getAdPositionTimeout();
            final int adPositionCacheNum = adConfigListBean.getAdPositionCacheNum();
            // A one-element array lets the loader increment one count across all its requests for
            // this aggregation; it starts at 0, so the first request is numbered 1.
            final int[] requestCount = {0}; // 用于跟踪请求次数
            AdAggregator aggregator = new AdAggregator(requestId,
                    list, adPositionCacheNum, adPositionTimeout,
                    new InteractionSourceLoader(this, requestCount, useCommonCache));
            aggregator.requestAd(new InteractionMediationCallback(this));
        } else {
            adFactory.activeRequestIds.put(requestId, 1);
            requestAdInfo.setSdkInfo(sdkInfo);
            // Starts at index 0 of the list, labelled as the first request.
            adFactory.loadInteractionWithRetry(list, 0, requestAdInfo, "首次请求", requestType, adCallback);
            // The timeout is posted only when AdFactory has a task set; 15_000L milliseconds is 15
            // seconds.
            if (adFactory.timeoutTask != null) {
                adFactory.handler.postDelayed(adFactory.timeoutTask, 15_000L);
            }
        }
    }
}
