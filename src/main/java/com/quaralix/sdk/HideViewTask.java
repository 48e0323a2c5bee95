/*
 * Runnable that holds the close button and its line view; running it shows both through
 * ViewUtil.showView and does nothing else.
 */
package com.quaralix.sdk;

import android.view.View;

import com.quaralix.sdk.base.utils.ViewUtil;

// 关闭按钮先隐藏，延时结束后显示出来
public final class HideViewTask implements Runnable {
    public final View closeButton;
    public final View line;

    public HideViewTask(View closeButton, View line) {
        this.closeButton = closeButton;
        this.line = line;
    }

    @Override
    public void run() {
        ViewUtil.showView(closeButton);
        ViewUtil.showView(line);
    }
}
