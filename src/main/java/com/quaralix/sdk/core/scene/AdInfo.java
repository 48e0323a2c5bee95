package com.quaralix.sdk.core.scene;

// 广告信息：广告位与请求标识
public class AdInfo {
    public String adId;
    public String slotTag;

    public String getAdId() {
        return adId;
    }

    public String getSlotTag() {
        return slotTag;
    }
}
