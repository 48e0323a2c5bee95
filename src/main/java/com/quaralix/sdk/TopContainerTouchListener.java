/*
 * Watches a view for the first touch of each gesture and hands its raw screen coordinates to the
 * host's onTopContainerTouched.
 */
package com.quaralix.sdk;

import android.view.MotionEvent;
import android.view.View;

public final class TopContainerTouchListener implements View.OnTouchListener {
    public final AdUiListener host;

    public TopContainerTouchListener(AdUiListener host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SdkLog.logVerbose("showTopContainer-onTouch：", event.getRawX(), "/", event.getRawY());
            AdUiListener host = this.host;
            if (host != null) {
                host.onTopContainerTouched(event.getRawX(), event.getRawY());
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click and move handling
        // still runs after every press.
        return false;
    }
}
