/*
 * Loads every ad source item in a group at the same time and gives one final answer when all have
 * replied. That answer is success with every ad gathered, or failure if none loaded. Each item's
 * ads are also passed on through onLoaded as they arrive. The finished flag is set at the final
 * answer, and pickAd later chooses the best usable item from the same list.
 */
package com.quaralix.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A group of ad source items loaded together: every item is loaded, the group finishes when all
 * have answered, and pickAd chooses the highest eCPM among those that can be shown.
 */
public class AdChainImpl extends AdChain {

    public final List<AdHolder2> items = new ArrayList<>();
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public AdChainImpl(List<AdHolder2> items) {
        // Items are copied into the group's own list; a null list leaves the group empty, which
        // loadAd then reports as a failure.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public boolean isFinished() {
        return finished.get();
    }

    /**
     * @param ignoreCache also accept items whose load was not confirmed (timeout)
     * @param onlyLoaded  accept only items whose load succeeded
     */
    public AdItem pickAd(boolean ignoreCache, boolean onlyLoaded) {
        AdItem best = null;
        for (AdHolder2 item : items) {
            // An item qualifies if its cache is valid, or, with ignoreCache, if its load has not
            // failed. onlyLoaded then still requires a valid cache, and items already marked
            // winner or ready are skipped.
            boolean usable = item.isCacheValid() || ignoreCache && !item.isLoadFailed();
            if (!usable || onlyLoaded && !item.isCacheValid() || item.isWinner() || item.isReady()) {
                continue;
            }
            // Strict greater-than keeps the earliest item on an eCPM tie; if two items both bid
            // 50, the first in the list wins.
            if (best == null || item.getEcpm() > best.getEcpm()) {
                best = item;
            }
        }
        return best;
    }

    @Override
    public void loadAd(Context context, final AdLoadCallback callback) {
        // An empty group finishes at once and fails with 10833 without calling onStart.
        if (items.isEmpty()) {
            finished.set(true);
            callback.onFailure(10833, "没有可加载的广告源");
            return;
        }
        callback.onStart();
        // Counts the items that have not yet replied. The callback that brings the count to zero
        // sends the group's single final answer, provided each item answers only once.
        final AtomicInteger left = new AtomicInteger(items.size());
        final List<AdItem> loaded = new ArrayList<>();
        for (AdHolder2 item : items) {
            item.loadAd(context, new AdLoadCallback() {
                @Override
                public void onSuccess(List<AdItem> ads) {
                    // Items may answer on different threads, so additions to the shared list are
                    // synchronized.
                    synchronized (loaded) {
                        loaded.addAll(ads);
                    }
                    callback.onLoaded(ads);
                    done();
                }

                @Override
                public void onFailure(int code, String msg) {
                    done();
                }

                private void done() {
                    if (left.decrementAndGet() > 0) {
                        return;
                    }
                    finished.set(true);
                    if (loaded.isEmpty()) {
                        callback.onFailure(10835, "未加载到广告");
                    } else {
                        // Sends a copy, so the result does not change if the shared list changes.
                        callback.onSuccess(new ArrayList<>(loaded));
                    }
                }
            });
        }
    }
}
