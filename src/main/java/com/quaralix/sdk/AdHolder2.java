/*
 * Holds one platform's ad through its whole life. loadAd looks up the platform source and posts
 * the real load to the UI thread. onLoadSuccess or onLoadFailed then records state, price and
 * timing, sends a request report unless one was already flagged, and hands the result to an
 * AdLoadCallback on a worker thread. A second path, dispatchResult and setListener, pairs a load
 * result with an AdListenerHolder in whichever order the two arrive. The six typed ad fields are
 * searched in one fixed order, reward video first and banner last, by both getCommonAd and
 * setBidListener.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.adapter.YMAdSource;
import com.quaralix.sdk.core.adapter.YMBannerAd;
import com.quaralix.sdk.core.adapter.YMFeedAd;
import com.quaralix.sdk.core.adapter.YMInterstitialAd;
import com.quaralix.sdk.core.adapter.YMNativeAd;
import com.quaralix.sdk.core.adapter.YMRewardVideoAd;
import com.quaralix.sdk.core.adapter.YMSplashAd;
import com.quaralix.sdk.core.scene.base.BaseAd;
import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 单个广告平台的广告持有类。
 */
public final class AdHolder2 implements AdItem {
    /**
     * Load progress: 0 until a result arrives, 3 after onLoadSuccess, 2 after onLoadFailed.
     * isBidding, isCacheValid, isLoadFailed and isSupportCache read it.
     */
    public final AtomicInteger loadState = new AtomicInteger(0);

    public final AdPlatform adSource;
    public final AdInfo2 adConfig;
    /**
     * Price times adConfig.priceRatio when a config exists, so price 100 with ratio 0.8 gives
     * about 80. getEcpm returns it.
     */
    public float realPrice;
    public int price;
    public String requestId;
    // 请求上报标志
    public final AtomicBoolean requestReported = new AtomicBoolean(false);
    // 竞价上报标志
    public final AtomicBoolean bidReported = new AtomicBoolean(false);

    /**
     * 是否已释放。
     */
    public boolean destroyed = false;

    /**
     * Raised by load and lowered by show; getSource returns it.
     */
    public final AtomicInteger exposureCount = new AtomicInteger(0);
    /**
     * Set by onLoadSuccess when the first loaded item has a positive price; isSupportBid reads it.
     */
    public final AtomicBoolean hasPrice= new AtomicBoolean(false);

    /**
     * 各类型广告的具体数据
     */
    public YMRewardVideoAd rewardVideoAd;
    public YMSplashAd splashAd;
    public YMInterstitialAd interstitialAd;
    public YMFeedAd feedAd;
    public YMNativeAd nativeAd;
    public YMBannerAd bannerAd;

    /**
     * 当前加载的监听器
     */
    public AdListenerHolder<AdItem> loadListener;
    public BidListener interactionListener;

    /**
     * A load result waiting for a listener: the success flag, then the error code and message.
     * dispatchResult fills it when no listener is present, and setListener consumes it once.
     */
    public Pair<Boolean, Pair<Integer, String>> pendingResult;

    public long requestStartTime;
    /**
     * Set on both success and failure. 0 means no result yet, which isReady relies on.
     */
    public long loadSuccessTime;

    /**
     * 构造函数。
     *
     * @param adAdapterName 平台
     */
    public AdHolder2(AdPlatform adAdapterName, AdInfo2 config) {
        this.adSource = adAdapterName;
        this.adConfig = config;
        // getAdId returns requestId, which starts as the value from
        // CallbackDispatcher.getAppKey().
        this.requestId = CallbackDispatcher.getAppKey();
    }

    /**
     * 标记为已释放。
     */
    @Override
    public final void release() {
        // Only sets the flag. isWinner then reports true, which also turns off isCanShow and
        // isSupportCache.
        this.destroyed = true;
    }

