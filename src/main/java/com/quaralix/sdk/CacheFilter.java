/*
 * Criteria for pollAd. maxSource defaults to no limit and minEcpm to zero.
 */
package com.quaralix.sdk;

// 从缓存取广告的条件
public class CacheFilter {
    public String adId;
    public int platformId;
    public boolean bidding;
    public boolean anyLoadOrder;
    public int maxSource = Integer.MAX_VALUE;
    public float minEcpm;
}
