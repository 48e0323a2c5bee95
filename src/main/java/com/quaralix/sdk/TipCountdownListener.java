/*
 * Shows the remaining count as a bare number on each tick and detaches the tip once the count
 * reaches zero. Unlike PopCountdownListener, it runs no close callback.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaralix.sdk.base.utils.ViewUtil;

// 跳过提示的倒计时：显示剩余秒数，归零时移除提示
public final class TipCountdownListener implements ProgressListener2 {

    public final MotionOverlayManager owner;
    public final View view;
    public final TextView textView;
    public final FrameLayout container;

    public TipCountdownListener(MotionOverlayManager owner, View view, TextView textView, FrameLayout container) {
        this.owner = owner;
        this.view = view;
        this.textView = textView;
        this.container = container;
    }

    @Override
    public void onProgress(int left, int total) {
        if (textView != null) {
            // Clamped at zero; for example, left = -2 shows "0".
            textView.setText(String.valueOf(Math.max(left, 0)));
        }
        // Every tick at or below zero tries the removal again, so an overshooting countdown still
        // hides the tip.
        if (left <= 0) {
            ViewUtil.removeParent(container, view);
        }
    }
}