    /**
     * 执行竞价结果上报方法。status为-1时调用原平台广告对象的竞胜方法，否则调用竞败方法。
     *
     * @param winner 竞胜对象，可以为空
     * @param status 竞价结果
     * @param winnerAdNetworkName 竞胜平台的名称
     * @param highPrice 竞胜对象的价格
     */
    @Override
    public final void reportLoss(AdItem winner, int status, String winnerAdNetworkName, int highPrice) {
        if (!AdConfigParser.isBidReportEnabled(this)) {
            // 如果不支持竞价上报，则直接返回
            return;
        }

        if (bidReported.get()) {
            return;
        }
        // 避免多次上报
        bidReported.set(true);

        // For status -1 the platform ad gets the winner's name and price through bidWin. Any other
        // status goes to bidLoss as its first argument.
        CommonAd commonAd = this.getCommonAd();
        if (status == -1) {
            commonAd.bidWin(winnerAdNetworkName, highPrice);
        } else {
            commonAd.bidLoss(status, winnerAdNetworkName, highPrice);
        }

        AdEventReporter.AdEventReporterBuilder builder = AdEventReporter.newBuilder("bid");
        // Event code 1 marks a win and 2 a loss; bidStatus keeps the raw status.
        builder.code = status == -1 ? 1 : 2;
        builder.item = this;
        // The reported winner price is this holder's own price. It falls back to the winner's
        // price only when ours is 0 and a winner was given. An empty winner name falls back to the
        // winner object's platform name.
        int price = this.price;
        if (TextUtils.isEmpty(winnerAdNetworkName)) {
            winnerAdNetworkName = AdConfigParser.getPlatformName(winner);
        }
        if (price == 0 && winner != null) {
            price = winner.getPrice();
        }
        builder.bidStatus = status;
        builder.winnerName = winnerAdNetworkName;
        builder.winnerPrice = price;
        new AdEventReporter(builder);
    }

    @Override
    public final void setBidListener(BidListener listener) {
        this.interactionListener = listener;
        // Only the first non-null ad, in the same order as getCommonAd, receives the listener.
        // With no ad set yet, the listener is only stored, and isWinner still reads it.
        BaseAd inner = rewardVideoAd != null ? rewardVideoAd
                : splashAd != null ? splashAd
                : interstitialAd != null ? interstitialAd
                : feedAd != null ? feedAd
                : nativeAd != null ? nativeAd
                : bannerAd != null ? bannerAd : null;
        if (inner != null) {
            inner.setInteractionListener(listener);
        }
    }

    @Override
    public final AdInfo2 getAdInfo() {
        return this.adConfig;
    }

    @Override
    public final AdPlatform getPlatform() {
        return this.adSource;
    }

    @Override
    public final String getAdId() {
        return requestId;
    }

    @Override
    public final int getPrice() {
        return this.price;
    }

    @Override
    public final float getEcpm() {
        return this.realPrice;
    }

    @Override
    public final long getExpireTime() {
        // Returns the time of the last load result, the same value from which isReady measures the
        // two-hour age.
        return this.loadSuccessTime;
    }

    @Override
    public final boolean isSupportBid() {
        return hasPrice.get();
    }

    @Override
    public final boolean isBidding() {
        // True once the request was flagged as reported or any load result, success or failure,
        // has arrived.
        return requestReported.get() || loadState.get() == 3 || loadState.get() == 2;
    }

    @Override
    public final boolean isCanShow() {
        // Showable only if the holder is not destroyed or shown, its result is under two hours
        // old, and the platform ad agrees.
        return !isWinner() && !isReady() && getCommonAd().isCanShow();
    }

    @Override
    public final boolean isCacheValid() {
        return this.loadState.get() == 3;
    }

    /**
     * 加载完成后超过两小时返回true。
     */
    @Override
    public final boolean isReady() {
        if (loadSuccessTime < 1L) {
            return false;
        }
        // Example: a result at 1,000,000 ms checked at 8,300,000 ms gives a difference of
        // 7,300,000, which is above 7,200,000, so true. A failed load also starts this clock.
        return SystemClock.elapsedRealtime() - loadSuccessTime > 2 * 3600 * 1000L;
    }

    @Override
    public final boolean isWinner() {
        // The cast requires the listener set through setBidListener to be an
        // InteractionStatusListener. Any nonzero showStatus counts.
        return destroyed || (interactionListener != null
                && ((InteractionStatusListener) interactionListener).showStatus.get() != 0);
    }

    @Override
    public final boolean isLoadFailed() {
        return this.loadState.get() == 2;
    }

