/*
 * Click handler that first passes the click to the host's action handler and then calls the Motion
 * callback's onClicked. Each step is skipped when its target is null.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;

public final class SubmitClickListener implements android.view.View.OnClickListener {
    public final Motion callback;
    public final FrameLayout layout;
    public final MotionOverlayManager host;

    public SubmitClickListener(MotionOverlayManager host, Motion callback, FrameLayout layout) {
        this.host = host;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        com.quaralix.sdk.MotionOverlayManager host = this.host;
        AdUiListener listener = host.callback;
        if (listener != null) {
            ((AdViewController.ActionHandler) listener).handleClick();
        }
        Motion motion = this.callback;
        if (motion != null) {
            motion.onClicked();
        }
    }
}
