/*
 * Treats a tap on the gold tip as an ad click. It notifies the owner's callback first, then the
 * motion, and then detaches the tip.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ViewUtil;

import java.util.concurrent.atomic.AtomicReference;

// 金币提示被点击：算作一次广告点击，提示随即移除
public final class TipGoldClickListener implements View.OnClickListener {

    public final MotionOverlayManager owner;
    public final Motion motion;
    public final FrameLayout layout;
    public final AtomicReference<View> tipView;

    public TipGoldClickListener(MotionOverlayManager owner, Motion motion, FrameLayout layout, AtomicReference<View> tipView) {
        this.owner = owner;
        this.motion = motion;
        this.layout = layout;
        this.tipView = tipView;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a callback set after construction is used. A non-null callback
        // has to be an ActionHandler for the cast.
        AdUiListener callback = owner.callback;
        if (callback != null) {
            ((ActionHandler) callback).onAdClick();
        }
        if (motion != null) {
            motion.onClick();
        }
        // The view is taken from the reference at click time, so it can be filled in after the
        // listener is created.
        ViewUtil.removeParent(layout, tipView.get());
    }
}
