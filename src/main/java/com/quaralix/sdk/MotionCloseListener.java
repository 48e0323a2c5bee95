/*
 * Click handler given to each CoinAnimRunnable of a type-11 motion. It reads the owner's callback
 * at click time, so the onAdClick report is skipped once release() has cleared it. It then
 * forwards the click to the motion.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;

public final class MotionCloseListener implements View.OnClickListener {

    public final Motion motion;
    public final MotionOverlayManager owner;
    public final FrameLayout layout;

    public MotionCloseListener(MotionOverlayManager owner, Motion motion, FrameLayout layout) {
        this.owner = owner;
        this.motion = motion;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AdUiListener callback = owner.callback;
        if (callback != null) {
            ((ActionHandler) callback).onAdClick();
        }
        if (motion != null) {
            motion.onClick();
        }
    }
}
