/*
 * Adds a load step to RewardVideoAd; onLoaded gets RewardVideoAd objects, while the listener's
 * onAdReady and onAdPrepareFail see them typed only as CommonAd.
 */
package com.quaralix.sdk.core.adapter;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.RewardVideoAd;
import com.quaralix.sdk.core.scene.RewardLoadListener;

// 聚合插件：一个广告源的RewardVideo广告，按请求参数加载后通过监听回传
public interface YMRewardVideoAd extends RewardVideoAd {
    void loadRewardVideoAd(Context context, AdParams params, RewardLoadListener listener);
}
