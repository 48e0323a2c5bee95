/*
 * Click handler that dismisses a motion overlay. It detaches the overlay view from its container,
 * runs the optional close callback, and then stops the manager's gold countdown timer if one
 * exists.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ViewUtil;

public final class CloseOverlayClickListener implements View.OnClickListener {

    public final MotionOverlayManager manager;
    public final FrameLayout container;
    public final View overlayView;
    public final Runnable onClose;

    public CloseOverlayClickListener(final MotionOverlayManager manager, final FrameLayout frameLayout, final View view, final Runnable onClose) {
        this.manager = manager;
        this.container = frameLayout;
        this.overlayView = view;
        this.onClose = onClose;
    }

    @Override
    public final void onClick(View v) {
        ViewUtil.removeParent(this.container, this.overlayView);
        final Runnable onClose = this.onClose;
        if (onClose != null) {
            onClose.run();
        }
        // The timer is read from the manager at click time, so a timer created after this listener
        // was built is still stopped.
        final CountdownTimer goldTimer = this.manager.goldTimer;
        if (goldTimer != null) {
            goldTimer.stop();
        }
    }
}
