/*
 * Plain holder for one placement's mediation settings: the waterfall and bidding source lists with
 * their timeouts, plus cache timing values.
 */
package com.quaralix.sdk;

import java.util.List;

// 一个广告位的聚合配置：瀑布流与竞价两组广告源及各自超时
public final class AdConfig {
    public List<AdInfo2> waterfallList;
    public List<AdInfo2> bidList;
    public String flowGroupId;
    public long waterfallTimeout;
    public long bidTimeout;
    public long tagTimeout;
    public long sv;
    public long cacheTime;
    public long loadedTime;
}
