/*
 * Runs when the splash countdown completes. It removes the countdown view and, for ad type 1 only,
 * notifies the proxy that time is over and closes with code 16.
 */
package com.quaralix.sdk;

public final class SplashSuccessCallback implements SuccessCallback {
	public final AdUiListener callback;
	public final SplashAdView splashAd;

	public SplashSuccessCallback(SplashAdView splashAdView, AdUiListener callback) {
		this.splashAd = splashAdView;
		this.callback = callback;
	}

	@Override
	public void onSuccess() {
		splashAd.destroyView();
		if(callback!=null) {
			AdViewController controller = ((AdViewController.ActionHandler) callback).controller;
			if (controller.adType == 1) {
				if (controller.proxy != null) {
					controller.proxy.notifyTimeOver();
				}
				controller.close(16);
			}
		}
	}
}
