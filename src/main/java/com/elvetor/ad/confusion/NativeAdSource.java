/*
 * Starts loading native ads once the slot's config list arrives. A non-null AdConfigListBean
 * selects the layered path, where AdAggregator drives each attempt through NativeRequestCallback
 * and reports the final result to NativeAggregateCallback. A null one hands the list to the
 * factory's retry loader and arms the factory timeout. A failure to get the config list goes
 * straight to the listener as an ad failure.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdListReceiveListener;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.mediation.AdAggregator;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class NativeAdSource implements IAdSource {

    final long requestId;

    final RequestAdInfo requestInfo;

    final AdListReceiveListener listener;

    /**
     * Template info that each per-attempt request clones and then fills in.
     */
    SdkInfo sdkInfo;

    final AdFactory factory;

    NativeAdSource(AdFactory factory, SdkInfo sdkInfo, AdListReceiveListener adListReceiveListener, long j, RequestAdInfo requestAdInfo) {
        this.factory = factory;
        this.sdkInfo = sdkInfo;
        this.listener = adListReceiveListener;
        this.requestId = j;
        this.requestInfo = requestAdInfo;
    }

    @Override
    public void fail(int i, long j, String str, String str2) {
        XLog.e("AdFactory", "loadNativeAd getAdConfigList fail = " + str2);
        this.factory.notifyAdFailed(this.sdkInfo, str2, this.listener);
    }

    @Override
    public void success(List<AdConfigBean> list, AdConfigListBean adConfigListBean) {
        // list must be non-null here, because its size is read before either path runs.
        XLog.d("AdFactory", "loadNativeAd getAdConfigList success size = " + list.size());
        if (adConfigListBean != null) {
            // 分层请求
            this.factory.activeRequestIds.put(this.requestId, 1);
            this.requestInfo.setSdkInfo(this.sdkInfo);
            long adPositionTimeout = adConfigListBean.getAdPositionTimeout();
            // A one-element array serves as a mutable counter shared with NativeRequestCallback,
            // which increments it on each attempt.
            int[] iArr = {0};
            new AdAggregator(this.requestId, list, adConfigListBean.getAdPositionCacheNum(), adPositionTimeout, new NativeRequestCallback(this, iArr)).requestAd(new NativeAggregateCallback(this));
            return;
        }
        this.factory.activeRequestIds.put(this.requestId, 1);
        this.requestInfo.setSdkInfo(this.sdkInfo);
        this.factory.loadExpressWithRetry(list, 0, this.requestInfo, "首次请求", this.listener);
        // Only the legacy path posts a timeout here, a fixed 15000 ms, and only when the factory
        // has a timeoutTask.
        if (this.factory.timeoutTask != null) {
            this.factory.handler.postDelayed(this.factory.timeoutTask, 15000);
        }
    }
}
