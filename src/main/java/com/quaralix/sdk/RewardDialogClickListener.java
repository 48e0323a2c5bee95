/*
 * Shared click handler for the reward-remain dialog's buttons. It always dismisses the dialog
 * first, then calls onConfirm for the submit button and onCancel for any other clicked view,
 * provided a callback is set.
 */
package com.quaralix.sdk;

import android.view.View;

import com.quaralix.sdk.core.view.YoRewardRemainDialog;
import com.quaralix.sdk.multi.pack.R;

public final class RewardDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        if (dialog.callback == null) {
            return;
        }
        if (view.getId() == R.id.yo_dialog_submit) {
            dialog.callback.onConfirm();
        } else {
            dialog.callback.onCancel();
        }
    }

    public final YoRewardRemainDialog dialog;

    public RewardDialogClickListener(final YoRewardRemainDialog dialog) {
        this.dialog = dialog;
    }
}
