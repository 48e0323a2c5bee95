/*
 * Holds a position's waterfall settings, fixed at construction and read only through getters.
 */
package com.elvetor.ad.bean;

/** Settings of a position's waterfall as a whole: how many ads to gather, total timeout, shared cache use. */
public class AdConfigListBean {
    private int adPositionCacheNum;
    private long adPositionTimeout;
    private int useCommonCache;

    public AdConfigListBean(int adPositionCacheNum, long adPositionTimeout, int useCommonCache) {
        this.adPositionCacheNum = adPositionCacheNum;
        this.adPositionTimeout = adPositionTimeout;
        this.useCommonCache = useCommonCache;
    }

    public int getAdPositionCacheNum() { return adPositionCacheNum; }
    public long getAdPositionTimeout() { return adPositionTimeout; }
    public int getUseCommonCache() { return useCommonCache; }
}
