/*
 * Static entry point with the same version constants and load methods as YoMoreAd. It takes an
 * AdConfig and converts it to a YMConfig before handing initialization to the SdkInitializer
 * singleton. Its load methods take the provider from SdkConfigHelper.getProvider(), the same
 * source YA reads when registering "keyYALoader", and check it on every call. A null provider
 * makes the listener receive failure code 800 through CallbackDispatcher; otherwise the request is
 * forwarded unchanged. start() does nothing here.
 */
package com.quaralix.sdk.core;

import android.content.Context;

import androidx.annotation.Keep;

import com.quaralix.sdk.AdProvider;
import com.quaralix.sdk.CallbackDispatcher;
import com.quaralix.sdk.SdkConfigHelper;
import com.quaralix.sdk.SdkInitializer;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;

// SDK 入口
@Keep
public class YoYoAd {

    /**
     * 获取sdk版本号
     */
    public static int getSdkVersionCode() {
        // Same value as YoMoreAd.getSdkVersionCode, and the digit form of the name below.
        return 2030;
    }

    /**
     * 获取sdk版本名
     */
    public static String getSdkVersionName() {
        return "2.0.3.0";
    }

    /**
     * 进行sdk初始化
     *
     * @param context  上下文
     * @param config   初始化配置
     * @param callback 初始化回调
     */
    public static void init(Context context, AdConfig config, InitCallback callback) {
        // Each AdConfig field is copied into a new YMConfig, and useMediation is forced to false.
        // A null config is passed on as null rather than dereferenced, so SdkInitializer gets the
        // same null it would get from YoMoreAd.init.
        SdkInitializer.Holder.INSTANCE.init(context, config == null ? null : YMConfig.newBuilder().setDebug(config.isDebug()).setAppId(config.getAppId()).setUseMediation(false).setWechatAppId(config.getWechatAppId()).setCustomController(config.getCustomController()).build(), callback);
    }

    /**
     * Has no effect and takes no callback, unlike YoMoreAd.start, which reports success.
     */
    public static void start() {
    }

    /**
     * 加载Banner广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadBannerAd(Context context, AdParams params, final BannerLoadListener listener) {
        // Fetched on each call and never cached, so a provider that becomes available later is
        // picked up by the next load.
        AdProvider adProvider = SdkConfigHelper.getProvider();
        if (adProvider == null) {
            // Same code 800 and message that YoMoreAd uses when no loader is found.
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            adProvider.loadBannerAd(context, params, listener);
        }

    }

    /**
     * 加载信息流模版广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadFeedAd(Context context, AdParams params, final FeedLoadListener listener) {
        AdProvider adProvider = SdkConfigHelper.getProvider();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            adProvider.loadFeedAd(context, params, listener);
        }

    }

    /**
     * 加载信息流自渲染广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadFeedNativeAd(Context context, AdParams params, final NativeLoadListener listener) {
        AdProvider adProvider = SdkConfigHelper.getProvider();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            // Feed and interstitial self-rendered loads both use NativeLoadListener and differ
            // only in the provider method called.
            adProvider.loadFeedNativeAd(context, params, listener);
        }

    }


    /**
     * 加载插屏模板广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadInterstitialAd(Context context, AdParams params, final InterstitialLoadListener listener) {
        AdProvider adProvider = SdkConfigHelper.getProvider();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            adProvider.loadInterstitialAd(context, params, listener);
        }

    }

    /**
     * 加载插屏自渲染广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadInterstitialNativeAd(Context context, AdParams params, final NativeLoadListener listener) {
        AdProvider adProvider = SdkConfigHelper.getProvider();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            adProvider.loadInterstitialNativeAd(context, params, listener);
        }


    }

    /**
     * 加载激励广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadRewardVideoAd(Context context, AdParams params, final RewardLoadListener listener) {
        AdProvider adProvider = SdkConfigHelper.getProvider();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            adProvider.loadRewardVideoAd(context, params, listener);
        }

    }

    /**
     * 加载开屏广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadSplashAd(Context context, AdParams params, final SplashLoadListener listener) {
        AdProvider adProvider = SdkConfigHelper.getProvider();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            // No timeout or retry at this level; a missing provider fails at once.
            adProvider.loadSplashAd(context, params, listener);
        }

    }

}
