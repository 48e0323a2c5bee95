/*
 * Starts loading a splash ad once the slot's config list arrives, keeping the activity, container
 * and timeout that the loaders need. A non-null AdConfigListBean selects the layered path through
 * AdAggregator, with SplashRequestCallback handling each attempt and SplashAggregateCallback the
 * final result. A null one uses the factory's retry loader and arms the factory timeout. A failure
 * to get the config list goes to the match listener as an ad failure.
 */
package com.elvetor.ad.confusion;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdMatchListener;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.mediation.AdAggregator;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class SplashAdSource implements IAdSource {
    /**
     * @活动
     */
    Activity activity;

    final long requestId;

    final RequestAdInfo requestInfo;
    /**
     * @容器
     */
    final ViewGroup container;

    AdMatchListener matchListener;

    SdkInfo sdkInfo;

    final AdFactory factory;

    /**
     * Timeout in milliseconds, used only on the legacy path; the layered path uses the list bean's
     * own timeout.
     */
    final long timeout;

    SplashAdSource(AdFactory factory, SdkInfo sdkInfo, AdMatchListener adMatchListener, long j, RequestAdInfo requestAdInfo, Activity activity, ViewGroup viewGroup, long j2) {
        this.factory = factory;
        this.sdkInfo = sdkInfo;
        this.matchListener = adMatchListener;
        this.requestId = j;
        this.requestInfo = requestAdInfo;
        this.activity = activity;
        this.container = viewGroup;
        this.timeout = j2;
    }

    @Override
    public void fail(int i, long j, String str, String str2) {
        XLog.e("AdFactory", "loadSplashAd getAdConfigList fail = " + str2);
        this.factory.notifyAdFailed(this.sdkInfo, str2, this.matchListener);
    }

    @Override
    public void success(List<AdConfigBean> list, AdConfigListBean adConfigListBean) {
        // list must be non-null, because its size is logged first.
        XLog.d("AdFactory", "loadSplashAd getAdConfigList success size = " + list.size());
        if (adConfigListBean != null) {
            // 分层请求
            this.factory.activeRequestIds.put(this.requestId, 1);
            this.requestInfo.setSdkInfo(this.sdkInfo);
            long adPositionTimeout = adConfigListBean.getAdPositionTimeout();
            // A mutable counter shared by reference with every attempt of this request.
            int[] iArr = new int[]{0};
            new AdAggregator(this.requestId, list, adConfigListBean.getAdPositionCacheNum(), adPositionTimeout, new SplashRequestCallback(this, iArr)).requestAd(new SplashAggregateCallback(this));
            return;
        }
        this.factory.activeRequestIds.put(this.requestId, 1);
        this.requestInfo.setSdkInfo(this.sdkInfo);
        this.factory.loadSplashWithRetry(this.activity, this.container, list, 0, this.requestInfo, "首次请求", this.matchListener);
        if (this.factory.timeoutTask != null) {
            Handler handler = this.factory.handler;
            Runnable runnable = this.factory.timeoutTask;
            long j2 = this.timeout;
            // A zero or negative timeout falls back to 5000 ms, so 0 waits 5000 ms while 3000
            // waits 3000 ms.
            if (j2 <= 0) {
                j2 = 5000;
            }
            handler.postDelayed(runnable, j2);
        }
    }
}
