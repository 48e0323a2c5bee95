/*
 * Keeps cacheable ad items in a concurrent set ordered by AdSorter.COMPARATOR and picks one that
 * matches a CacheFilter. addAd and addAds put items in. pollAd walks the set in comparator order
 * and returns the first item that passes the filter. In the same pass it drops items that can no
 * longer be served. The set is a ConcurrentSkipListSet, so iterating and removing can run while
 * other threads add, without ConcurrentModificationException.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import com.quaralix.sdk.core.AdParams;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

public class AdCache implements CacheResult {
    //广告缓存的集合
    public final ConcurrentSkipListSet<AdItem> ads = new ConcurrentSkipListSet<>(AdSorter.COMPARATOR);

    /**
     * The matched item is returned but stays in the set. The result is null when nothing matches,
     * including when the set is empty.
     */
    @Override
    public final AdItem pollAd(CacheFilter def) {
        AdItem ad = null;
        //要删除的对象
        HashSet<AdItem> removeAds = new HashSet<>();

        for (AdItem item : ads) {
            if (item != null) {
                // Items that are not cacheable, already a winner, or ready are queued for removal.
                // Items that fail only the source, eCPM or ID checks stay cached.
                if (item.isSupportCache() && !item.isWinner() && !item.isReady()) {
                    int source = def.maxSource;
                    // Strictly below the limit: maxSource 3 accepts sources 0, 1 and 2.
                    if (item.getSource() < source) {
                        float price = def.minEcpm;
                        // The comparison is negated, so an eCPM equal to minEcpm passes: a minEcpm
                        // of 5.0 accepts an eCPM of 5.0.
                        if (!(item.getEcpm() < price)) {
                            boolean anyLoadOrder = def.anyLoadOrder;
                            // Without anyLoadOrder, only items with load order 1 qualify;
                            // resetting ad to null keeps the scan going.
                            if (!anyLoadOrder && item.getLoadOrder() != 1) {
                                ad = null;

                            } else if (def.bidding) {//竞价模式下，不进行广告ID判断
                                if (item.getPlatform() == null) {
                                    ad = item;
                                    break;
                                }
                                int platformId = def.platformId;
                                // A filter platformId of 0 acts as a wildcard for any platform.
                                if (platformId == 0 || platformId == item.getPlatform().platformId) {
                                    ad = item;
                                    break;
                                }
                            } else {
                                String adId = def.adId;
                                // Needs a non-empty filter adId equal to the item's platform
                                // adParams ID. An item with no platform or no adParams compares
                                // against null, so it never matches here.
                                if (!TextUtils.isEmpty(adId) && adId.equals((item.getPlatform() == null || item.getPlatform().adParams == null) ? null : item.getPlatform().adParams.getAdId())) {
                                    if (item.getPlatform() == null) {
                                        ad = item;
                                        break;
                                    }
                                    int platformId = def.platformId;
                                    if (platformId == 0 || platformId == item.getPlatform().platformId) {
                                        ad = item;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    removeAds.add(item);
                }
            }
        }
        // Removal waits until iteration ends, so the loop sees every item that was present when it
        // started.
        this.ads.removeAll(removeAds);
        YmLog.logCache(null, this, new Object[]{"当前缓存广告："});
        return ad;
    }


    @Override
    public final int size() {
        return this.ads.size();
    }

    @Override
    public final boolean addAd(AdItem ad) {
        if (!ad.isSupportCache()) {
            return false;
        }

        // Returns true even when the set already held an equal item and the add changed nothing.
        this.ads.add(ad);
        return true;
    }

    /**
     * Every element is added as is, without the isSupportCache check that addAd makes; such items
     * are dropped by the next pollAd. A null or empty list returns false.
     */
    public final boolean addAds(List<AdItem> ads) {
        if (ads == null || ads.isEmpty()) {
            return false;
        }
        this.ads.addAll(ads);

        return true;
    }

}
