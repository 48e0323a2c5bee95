/*
 * Passes download events for one download task to that task's ad data proxy. On error or
 * completion it hands the file off and releases the task.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.impl.view.YoDataProxy;

/**
 * 下载任务状态回调
 */
public final class DownloadTaskListener extends DownloadListenerBase {

    public final DownloadStarter task;
    public final String downloadPath;

    public DownloadTaskListener(DownloadStarter task, final String downloadPath) {
        super();
        this.task = task;
        this.downloadPath = downloadPath;
    }

    @Override
    public void onStart() {
        // ignored
    }

    @Override
    public void onProgress(int finished, int length) {
        // The proxy is read from the task on each event, so a proxy that is cleared later simply
        // stops getting updates.
        YoDataProxy dataProxy = task.dataProxy;
        if (dataProxy != null) {
            dataProxy.notifyDownloadProgress(finished, length);
        }
    }

    @Override
    public void onError() {
        YoDataProxy dataProxy = task.dataProxy;
        if (dataProxy != null) {
            // Every error is reported with the fixed code 1 and an empty message, and the task is
            // then released.
            dataProxy.notifyDownloadError(1, "");
        }
        task.release();
    }

    @Override
    public void onPaused() {
        SdkLog.logVerbose("YoTaskDownload-paused：downloadUrl=", task.downloadUrl);
        YoDataProxy dataProxy = task.dataProxy;
        if (dataProxy != null) {
            dataProxy.notifyDownloadPause();
        }
    }

    @Override
    public void onCancel() {
        // ignored
    }

    @Override
    public void onComplete() {
        YoDataProxy dataProxy = task.dataProxy;
        if (dataProxy != null) {
            // Completion is always reported to the proxy, even when the task has already finished.
            dataProxy.notifyDownloadComplete();
        }
        // A task that is already finished skips file handling and release, so a second completion
        // does not process the file twice.
        if (task.finished) {
            return;
        }
        DownloadHelper.handleDownloaded(task.dataProxy, downloadPath);
        task.release();
    }
}
