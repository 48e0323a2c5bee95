/*
 * Confirm/dismiss callback tied to an AdViewController: both outcomes clear the controller's
 * rewardDialogShown flag, then confirm closes with the stored request code and dismiss resumes the
 * controller with the stored activity.
 */
package com.quaralix.sdk;

import android.app.Activity;

public final class PermissionRequestTask extends ActionCallback2 {
    public final AdViewController.ActionHandler handler;
    public final int requestCode;
    public final Activity activity;

    @Override
    public void onConfirm() {
        handler.controller.rewardDialogShown.set(false);
        AdViewController.closeWithType(handler.controller, this.requestCode);
    }

    @Override
    public void onDismiss() {
        handler.controller.rewardDialogShown.set(false);
        handler.controller.onResume(this.activity);
    }

    public PermissionRequestTask(AdViewController.ActionHandler handler, Activity activity) {
        super();
        this.handler = handler;
        // The request code is fixed at 12 and is the value onConfirm passes to closeWithType.
        requestCode = 12;
        this.activity = activity;
    }
}
