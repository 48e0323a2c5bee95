/*
 * Adds a load step to InterstitialAd; results come back as onLoaded with an InterstitialAd list,
 * or onFail with a code and message, and the ad is later shown with show(Activity).
 */
package com.quaralix.sdk.core.adapter;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;

// 聚合插件：一个广告源的Interstitial广告，按请求参数加载后通过监听回传
public interface YMInterstitialAd extends InterstitialAd {
    void loadInterstitialAd(Context context, AdParams params, InterstitialLoadListener listener);
}
