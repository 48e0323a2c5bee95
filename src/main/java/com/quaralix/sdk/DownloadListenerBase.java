/*
 * Base callback with empty defaults, so a subclass overrides only the stages it needs; onProgress
 * gets bytes done and total length.
 */
package com.quaralix.sdk;

// 一次下载的进度回调
public abstract class DownloadListenerBase {
    public void onStart() {
    }

    public void onProgress(int finished, int length) {
    }

    public void onPaused() {
    }

    public void onCancel() {
    }

    public void onError() {
    }

    public void onComplete() {
    }
}
