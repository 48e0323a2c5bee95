/*
 * Contract for the download service connection: start or unbind the service, check connection and
 * foreground state, and start or query tasks by id.
 */
package com.quaralix.sdk;

import android.content.Context;

// 与下载服务的连接
public interface DownloadServiceApi {
    boolean isTaskRunning(int downloadId);

    boolean startDownload(String url, String path, boolean pathAsDirectory);

    byte getTaskStatus(int id);

    void startService(Context context);

    void startService(Context context, Runnable connectListener);

    boolean isServiceConnected();

    void unbindService();

    boolean isForeground();
}
