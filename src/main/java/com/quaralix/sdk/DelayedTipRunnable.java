/*
 * Runnable that, when run, detaches the given view from the container through
 * ViewUtil.removeParent.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ViewUtil;

// 提示到时后移除
public final class DelayedTipRunnable implements Runnable {

    public final FrameLayout container;
    public final View view;

    public DelayedTipRunnable(FrameLayout container, View view) {
        this.container = container;
        this.view = view;
    }

    @Override
    public void run() {
        // Both references are held until run, so a queued runnable keeps the container and the
        // view alive.
        ViewUtil.removeParent(container, view);
    }
}
