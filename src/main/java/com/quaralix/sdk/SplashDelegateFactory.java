/*
 * Wraps ad data in an AdViewBuilder for any ad type; null data gives null.
 */
package com.quaralix.sdk;

// 为模板类广告（开屏、横幅、信息流）创建视图构建器
public final class SplashDelegateFactory {

    public static AdViewBuilder create(int adType, AdDataImpl data) {
        return data == null ? null : new AdViewBuilder(data);
    }
}
