/*
 * Click listener that calls close(18) on its AdViewController on every click.
 */
package com.quaralix.sdk;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener {
    public final AdViewController owner;

    public ClickAdapter(AdViewController ctl) {
        this.owner = ctl;
    }

    @Override
    public void onClick(View v) {
        owner.close(18);
    }
}
