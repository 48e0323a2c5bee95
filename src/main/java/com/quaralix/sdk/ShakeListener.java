/*
 * Reports interaction action 2 to the owner each time the motion sensor fires, whatever the motion
 * type.
 */
package com.quaralix.sdk;

import android.view.View;

// 扭一扭：检测到一次扭动即算一次互动（动作 2）
public final class ShakeListener implements MotionSensor.SensorListener {
    public final InteractionView owner;
    public final View container;

    public ShakeListener(InteractionView owner, View container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onMotion(int type) {
        // View.post moves the report from the sensor callback onto the view's UI thread.
        container.post(() -> InteractionView.reportInteraction(owner, 2));
    }
}
