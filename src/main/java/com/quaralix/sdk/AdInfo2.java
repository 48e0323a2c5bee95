/*
 * Plain mutable record; an entry whose values are never set keeps priceRatio and priceRate at 1
 * and timeout at 5000.
 */
package com.quaralix.sdk;

// 聚合配置中的一个广告源位：平台、源广告位、价格与排序
public final class AdInfo2 {
    public long platformId;
    public String adId;
    public String adSourceId;
    public String codePositionId;
    public float priceRatio = 1f;
    public float priceRate = 1f;
    public int priority;
    public int sortPrice;
    public long timeout = 5000L;
}
