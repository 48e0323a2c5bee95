/*
 * Chooses the winning ad between a bidding chain (primaryBidder) and a waterfall chain
 * (secondaryBidder), then reports the outcome through the load callback, BidReporter and an
 * AdEventReporter "load" event. The shared state field tracks progress: cacheAds treats 1 as
 * loading, and compare sets 3 once a winner is delivered or 2 on failure. While loading, detected
 * ads collect in adapterCache, which is flushed to CacheManager when compare decides or when
 * clearTempCache finds both chains done.
 */
package com.quaralix.sdk;

import android.os.SystemClock;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriceComparator {

    public final AtomicInteger state = new AtomicInteger(0);
    /**
     * 适配器广告缓存
     */
    public CacheStoreImpl adapterCache;
    /**
     * 主竞价组
     */
    public AdChain primaryBidder;
    /**
     * 瀑布流
     */
    public AdChain secondaryBidder;

    /**
     * Durations are computed as SystemClock.elapsedRealtime() minus this value, so it is expected
     * to come from that clock.
     */
    public long startTime;

    public static void clearTempCache(PriceComparator comparator, AdPlatform platform) {
        // A chain counts as done when it is absent or its finished flag is set; the temp cache is
        // flushed only when both are done, so ads stay staged while either chain is still running.
        boolean noSecondary = comparator.secondaryBidder == null || ((AdChainImpl) comparator.secondaryBidder).finished.get();
        boolean noPrimary = comparator.primaryBidder == null || ((AdChainImpl) comparator.primaryBidder).finished.get();

        if (noSecondary && noPrimary) {
            YmLog.logCache(platform, comparator.adapterCache, "临时缓存：");
            CacheManager.cacheAll(comparator.adapterCache);
        }
    }

    public static AdChain getSecondaryBidder(PriceComparator comparator) {
        return comparator.secondaryBidder;
    }

    public static void compare(PriceComparator comparator, AdPlatform platform, int trigger, AdLoadCallback callback, List<AdItem> readyAds) {
        AdItem biddingWinner = null;
        AdItem secondaryWinner = null;

        int currentState = comparator.state.get();
        // Once a result has been delivered or failed, a late call does not compare again: only the
        // first ready ad goes to BidReporter with the flags false and true, and the callback is
        // not invoked.
        if (currentState == 2 || currentState == 3) {
            // 比价已结束：仅上报首个广告
            if (readyAds != null && !readyAds.isEmpty()) {
                AdItem winAd = readyAds.get(0);
                BidReporter.report(winAd, null, false, true);
            }
            return;
        }

        if (callback == null) {
            return;
        }

        YmLog.logLoad(platform, "(比价)开始：trigger=" + trigger);

        // 竞价组广告价格不低于瀑布流广告时直接回调
        if (trigger == 2) {
            // Trigger 2 shortcut: a bidding ad at eCPM 500 against a waterfall ad at 400 that is
            // not cache-valid is delivered at once without waiting for the chains to finish; ties
            // also go to the bidding ad here.
            AdItem biddingAd = comparator.primaryBidder != null ? ((AdChainImpl) comparator.primaryBidder).pickAd(false, false) : null;
            AdItem waterfallAd = comparator.secondaryBidder != null ? ((AdChainImpl) comparator.secondaryBidder).pickAd(false, true) : null;

            if (waterfallAd != null && !waterfallAd.isCacheValid() &&
                    biddingAd != null && biddingAd.getEcpm() >= waterfallAd.getEcpm()) {
                YmLog.logLoadResult(platform, null, biddingAd, "(比价)回调：");
                comparator.state.set(3);
                BidReporter.report(biddingAd, waterfallAd, true, false);
                callback.onSuccess(Collections.singletonList(biddingAd));
                AdEventReporter.Builder builder = AdEventReporter.newBuilder("load");
                builder.platform = platform;
                builder.ad = biddingAd;
                builder.duration = SystemClock.elapsedRealtime() - comparator.startTime;
                builder.cacheSize = comparator.adapterCache != null ? comparator.adapterCache.size() : 0;
                builder.code = 1;
                new AdEventReporter(builder);
                return;
            }
        }

        // Trigger 21 skips the wait for unfinished chains, picks with ignoreCache set and reports
        // the timeout message on failure; any other trigger returns early until both chains report
        // finished.
        boolean ignoreCache = trigger == 21;
        if (trigger != 21) {
            if (comparator.secondaryBidder != null && !((AdChainImpl) comparator.secondaryBidder).isFinished()) {
                YmLog.logLoadResult(platform, null, null, "(比价)瀑布流尚未结束。");
                return;
            }
            if (comparator.primaryBidder != null && !((AdChainImpl) comparator.primaryBidder).isFinished()) {
                YmLog.logLoadResult(platform, null, null, "(比价)竞价组尚未结束。");
                return;
            }
        }

        if (comparator.secondaryBidder != null) {
            secondaryWinner = ((AdChainImpl) comparator.secondaryBidder).pickAd(ignoreCache, false);
        }
        if (comparator.primaryBidder != null) {
            biddingWinner = ((AdChainImpl) comparator.primaryBidder).pickAd(ignoreCache, false);
        }

        YmLog.logLoadResult(platform, null, secondaryWinner, "(比价)瀑布流：");
        YmLog.logLoadResult(platform, null, biddingWinner, "(比价)竞价组：");

        AdItem winner = secondaryWinner;
        // Ties go to the waterfall: with both at eCPM 300 the waterfall ad wins, unlike the >=
        // rule of the trigger-2 shortcut.
        if (biddingWinner != null && (secondaryWinner == null || secondaryWinner.getEcpm() < biddingWinner.getEcpm())) {
            winner = biddingWinner;
        }

        // The temp cache is flushed on both success and failure, before the callback runs.
        CacheManager.cacheAll(comparator.adapterCache);

        AdEventReporter.Builder builder;
        if (winner != null) {
            YmLog.logLoadResult(platform, null, winner, "(比价)回调：");
            comparator.state.set(3);
            // The third flag is true exactly when the winner is the bidding ad.
            BidReporter.report(biddingWinner, secondaryWinner, winner.equals(biddingWinner), false);
            callback.onSuccess(Collections.singletonList(winner));
            builder = AdEventReporter.newBuilder("load");
            builder.platform = platform;
            builder.ad = winner;
            builder.duration = SystemClock.elapsedRealtime() - comparator.startTime;
            builder.cacheSize = comparator.adapterCache != null ? comparator.adapterCache.size() : 0;
            builder.code = 1;

        } else {
            YmLog.logLoadResult(platform, null, null, "(比价)回调：");
            comparator.state.set(2);
            callback.onFailure(10827, "未加载到广告");
            builder = AdEventReporter.newBuilder("load");
            builder.platform = platform;
            builder.duration = SystemClock.elapsedRealtime() - comparator.startTime;
            builder.code = 10827;
            builder.message = trigger == 21 ? "超时" : "未加载到广告";
        }
        new AdEventReporter(builder);
    }

    public static void cacheAds(PriceComparator comparator, List<AdItem> detectedAds) {
        if (detectedAds == null || detectedAds.isEmpty()) {
            return;
        }

        // 加载中：放入临时缓存
        if (comparator.state.get() == 1) {
            // While loading, every detected ad goes into the temp cache, including ones that do
            // not support caching.
            comparator.adapterCache.addAds(detectedAds);
            return;
        }

        // 否则将支持缓存的广告放入全局缓存
        for (AdItem ad : detectedAds) {
            // After loading, only non-null ads that support caching reach the global cache; the
            // rest are dropped.
            if (ad != null && ad.isSupportCache()) {
                ((AdCache) CacheManager.getInstance()).addAd(ad);
            }
        }
    }
}
