/*
 * Click handler that stops the owner's tip timer, if there is one, and then removes the tip view
 * from its container.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ViewUtil;

// 关闭跳过提示：停止其倒计时并移除
public final class TipCancelListener implements View.OnClickListener {

    public final MotionOverlayManager owner;
    public final FrameLayout container;
    public final View view;

    public TipCancelListener(MotionOverlayManager owner, FrameLayout container, View view) {
        this.owner = owner;
        this.container = container;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The timer is read from the owner at click time, so a timer set after this listener was
        // built is still stopped.
        if (owner.tipTimer != null) {
            owner.tipTimer.stop();
        }
        ViewUtil.removeParent(container, view);
    }
}