    @Override
    public final <MAd extends CommonAd<?>> MAd getCommonAd() {
        CommonAd<?> ad = rewardVideoAd;
        if (ad == null) {
            ad = splashAd;
        }
        if (ad == null) {
            ad = interstitialAd;
        }
        if (ad == null) {
            ad = feedAd;
        }
        if (ad == null) {
            ad = nativeAd;
        }
        if (ad == null) {
            ad = bannerAd;
        }
        // Unchecked cast to the caller's expected type; returns null when no ad field is set.
        return (MAd) ad;
    }

    @Override
    public final void load() {
        // Example: a count of -3 becomes 1 and is stored as 2, and a count of 4 is stored as 5.
        int sn = exposureCount.get();
        // 计数小于0时按1处理
        if (sn < 0) {
            sn = 1;
        }
        exposureCount.set(sn + 1);
    }

    @Override
    public final void show() {
        int sn = exposureCount.get();
        // Counts of zero or below are left as they are, so show never lowers the count below zero.
        if (sn > 0) {
            exposureCount.set(sn - 1);
        }
    }

    @Override
    public final int getSource() {
        return exposureCount.get();
    }

    @Override
    public final int getLoadOrder() {
        // No config gives -1. A priority of 0 or below gives 2, and a priority of 1 or more gives
        // 1.
        return adConfig == null ? -1 : adConfig.priority < 1 ? 2 : 1;
    }

