/*
 * Click handler that closes the ad with code 4 through the listener's controller; a non-null
 * listener must be an AdViewController.ActionHandler.
 */
package com.quaralix.sdk;

import android.view.View;

public final class ClickCloseListener implements View.OnClickListener {
	public final AdUiListener listener;

	public ClickCloseListener(AdUiListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			((AdViewController.ActionHandler) listener).controller.close(4);
		}
	}
}
