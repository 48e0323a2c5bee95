/*
 * Reports interaction action 1 to the owner each time the motion sensor fires, whatever the motion
 * type.
 */
package com.quaralix.sdk;

import android.view.View;

// 摇一摇：检测到一次摇动即算一次互动（动作 1）
public final class ShakeSensorListener implements MotionSensor.SensorListener {
    public final InteractionView owner;
    public final View container;

    public ShakeSensorListener(InteractionView owner, View container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onMotion(int type) {
        // View.post moves the report from the sensor callback onto the view's UI thread.
        container.post(() -> InteractionView.reportInteraction(owner, 1));
    }
}
