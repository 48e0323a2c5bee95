/*
 * Adds a load step to NativeAd; results come back as onLoaded with a NativeAd list, or onFail with
 * a code and message.
 */
package com.quaralix.sdk.core.adapter;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeLoadListener;

// 聚合插件：一个广告源的Native广告，按请求参数加载后通过监听回传
public interface YMNativeAd extends NativeAd {
    void loadNativeAd(Context context, AdParams params, NativeLoadListener listener);
}
