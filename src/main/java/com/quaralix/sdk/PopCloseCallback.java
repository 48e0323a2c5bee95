/*
 * Runs when a pop-up closes. For ad type 1 with code 31 it closes the host's view controller with
 * code 17, and it always then tells the Motion callback onClosed.
 */
package com.quaralix.sdk;

import android.widget.FrameLayout;

public final class PopCloseCallback implements Runnable {
    public final MotionOverlayManager host;
    public final int code;
    public final Motion callback;
    public final FrameLayout layout;

    public PopCloseCallback(MotionOverlayManager host, int code, Motion callback, FrameLayout layout) {
        this.host = host;
        this.code = code;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public final void run() {
        com.quaralix.sdk.MotionOverlayManager host = this.host;
        AdUiListener listener = host.callback;
        if (listener != null) {
            int code = this.code;
            // Casts host.callback to AdViewController.ActionHandler, so any other AdUiListener
            // makes this throw ClassCastException.
            AdViewController viewController = ((AdViewController.ActionHandler) listener).adViewController;
            if (viewController.adType == 1 && code == 31) {
                viewController.close(17);
            }
        }
        Motion motion = this.callback;
        if (motion != null) {
            motion.onClosed();
        }
    }
}
