package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.base.CommonAd;

/**
 * 广告项接口，定义了广告加载、展示和竞价相关的功能。
 */
public interface AdItem {

    /**
     * 释放广告资源
     */
    void release();

    /**
     * 设置广告监听器
     * @param listener 广告监听器
     */
    void setListener(final AdListenerHolder<AdItem> listener);

    /**
     * 设置竞价监听器
     * @param bidListener 竞价监听器
     */
    void setBidListener(final BidListener bidListener);

    /**
     * 加载广告
     */
    void load();

    /**
     * 显示广告
     */
    void show();

    /**
     * 获取加载顺序
     * @return 广告的加载顺序，用于广告排序
     */
    int getLoadOrder();

    /**
     * 检查缓存是否有效
     */
    boolean isCacheValid();

    /**
     * 检查广告是否可以展示
     */
    boolean isCanShow();

    /**
     * 检查广告是否加载失败
     */
    boolean isLoadFailed();

    /**
     * 检查广告是否支持竞价
     */
    boolean isSupportBid();

    /**
     * 检查广告是否正在竞价
     */
    boolean isBidding();

    /**
     * 检查广告是否竞价成功
     */
    boolean isWinner();

    /**
     * 检查广告是否准备就绪
     */
    boolean isReady();

    /**
     * 获取广告价格
     */
    int getPrice();

    /**
     * 获取ECPM，用于排序
     */
    float getEcpm();

    /**
     * 获取广告过期时间，用于排序
     */
    long getExpireTime();

    /**
     * 获取广告平台信息
     */
    AdPlatform getPlatform();

    /**
     * 获取广告ID
     */
    String getAdId();

    /**
     * 获取广告来源
     */
    int getSource();

    /**
     * 获取广告项点位信息
     */
    AdInfo2 getAdInfo();

    /**
     * 上报失败原因
     * @param winItem 竞价胜出的广告项
     * @param adPrice 广告价格
     * @param adId 广告ID
     * @param reason 失败原因
     */
    void reportLoss(AdItem winItem, int adPrice, String adId, int reason);

    /**
     * 获取广告对象
     *
     * @param <MAd> 广告对象类型，必须继承自CommonAd
     */
    <MAd extends CommonAd<?>> MAd getCommonAd();

    /**
     * 检查广告是否支持缓存
     *
     * @return true=支持缓存，false=不支持缓存
     */
    boolean isSupportCache();
}
