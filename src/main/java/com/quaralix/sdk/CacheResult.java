/*
 * Ads go in through addAd and come back through pollAd, chosen by CacheFilter criteria.
 */
package com.quaralix.sdk;

// 广告缓存
public interface CacheResult {
    AdItem pollAd(CacheFilter filter);

    int size();

    boolean addAd(AdItem ad);
}
