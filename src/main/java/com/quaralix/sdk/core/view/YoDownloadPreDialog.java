/*
 * Builds a plain AlertDialog from the ad's title and description and routes it to an
 * ActionCallback2: OK to onConfirm, cancel to onCancel, and every way of closing to onDismiss.
 */
package com.quaralix.sdk.core.view;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.quaralix.sdk.ActionCallback2;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

// 下载前确认：展示应用名与说明，确认后开始下载
public class YoDownloadPreDialog {

    /**
     * Shows the dialog when the context is an alive Activity and reports whether it was shown.
     */
    public static boolean showDialog(Context context, YoDataProxy proxy, final ActionCallback2 callback) {
        // A non-Activity context or a finishing Activity returns false without showing anything,
        // leaving the caller to act without asking the user.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return false;
        }
        // A null proxy still shows a dialog, only with no title or message.
        new AlertDialog.Builder(context)
                .setTitle(proxy != null ? proxy.getTitle() : null)
                .setMessage(proxy != null ? proxy.getDescription() : null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .setOnDismissListener(d -> {
                    // Clicking either button also dismisses the dialog, so onConfirm or onCancel
                    // is followed by onDismiss, and back or an outside tap reaches only onDismiss.
                    if (callback != null) {
                        callback.onDismiss();
                    }
                })
                .show();
        return true;
    }
}
