/*
 * Adds a load step to FeedAd; results come back as onLoaded with a FeedAd list, or onFail with a
 * code and message.
 */
package com.quaralix.sdk.core.adapter;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedLoadListener;

// 聚合插件：一个广告源的Feed广告，按请求参数加载后通过监听回传
public interface YMFeedAd extends FeedAd {
    void loadFeedAd(Context context, AdParams params, FeedLoadListener listener);
}