    @Override
    public final boolean isSupportCache() {
        // Cacheable only after a successful load that is not shown, destroyed or more than two
        // hours old. A platform ad implementing CacheSupport decides; any other ad counts as
        // cacheable.
        if (isCacheValid() && !isWinner() && !isReady()) {
            CommonAd commonAd = getCommonAd();
            if (commonAd instanceof CacheSupport) {
                return ((CacheSupport) commonAd).isSupportCache();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListener(AdListenerHolder<AdItem> holder) {
        // A stored load result goes to the listener at once; without one the listener waits for it.
        if (pendingResult != null) {
            if (pendingResult.first) {
                holder.onAdReady(this);
            } else {
                holder.onAdPrepareFail(this,
                        pendingResult.second.first,
                        pendingResult.second.second);
            }
            // The stored result is delivered once. The holder is not stored as loadListener, so a
            // later dispatchResult stores its result again.
            pendingResult = null;
        } else {
            loadListener = holder;
        }
    }

    /**
     * 将加载结果分发给监听器；尚无监听器时暂存结果。
     * @param issuccess 结果是否成功
     * @param code 错误码
     * @param msg 对应的失败信息
     */
    public static void dispatchResult(AdHolder2 holder, boolean issuccess, int code, String msg) {
        AdListenerHolder<AdItem> listener = holder.loadListener;
        if(listener!=null) {


            if (issuccess) {
                listener.onAdReady(holder);
            } else {
                listener.onAdPrepareFail(holder, code, msg);
            }
            // After one delivery the listener is dropped, so a further result goes to
            // pendingResult instead.
            holder.loadListener = null;
        }else{
            holder.pendingResult =
                    new Pair<>(issuccess, new Pair<>(code, msg));
        }
    }

    /**
     * 进行广告成功加载处理。更新状态和价格，并进行上报。
     * @param callback 后续回调处理
     * @param items 广告对象
     * @param <AD> 对应的广告对象的子类型
     */
    public final <AD extends CommonAd<?>> void onLoadSuccess(AdLoadCallback callback, List<AD> items) {
        // A null or empty list takes the whole failure path with code 10835.
        if (items == null || items.isEmpty()) {
            onLoadFailed(callback, 10835, "\u672a\u52a0\u8f7d\u5230\u5e7f\u544a");
            return;
        }
        // Only the first item's price counts. A price of 0 or below leaves price, realPrice and
        // hasPrice at their earlier values.
        int price=items.get(0).getPrice();
        if(price>0){
            this.price=price;
            this.realPrice= adConfig!=null ? this.price*adConfig.priceRatio: this.price;
            this.hasPrice.set(true);
        }
        this.loadState.set(3);
        this.loadSuccessTime = SystemClock.elapsedRealtime();
        YmLog.logLoadStep(adSource, adConfig, this, "\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u3002");

        // The request event is skipped when requestReported is already set; this method does not
        // set it.
        if (!requestReported.get()) {
            AdEventReporter.AdEventReporterBuilder builder = AdEventReporter.newBuilder("req");
            builder.platform = adSource;
            builder.item = this;
            // Time in elapsed-realtime milliseconds from the stamp loadAd took to this result.
            long time = loadSuccessTime - requestStartTime;
            builder.duration = time;
            builder.code = 1;
            new AdEventReporter(builder);
        }
        if (callback != null) {
            // The callback runs later on the global worker thread, after state and reports are
            // already updated.
            ThreadUtils.runInGlobalWorkThread(() -> notifySuccess(callback)
            );
        }
    }

    /**
     * 进行广告加载失败处理，更改状态，输出当前错误信息，并进行上报。
     * @param callback 后续回调处理
     * @param code 错误码
     * @param msg 对应的失败信息
     */
    public final void onLoadFailed(AdLoadCallback callback, int code, String msg) {
        this.loadState.set(2);
        // A failure also stamps the result time, so isReady and getExpireTime treat it like any
        // finished load.
        this.loadSuccessTime = SystemClock.elapsedRealtime();
        YmLog.logLoadStep(adSource, adConfig, this,
                "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff1acode=", code, ", msg=", msg);

        if (!requestReported.get()) {
            AdEventReporter.AdEventReporterBuilder builder = AdEventReporter.newBuilder("req");
            builder.platform = adSource;
            builder.item = this;
            // Unlike the success report, this event carries the failure code and message instead
            // of code 1.
            long time = loadSuccessTime - requestStartTime;
            builder.duration = time;
            builder.code = code;
            builder.msg = msg;
            new AdEventReporter(builder);
        }
        if (callback != null) {
            ThreadUtils.runInGlobalWorkThread(() -> notifyFailure(code, msg, callback)
            );
        }

    }

    /**
     * 在日志输出结果，并调用回调方法，告知加载成功。
     * @param callback 后续回调处理
     */
    private void notifySuccess(AdLoadCallback callback) {
        if (adConfig != null) {
            SdkLog.logInfo(null, "\u5e7f\u544a\u5e73\u53f0[", adConfig.platformId,
                    "]\u52a0\u8f7d\u6210\u529fadId=",
                    adConfig.adId);
        }
        AdItem mAd = this;
        // The callback receives a one-element list holding this holder.
        callback.onSuccess(Collections.singletonList(mAd));
    }

    /**
     * 在日志输出结果，并调用回调方法，告知加载失败。
     * @param callback 后续回调处理
     * @param errorCode 错误码
     * @param errorInfo 对应的失败信息
     */
    private void notifyFailure(int errorCode, String errorInfo, AdLoadCallback callback) {
        if (adConfig != null) {
            SdkLog.logInfo(null, "\u5e7f\u544a\u5e73\u53f0[", adConfig.platformId,
                    "]\u52a0\u8f7d\u5931\u8d25adId=",
                    adConfig.adId,
                    ", code=", errorCode,
                    ", msg=", errorInfo);
        }
        callback.onFailure(errorCode, errorInfo);
    }

    /**
     * 从已注册的广告源中取出对应平台，在UI线程发起加载。
     * @param context 上下文
     * @param callback 后续回调处理
     */
    public final void loadAd(Context context, AdLoadCallback callback) {
        // This is stamped first, so even the missing-source failure below reports a duration.
        this.requestStartTime = SystemClock.elapsedRealtime();
        AdSourceRegistry registry = AdSourceRegistry.Holder.INSTANCE;
        // adConfig must be non-null here, unlike the other methods, which check it.
        long platformId = adConfig.platformId;
        AdSourceEntry entry = registry.sources.get(platformId);
        YMAdSource source = entry == null ? null : entry.adSource;
        // A missing entry, or an entry without a source, fails at once with code 10832 on the
        // caller's thread. The callback itself still runs on the worker thread.
        if (source == null) {
            onLoadFailed(callback, 10832, "\u5e7f\u544a\u6e90\u4e0d\u5b58\u5728\u6216\u521d\u59cb\u5316\u5f02\u5e38");
            return;
        }
        int adType = adSource.adType;
        String adId = adConfig.adId;
        // The platform load runs on the UI thread through LoadAdTask, which receives this holder,
        // the callback, the ad id and the ad type.
        ThreadUtils.runInUIThread(new LoadAdTask(this, context, callback, adId, adType, source));
    }
}
