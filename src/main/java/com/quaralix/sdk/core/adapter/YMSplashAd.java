/*
 * Adds a load step to SplashAd; results come back as onLoaded with a SplashAd list, or onFail with
 * a code and message.
 */
package com.quaralix.sdk.core.adapter;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashLoadListener;

// 聚合插件：一个广告源的Splash广告，按请求参数加载后通过监听回传
public interface YMSplashAd extends SplashAd {
    void loadSplashAd(Context context, AdParams params, SplashLoadListener listener);
}
