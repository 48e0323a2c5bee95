/*
 * Forwards video progress to the data proxy and shows the owner's duration label with the proxy's
 * tip text.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.impl.view.YoDataProxy;

public final class ProgressListener implements ProgressListener2 {
    public final YoAdvanceUi owner;
    public final YoDataProxy proxy;

    public ProgressListener(YoAdvanceUi owner, YoDataProxy proxy) {
        this.owner = owner;
        this.proxy = proxy;
    }

    @Override
    public final void onProgress(int current, int total) {
        YoDataProxy yoDataProxy = this.proxy;
        if (yoDataProxy != null) {
            yoDataProxy.notifyVideoProgress(current, total);
        }
        if (this.owner.durationView != null) {
            // 0 is View.VISIBLE. With no proxy, the label is still shown but its text is set to
            // null.
            this.owner.durationView.setVisibility(0);
            this.owner.durationView.setText(this.proxy == null ? null : this.proxy.getDurationTipText());
        }
    }
}
