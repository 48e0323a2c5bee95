/*
 * Closes the ad with reason 6 the first time it is clicked.
 */
package com.quaralix.sdk;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

// 声音栏上的关闭按钮：关闭自渲染广告（原因 6）
public final class VoiceClickListener implements View.OnClickListener {
    public final AtomicBoolean closed;
    public final AdUiListener listener;

    public VoiceClickListener(AtomicBoolean closed, AdUiListener listener) {
        this.closed = closed;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // compareAndSet lets only the first click act. A listener of any other type still sets the
        // flag but closes nothing.
        if (closed.compareAndSet(false, true) && listener instanceof AdvanceAdController.UiCallback) {
            ((AdvanceAdController.UiCallback) listener).controller.onClose(6);
        }
    }
}
