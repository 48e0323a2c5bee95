/*
 * Reads the owner's resultCallback at click time, so a callback set after construction still gets
 * the result, and a null callback makes the click do nothing.
 */
package com.quaralix.sdk;

import android.view.View;

import com.quaralix.sdk.base.common.ICallback;

/**
 * 按钮点击事件，点击后以结果0回调。
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final InteractionView owner;

    public ButtonClickListener(InteractionView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ICallback<Integer> callback = owner.resultCallback;
        if (callback != null) {
            callback.onResult(0);
        }
    }
}
