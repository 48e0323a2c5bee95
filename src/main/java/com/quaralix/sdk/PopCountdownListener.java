/*
 * Drives a pop-up countdown that shows the time left as seconds with an "s" suffix. On every tick
 * that reaches zero or below, it detaches the view from its container and then runs the close
 * callback.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaralix.sdk.base.utils.ViewUtil;

// 弹窗倒计时：显示剩余秒数，归零时移除弹窗并执行关闭回调
public final class PopCountdownListener implements ProgressListener2 {

    public final MotionOverlayManager owner;
    public final FrameLayout container;
    public final View view;
    public final Runnable onClose;
    public final TextView textView;

    public PopCountdownListener(MotionOverlayManager owner, FrameLayout container, View view, Runnable onClose, TextView textView) {
        this.owner = owner;
        this.container = container;
        this.view = view;
        this.onClose = onClose;
        this.textView = textView;
    }

    @Override
    public void onProgress(int left, int total) {
        if (textView != null) {
            // The count is clamped, so the label never reads below zero; for example, left = -1
            // shows "0s".
            textView.setText(Math.max(left, 0) + "s");
        }
        // Zero and negative counts both close. A countdown that overshoots zero still removes the
        // view and calls onClose.
        if (left <= 0) {
            ViewUtil.removeParent(container, view);
            if (onClose != null) {
                onClose.run();
            }
        }
    }
}
