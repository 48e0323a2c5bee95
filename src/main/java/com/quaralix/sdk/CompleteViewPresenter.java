/*
 * Builds and drives the end-of-ad "complete" card shown after an ad finishes. inflateView inflates
 * the card into the parent's complete container, loads its background image, binds the card's data
 * and wires close and touch handling through the host AdUiListener. It also prepares the scale
 * animation that the AdLifecycleListener callbacks later start, pause and clear. The completeView
 * field and scaleAnim are shared state between inflateView and those callbacks, so the animation
 * callbacks do nothing until inflateView has run with a container present, and again after
 * release.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.multi.pack.R;

public final class CompleteViewPresenter implements AdLifecycleListener {
    /**
     * Holds the submit view found in the inflated card, not the card root, so every animation
     * callback below acts on that submit view only.
     */
    public View completeView;
    public Animation scaleAnim;
    public final AdUiListener host;

    public CompleteViewPresenter(AdUiListener pageListener) {
        this.host = pageListener;
    }

    /**
     * Returns the inflated card root, or null when parentView has no yo_complete_container, in
     * which case nothing is bound and the animation fields stay unset.
     */
    public View inflateView(Activity activity, ViewGroup parentView, YoDataProxy dataProxy) {
        AdUiListener host = this.host;
        FrameLayout container = parentView.findViewById(R.id.yo_complete_container);
        View completeView = null;
        if (container != null) {
            Context context = ContextUtil.getContext(parentView);
            completeView = LayoutInflater.from(context).inflate(R.layout.yo_view_complete, container, false);
            ViewUtil.addToFrameLayout(container, completeView);
            ImageView imageView = completeView.findViewById(R.id.yo_complete_bg_image);
            if (imageView != null) {
                // A null dataProxy passes a null URL to the loader instead of skipping the load.
                ImageLoader.load(dataProxy != null ? dataProxy.getImageUrl() : null).into(imageView);
            }
            CompleteViewBinder.bind(completeView, dataProxy, host);
            View closeView = completeView.findViewById(R.id.yo_owner_close);
            if (closeView != null) {
                int videoRatio = AdDataUtil.getAdStyle(dataProxy);
                int adSize = AdDataUtil.getAdType(dataProxy);
                // Only when both style and type are 4 is the close button's top margin set to 8dp,
                // and only if its layout params carry margins.
                if (videoRatio == 4 && adSize == 4) {
                    ViewGroup.LayoutParams params = closeView.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams)params).topMargin = ViewUtil.dpToPx(context, 8.0f);
                    }
                }
                closeView.setOnClickListener(new ClickCloseListener(host));
            }
            View submitView = completeView.findViewById(R.id.yo_owner_submit);

            // The scale animation is built once per inflate with a 1.1f factor and replaces any
            // earlier one.
            scaleAnim = ViewUtil.getScaleAnim(1.1f);

            this.completeView = submitView;

            if (host != null) {
                // The submit view and the card root get opposite flag pairs, so the host can tell
                // a touch on the submit button from one on the rest of the card.
                host.bindViewTouch(submitView, true, false);
                host.bindViewTouch(completeView, false, true);
            }
            int adType = AdDataUtil.getAdType(dataProxy);
            // Type 4 gives start 0 and end 20; any other type gives start 20 and end 16.
            int startOffset = 0;
            int endOffset = 16;
            if (adType == 4) {
                endOffset = 20;
            } else {
                startOffset = 20;
            }
            AdLayoutHelper.apply(context, container, startOffset, endOffset);

        }
        return completeView;
    }

    @Override public void onViewChanged(View rootView, int parentW) {}

    /**
     * Clears the running animation before dropping both references, so later resume or start calls
     * find null fields and do nothing.
     */
    @Override public void release() {
        if (completeView != null) {
            completeView.clearAnimation();
        }
        completeView = null;
        scaleAnim = null;
    }

    @Override
    public void pauseAnim(Activity activity) {
        if (completeView != null) {
            completeView.clearAnimation();
        }
    }

    @Override
    public void resumeAnim(Activity activity) {
        // resumeAnim and startAnim behave the same: they restart the stored animation from the
        // beginning rather than continuing it.
        if (completeView != null && scaleAnim != null) {
            completeView.startAnimation(scaleAnim);
        }
    }

    @Override
    public void startAnim(Activity activity) {
        if (completeView != null && scaleAnim != null) {
            completeView.startAnimation(scaleAnim);
        }
    }
}
