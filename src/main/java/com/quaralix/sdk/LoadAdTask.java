/*
 * Runnable that starts one ad load for a source. It picks the loader for adType, gets it from the
 * source the first time and keeps it in the holder, then hands it a request built from the slot
 * and a forwarder that wraps the holder and callback. Later runs with the same holder reuse the
 * stored loaders.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.adapter.YMAdSource;

public final class LoadAdTask implements Runnable {

	public final AdLoadCallback callback;
	public final Context context;
	public final AdHolder2 holder;
	public final String slot;
	public final int adType;
	public final YMAdSource source;

	public LoadAdTask(AdHolder2 holder, Context context, AdLoadCallback callback, String slot, int adType, YMAdSource source) {
		this.holder = holder;
		this.context = context;
		this.callback = callback;
		this.slot = slot;
		this.adType = adType;
		this.source = source;
	}

	@Override
	public void run() {
		final AdHolder2 holder = this.holder;
		final Context context = this.context;
		final AdLoadCallback callback = this.callback;
		final String slot = this.slot;
		final int adType = this.adType;
		final YMAdSource source = this.source;
		//加载 开屏广告
		if (adType == 1) {
			if (holder.splashAd == null) {
				holder.splashAd = source.getSplashAd();
			}
			if (holder.splashAd != null) {
				holder.splashAd.loadSplashAd(context, holder.adSource.buildRequest(slot), new SplashLoadForwarder(holder,callback));
				return;
			}
		} else if (adType == 2) {
			//加载 信息流广告
			if (holder.feedAd == null) {
				holder.feedAd = source.getFeedAd();
			}
			if (holder.feedAd != null) {
				holder.feedAd.loadFeedAd(context, holder.adSource.buildRequest(slot), new FeedLoadForwarder(holder,callback));
				return;
			}
		} else if (adType == 3) {
			//激励视频广告
			if (holder.rewardVideoAd == null) {
				holder.rewardVideoAd = source.getRewardVideoAd();
			}
			if (holder.rewardVideoAd != null) {
				holder.rewardVideoAd.loadRewardVideoAd(context, holder.adSource.buildRequest(slot), new RewardLoadBridge(holder,callback));
				return;
			}
		} else if (adType == 4) {
			//插屏广告
			if (holder.interstitialAd == null) {
				holder.interstitialAd = source.getInterstitialAd();
			}
			if (holder.interstitialAd != null) {
				holder.interstitialAd.loadInterstitialAd(context, holder.adSource.buildRequest(slot), new InterstitialLoadAdapter(holder,callback));
				return;
			}
		} else if (adType == 6) {
			//加载 原生信息流
			if (holder.nativeAd == null) {
				holder.nativeAd = source.getFeedNativeAd();
			}
			if (holder.nativeAd != null) {
				holder.nativeAd.loadNativeAd(context, holder.adSource.buildRequest(slot), new NativeLoadAdapter(holder, callback));
				return;
			}
		} else if (adType == 5) {
			//加载 横幅广告
			if (holder.bannerAd == null) {
				holder.bannerAd = source.getBannerAd();
			}
			if (holder.bannerAd != null) {
				holder.bannerAd.loadBannerAd(context, holder.adSource.buildRequest(slot), new BannerLoadForwarder(holder,callback));
				return;
			}
		}
		// Reached for any other adType, such as 0 or 7, or when the source returns no loader for
		// the type; both cases report the same error code.
		holder.onLoadFailed(callback, 10834, "很抱歉，暂不支持该广告类型");
	}
}
