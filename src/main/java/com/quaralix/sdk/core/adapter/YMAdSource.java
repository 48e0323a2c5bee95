/*
 * Every getter defaults to null, so a subclass overrides just the formats it serves; getFeedAd and
 * getFeedNativeAd are separate feed kinds.
 */
package com.quaralix.sdk.core.adapter;

// 聚合插件：一个广告源，按类型提供各类广告；不支持的类型返回 null
public abstract class YMAdSource {

    public YMSplashAd getSplashAd() {
        return null;
    }

    public YMFeedAd getFeedAd() {
        return null;
    }

    public YMNativeAd getFeedNativeAd() {
        return null;
    }

    public YMRewardVideoAd getRewardVideoAd() {
        return null;
    }

    public YMInterstitialAd getInterstitialAd() {
        return null;
    }

    public YMBannerAd getBannerAd() {
        return null;
    }
}
