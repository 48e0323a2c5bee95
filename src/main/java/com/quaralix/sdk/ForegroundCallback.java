/*
 * Links activity resume and pause events to an AdViewController. Each event sets the controller's
 * rewardDialogShown flag and calls one of its lifecycle methods with the activity it refers to.
 */
package com.quaralix.sdk;

import android.app.Activity;

import java.lang.ref.Reference;

public final class ForegroundCallback extends ActionCallback2 {

    public final AdViewController.ActionHandler monitorCallback;

    public ForegroundCallback(AdViewController.ActionHandler listener) {
        this.monitorCallback = listener;
    }

    @Override
    public void onActivityResumed() {
        // On resume the flag is set to true and the controller's onPause is called.
        monitorCallback.viewController.rewardDialogShown.set(true);
        AdViewController viewController = monitorCallback.viewController;
        Reference<Activity> reference = viewController.activityRef;
        // A missing or cleared reference passes null to the controller.
        Activity activity = reference != null ? reference.get() : null;
        viewController.onPause(activity);
    }

    @Override
    public void onActivityPaused() {
        // On pause the flag is cleared and the controller's onResume is called, the reverse of the
        // resume case.
        monitorCallback.viewController.rewardDialogShown.set(false);
        AdViewController viewController = monitorCallback.viewController;
        Reference<Activity> reference = viewController.activityRef;
        Activity activity = reference != null ? reference.get() : null;
        viewController.onResume(activity);
    }
}
