/*
 * Static entry point that reports a fixed version, hands initialization to the SdkInitializer
 * singleton and sends each ad load to the loader that singleton exposes. Every load method looks
 * the loader up on each call instead of caching it, so loads succeed only once getAdLoader()
 * returns non-null. When it is null, the listener gets failure code 800 with a restart hint
 * through CallbackDispatcher and nothing else is tried. start() does not depend on initialization
 * at all.
 */
package com.quaralix.sdk.core;

import android.content.Context;

import androidx.annotation.Keep;

import com.quaralix.sdk.AdProvider;
import com.quaralix.sdk.CallbackDispatcher;
import com.quaralix.sdk.SdkInitializer;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;

@Keep
public class YoMoreAd {

    /**
     * 获取sdk版本号
     */
    public static int getSdkVersionCode() {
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
    public static void init(Context context, YMConfig config, YMInitCallback callback) {
        // Config and callback are passed through unchanged, null included.
        SdkInitializer.Holder.INSTANCE.init(context, config, callback);
    }

    /**
     * 直接回调成功
     * @param callback 启动回调，可为空
     */
    public static void start(YMStartCallback callback){
        // A null callback is skipped. Otherwise onSuccess runs synchronously on the calling
        // thread, whether or not init has run.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 加载Banner广告
     *
     * @param params   广告加载参数
     * @param listener 加载成功或失败回调
     */
    public static void loadBannerAd(Context context, AdParams params, final BannerLoadListener listener) {
        // Read fresh on each call, so a load made before the loader exists fails, while the same
        // call made later can succeed.
        AdProvider adProvider = SdkInitializer.Holder.INSTANCE.getAdLoader();
        if (adProvider == null) {
            // Every load method in this class uses code 800 and this message when no loader is
            // found.
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            // With a loader present, this class reports nothing itself; the listener is handed to
            // the provider along with context and params.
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
        AdProvider adProvider = SdkInitializer.Holder.INSTANCE.getAdLoader();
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
        AdProvider adProvider = SdkInitializer.Holder.INSTANCE.getAdLoader();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            // Feed and interstitial self-rendered loads both use NativeLoadListener; only the
            // provider method called tells them apart.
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
        AdProvider adProvider = SdkInitializer.Holder.INSTANCE.getAdLoader();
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
        AdProvider adProvider = SdkInitializer.Holder.INSTANCE.getAdLoader();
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
        AdProvider adProvider = SdkInitializer.Holder.INSTANCE.getAdLoader();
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
        AdProvider adProvider = SdkInitializer.Holder.INSTANCE.getAdLoader();
        if (adProvider == null) {
            CallbackDispatcher.notifyFailure(listener, 800, "加载失败，请重启后尝试");
        } else {
            // Same null check as the other loads; splash loads get no special handling at this
            // level.
            adProvider.loadSplashAd(context, params, listener);
        }

    }

}
