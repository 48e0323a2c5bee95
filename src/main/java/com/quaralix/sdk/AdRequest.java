/*
 * Copies a filled builder into the inherited CacheFilter fields plus useCache and maxEcpm. The
 * builder is a plain holder read once, so changing it afterwards does not affect the request.
 */
package com.quaralix.sdk;

// 展示前向缓存要一条更高价广告的请求
public final class AdRequest extends CacheFilter {

    public final boolean useCache;
    public final int maxEcpm;

    public AdRequest(AdRequestBuilder builder) {
        this.adId = builder.adId;
        this.platformId = builder.platformId;
        this.bidding = builder.bidding;
        // anyLoadOrder is set from the bidding flag, so it is true exactly when bidding is.
        this.anyLoadOrder = builder.bidding;
        this.minEcpm = builder.minEcpm;
        this.useCache = builder.useCache;
        this.maxEcpm = builder.maxEcpm;
    }

    public static final class AdRequestBuilder {
        public String adId;
        public int platformId;
        public boolean useCache;
        public boolean bidding;
        public int minEcpm;
        public int maxEcpm;
    }
}
