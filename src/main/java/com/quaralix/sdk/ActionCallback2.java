/*
 * Empty hooks for dialog answers and for page resume or pause, overridden as needed.
 */
package com.quaralix.sdk;

// 对话框与页面前后台回调，按需覆写
public abstract class ActionCallback2 {
    public void onConfirm() {
    }

    public void onCancel() {
    }

    public void onDismiss() {
    }

    public void onActivityResumed() {
    }

    public void onActivityPaused() {
    }
}
