/*
 * Builds the extra views for a banner-style ad from its type and style, binds their clicks through
 * the shared AdUiListener, and runs a scale animation that follows the owning activity's pause and
 * resume. createView sets adView and scaleAnimation. onPause, onResume and destroyView then use
 * those fields, and destroyView drops both, so later resume calls do nothing.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.multi.pack.R;

public final class BannerAdViewHolder implements AdLifecycleListener{
	public final AdUiListener listener;
	public View adView;
	public Animation scaleAnimation;

	public BannerAdViewHolder(AdUiListener listener) {
		this.listener = listener;
	}

	/**
	 * Type 1 inflates a button into yo_view_extend_container and animates the whole inflated view
	 * at scale 1.2. Type 2 reuses views already in the container, adds a close handler and sets no
	 * animation. Types 3 and 4 inflate a card into yo_ad_container and animate only its submit
	 * button at scale 1.1. Any other type returns null and leaves the fields unchanged. A non-null
	 * listener must be an AdViewController.ActionHandler, or the casts throw.
	 */
	public View createView(Activity activity, ViewGroup container, YoDataProxy proxy) {
		final int adType = AdDataUtil.getAdType(proxy);
		final int adStyle = AdDataUtil.getAdStyle(proxy);
		View view = null;
		if (adType == 1) {
			FrameLayout feedView = container.findViewById(R.id.yo_view_extend_container);
			view = LayoutInflater.from(container.getContext()).inflate(R.layout.yo_view_button_circle_half, feedView, false);
			final View button = view.findViewById(R.id.yo_owner_submit);
			if (listener != null) {
				final AdUiListener handler = (AdViewController.ActionHandler) listener;
				// The button and the whole view are bound separately, with the first flag set to
				// true only for the button.
				handler.bindView(button, true, false);
				handler.bindView(view, false, false);
			}
			ViewUtil.addToFrameLayoutBottom(feedView, view);
			adView = view;
			scaleAnimation = ViewUtil.getScaleAnim(1.2f);
		} else if (adType == 2) {
			view = container.findViewById(R.id.yo_owner_view);
			CompleteViewBinder.bind(container,proxy, listener);
			if (view != null && listener != null) {
				((AdViewController.ActionHandler) listener).bindView(view, false, false);
			}
			final View closeView = container.findViewById(R.id.yo_owner_close);
			if (closeView != null) {
				closeView.setOnClickListener(new CloseClickListener(listener));
			}
		} else if (adType == 4 || adType == 3) {
			FrameLayout feedView = container.findViewById(R.id.yo_ad_container);
			view = LayoutInflater.from(container.getContext()).inflate(R.layout.yo_view_card_b, feedView, false);
			CompleteViewBinder.bind(view, proxy,listener);
			final View button = view.findViewById(R.id.yo_owner_submit);
			if (listener != null) {
				final AdUiListener handler = (AdViewController.ActionHandler) listener;
				handler.bindView(button, true, false);
				handler.bindView(view, false, false);
			}
			ViewUtil.addToFrameLayoutBottom(feedView, view);
			// Only type 4 with style 4 resizes yo_size_bottom, to 24dp converted to pixels for
			// that view's context.
			if (adType == 4 && adStyle == 4) {
				final View sizeBottomView = view.findViewById(R.id.yo_size_bottom);
				final ViewGroup.LayoutParams layoutParams = sizeBottomView.getLayoutParams();
				if(layoutParams != null) {
					layoutParams.height = ViewUtil.dpToPx(ContextUtil.getContext(sizeBottomView), 24f);
				}
			}
			adView=view.findViewById(R.id.yo_owner_submit);
			scaleAnimation = ViewUtil.getScaleAnim(1.1f);
		}
		return view;
	}
	@Override
	public void onViewEvent(View root, int eventType) {
	}

	@Override
	public void onPause(Activity owner) {
		if(adView!=null) {
			adView.clearAnimation();
		}
	}

	@Override
	public void onResume(Activity owner) {
		if(adView!=null&&scaleAnimation!=null){
			adView.startAnimation(scaleAnimation);
		}
	}

	@Override
	public void destroyView() {
		if (adView != null) {
			adView.clearAnimation();
		}
		adView = null;
		scaleAnimation = null;
	}

	@Override
	public void onDestroyView(Activity activity) {

	}


}
