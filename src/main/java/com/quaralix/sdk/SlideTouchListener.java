/*
 * Turns drags on a view into slide interactions for an InteractionView. A press records the start
 * point, and each move compares its offset with the owner's slideFlag in all four directions. A
 * qualifying move reports interaction type 1, at most once per second.
 */
package com.quaralix.sdk;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 广告滑动事件监听器。
 *
 */
public final class SlideTouchListener implements View.OnTouchListener {
    public final InteractionView owner;
    public final FrameLayout layout;
    public float downX;
    public float downY;
    /**
     * Time of the last reported slide; it starts at 0.
     */
    public long lastSlideTime;

    public SlideTouchListener(InteractionView owner, FrameLayout layout) {
        this.owner = owner;
        this.layout = layout;
        this.downX = 0;
        this.downY = 0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            final float upX = event.getX();
            final float upY = event.getY();
            if (SdkLog.verbose) {
                StringBuilder builder = new StringBuilder();
                builder.append("interaction-slide : slideX-")
                        .append(upX - downX).append(", slideY=")
                        .append(upY - downY)
                        .append(", slideThreshold=");
                SdkLog.logVerbose(builder.toString(), owner.slideFlag);
            }
            // Example: with slideFlag 50, pressing at y 300 and moving to y 240 gives an upward
            // offset of 60, which is at least 50, so the move counts.
            if (upY - downY >= owner.slideFlag || downY - upY >= owner.slideFlag || downX - upX >= owner.slideFlag || upX - downX >= owner.slideFlag) {
                long now = SystemClock.elapsedRealtime();
                // 一秒内只上报一次滑动
                if (now - lastSlideTime > 1000) {
                    lastSlideTime = now;
                    InteractionView.reportInteraction(owner, 1);
                }
            }
        }
        // Returning false leaves the touch unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }

}
