/*
 * Extends the scene-level AdInfo with four plain mutable fields and adds no behavior.
 */
package com.quaralix.sdk;

// 聚合展示的广告信息：胜出源的广告位、价格与来源
public final class AdInfo extends com.quaralix.sdk.core.scene.AdInfo {
    public String platformAdId;
    public int price;
    public String sourceAdId;
    public String sourceName;
}
