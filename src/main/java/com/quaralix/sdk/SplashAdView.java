/*
 * Adds a countdown skip control to a splash ad's container and ties its timer to the activity
 * lifecycle. When the countdown finishes, SplashSuccessCallback closes the ad. Tapping skip tears
 * the control down and closes with code 15. onPause and onResume stop and restart the count, and
 * destroyView stops it and removes it from its parent.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.view.YoCountDownView;

public final class SplashAdView implements AdLifecycleListener {
	public final AdUiListener callback;
	public YoCountDownView countDownView;

	public SplashAdView(AdUiListener callback) {
		this.callback = callback;
	}

	public View createView(Activity activity, ViewGroup container, YoDataProxy proxy) {
		// Only ad type 1 gets a countdown; other types return null and no view is added.
		if (AdDataUtil.getAdType(proxy) == 1) {
			return addCountDownView(container, callback);
		}
		return null;
	}

	public View addCountDownView(ViewGroup parent, final AdUiListener listener) {
		if (parent == null) {
			return null;
		}
		// The parent is forced visible, and the control sits in the top end corner, 40dp below the
		// top.
		parent.setVisibility(View.VISIBLE);
		countDownView = new YoCountDownView(parent.getContext());
		countDownView.setConfig(5000, 100, 100L, new SplashSuccessCallback(this, listener));
		countDownView.setSkipListener(view -> onSkipClicked(listener,view));
		final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.END | Gravity.TOP;
		params.topMargin = ViewUtil.dpToPx(parent.getContext(), 40f);
		parent.addView(countDownView, params);
		return countDownView;
	}

	/**
	 * The countdown is destroyed before close is sent; a non-null listener must be an
	 * AdViewController.ActionHandler.
	 */
	private void onSkipClicked(AdUiListener listener, View view) {
		SdkLog.logVerbose(new Object[]{"SplashAdImpl-Skip"});
		destroyView();
		if (listener != null) {
			((AdViewController.ActionHandler) listener).controller.close(15);
		}
	}

	@Override
	public void destroyView() {
		if (countDownView != null) {
			countDownView.destroyCount();
		}
		ViewUtil.removeParent(countDownView);
		countDownView = null;
	}

	@Override
	public void onDestroyView(Activity activity) {
	}

	@Override
	public void onViewEvent(View root, int eventType) {
	}

	@Override
	public void onPause(Activity owner) {
		if (countDownView != null) {
			countDownView.stopCount();
		}
	}

	@Override
	public void onResume(Activity owner) {
		if (countDownView != null) {
			countDownView.startCount();
		}
	}
}
