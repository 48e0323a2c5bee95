/*
 * Starts loading through a PriceComparator's primary bidder and wraps the caller's callback so
 * that each load stage updates the comparator. The start stage clears the comparator's temporary
 * cache for the slot, and the progress and loaded stages add ads to its cache. Success and failure
 * both end in PriceComparator.compare, which gets the caller's callback.
 */
package com.quaralix.sdk;

import android.content.Context;

import java.util.List;

/**
 * 广告加载处理
 */
public final class AdLoadRunnable implements Runnable {
    public final PriceComparator loader;
    public final AdPlatform slot;
    public final AdLoadCallback callback;
    public final Context context;

    public AdLoadRunnable(PriceComparator loader, AdPlatform adSlot, AdLoadCallback adLoaderListener, Context context) {
        this.loader = loader;
        this.slot = adSlot;
        this.callback = adLoaderListener;
        this.context = context;
    }

    @Override
    public final void run() {
        AdLoadCallback innerCallback = new AdLoadCallback() {
            @Override
            public void onStart() {
                PriceComparator.clearTempCache(AdLoadRunnable.this.loader, slot);
            }

            @Override
            public void onProgress(List<AdItem> list) {
                PriceComparator.cacheAds(loader, list);
            }

            @Override
            public void onLoaded(List<AdItem> list) {
                PriceComparator.cacheAds(loader, list);
            }

            @Override
            public void onSuccess(List<AdItem> ads) {
                // Success compares with mode 2 and the loaded ads.
                PriceComparator.compare(loader, slot, 2, callback, ads);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the primary bidder is cleared, and compare then runs with mode 1 and
                // no ads.
                loader.primaryBidder=null;
                PriceComparator.compare(loader, slot, 1, callback, null);
            }
        };
        Bidder bidder = loader.primaryBidder;
        ((DefaultBidder) bidder).loadAd(this.context, innerCallback);
    }
}
