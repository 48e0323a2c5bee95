/*
 * Contract for loading each ad kind: every method takes a context, the request AdParams and a
 * listener typed to that kind, and results come back through that listener. Feed and interstitial
 * also have native variants, which report to a NativeLoadListener instead of their kind's own
 * listener.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;

// 广告加载器：YoYoAd / YoMoreAd 的各类加载都交给它
public interface AdProvider {
    void loadSplashAd(Context context, AdParams params, SplashLoadListener listener);

    void loadBannerAd(Context context, AdParams params, BannerLoadListener listener);

    void loadFeedAd(Context context, AdParams params, FeedLoadListener listener);

    void loadFeedNativeAd(Context context, AdParams params, NativeLoadListener listener);

    void loadInterstitialAd(Context context, AdParams params, InterstitialLoadListener listener);

    void loadInterstitialNativeAd(Context context, AdParams params, NativeLoadListener listener);

    void loadRewardVideoAd(Context context, AdParams params, RewardLoadListener listener);
}
