/*
 * Click handler that asks the UiCallback's controller to close the ad with code 5; when the
 * listener is null the click is ignored.
 */
package com.quaralix.sdk;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final AdUiListener listener;

    public CloseClickListener(AdUiListener adUiListener) {
        listener = adUiListener;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            ((AdvanceAdController.UiCallback) listener).controller.onClose(5);
        }
    }
}
