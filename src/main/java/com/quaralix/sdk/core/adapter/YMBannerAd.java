/*
 * Extends BannerAd with a single load entry point; AdParams carries the ad id, count and accepted
 * size.
 */
package com.quaralix.sdk.core.adapter;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerLoadListener;

// 聚合插件：一个广告源的Banner广告，按请求参数加载后通过监听回传
public interface YMBannerAd extends BannerAd {
    void loadBannerAd(Context context, AdParams params, BannerLoadListener listener);
}
