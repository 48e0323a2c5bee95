/*
 * Handles the config-list fetch for a rewarded-video request. A failed fetch ends the request
 * through notifyAdFailed. With an AdConfigListBean, the configs are loaded through an AdAggregator
 * whose per-source requests go to RewardVideoSourceLoader and whose final outcome goes to
 * RewardVideoMediationCallback. Without one, AdFactory's retry path loads the list from index 0,
 * and a 15-second timeout is posted when a task exists. The loader and both callbacks read these
 * fields as the request's context.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.RewardVideoAdListener;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.mediation.AdAggregator;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class RewardVideoConfigSource implements IAdSource {
    final AdFactory adFactory;
    final SdkInfo sdkInfo;
    final RewardVideoAdListener rewardAdListener;
    final RequestAdInfo requestAdInfo;
    final long requestId;

    RewardVideoConfigSource(AdFactory adFactory, SdkInfo sdkInfo, RewardVideoAdListener rewardAdListener, RequestAdInfo requestAdInfo, long requestId) {
        this.adFactory = adFactory;
        this.sdkInfo = sdkInfo;
        this.rewardAdListener = rewardAdListener;
        this.requestAdInfo = requestAdInfo;
        this.requestId = requestId;
    }

    @Override
    public void fail(int code, long startTime, String sdkVersion, String msg) {
        XLog.e("AdFactory", "loadRewardVideoAd getAdConfigList fail = " + msg);
        adFactory.notifyAdFailed(sdkInfo, msg, rewardAdListener);
    }

    @Override
    public void success(List<AdConfigBean> list, AdConfigListBean adConfigListBean) {
        XLog.e("AdFactory", "loadRewardVideoAd getAdConfigList success size = " + list.size());
        if (adConfigListBean != null) {
            final int useCommonCache = adConfigListBean.getUseCommonCache();
            // Unlike the interstitial path, the cache flags are set once here on the RequestAdInfo
            // that the loader clones for each source request. The value 2 turns on the shared
            // cache, 3 limits loading to it, and any other value leaves both flags as they were.
            if (useCommonCache == 2) {
                requestAdInfo.setUseShareCache(true);
            } else if (useCommonCache == 3) {
                requestAdInfo.setOnlyUseShareCache(true);
            }
            // The request id is marked active in both branches before loading begins.
            adFactory.activeRequestIds.put(requestId, 1);
            requestAdInfo.setSdkInfo(sdkInfo);
            final long adPositionTimeout = adConfigListBean.getAdPositionTimeout();
            final int adPositionCacheNum = adConfigListBean.getAdPositionCacheNum();
            // Shared with the loader, which increments it before each source request, so the first
            // request is numbered 1.
            int[] requestCount = {0}; // 用于跟踪请求次数
            AdAggregator aggregator = new AdAggregator(requestId,
                    list, adPositionCacheNum, adPositionTimeout,
                    new RewardVideoSourceLoader(this, requestCount));
            aggregator.requestAd(new RewardVideoMediationCallback(this));
        } else {
            adFactory.activeRequestIds.put(requestId, 1);
            requestAdInfo.setSdkInfo(sdkInfo);
            adFactory.loadRewardVideoWithRetry(list, 0, requestAdInfo, "首次请求", rewardAdListener);
            if (adFactory.timeoutTask != null) {
                // 15_000L milliseconds is 15 seconds; nothing is posted when timeoutTask is null.
                adFactory.handler.postDelayed(adFactory.timeoutTask, 15_000L);
            }
        }
    }
}
