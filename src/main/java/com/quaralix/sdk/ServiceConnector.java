/*
 * Client side of the download service. startService queues an optional callback and starts
 * FileDownloadService.SharedMainProcessService; onServiceConnected then stores the binder, runs
 * the queued callbacks and publishes ServiceStateEvent(1). Until the binder arrives, the queries
 * return false or 0 and startDownload does nothing. unbindService brings the object back to that
 * state.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.Intent;

import com.quaralix.sdk.base.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

public final class ServiceConnector implements DownloadBinder.ConnectionListener, DownloadServiceApi {
    public DownloadBinder downloader;
    public boolean foreground = false;

    public final static Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    @Override
    public void onServiceConnected(final DownloadBinder downloadBinder) {
        this.downloader = downloadBinder;

        // Running a copy after clearing the list means a callback that calls startService again is
        // queued for the next connection, not added to the loop in progress.
        final List<Runnable> taskList = (List<Runnable>) pendingTasks.clone();
        pendingTasks.clear();

        for (Runnable r : taskList) {
            r.run();
        }

        EventBusHolder.Holder.instance.publish(new ServiceStateEvent(1));

    }

    @Override
    public boolean isTaskRunning(int downloadId) {
        if (!isServiceConnected()) {
            return false;
        }

        return downloader.taskManager.isRunning(downloadId);
    }

    @Override
    public boolean startDownload(String url, String path, boolean pathAsDirectory) {
        if (!isServiceConnected()) {
            return false;
        }

        downloader.taskManager.start(url, path, pathAsDirectory,
                100,
                10,
                0,
                false, null, false);

        // Returns true once the request reaches the task manager; the outcome of start is not
        // checked.
        return true;
    }

    @Override
    public byte getTaskStatus(final int id) {
        if (!isServiceConnected()) {
            // Reports 0 when no binder is held, before any call to the binder.
            return 0;
        }

        return downloader.getStatus(id);
    }

    @Override
    public void startService(final Context context) {
        this.startService(context, null);
    }

    @Override
    public void startService(final Context context, final Runnable connectListener) {
        // The same Runnable instance is queued only once while waiting; a null callback just
        // starts the service.
        if (connectListener != null && !pendingTasks.contains(connectListener)) {
            pendingTasks.add(connectListener);
        }

        final Intent i = new Intent(context, serviceClass);
        final boolean isForeground = ConfigConstants.isAppForeground(context);

        i.putExtra("is_foreground", isForeground);
        // The foreground state sampled here goes both into the intent extra and into the field
        // that isForeground returns.
        this.foreground = isForeground;
        // startForegroundService exists only from API 26 (O). Below it, a foreground request
        // starts the service with startService too.
        if (foreground && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(i);
        } else {
            context.startService(i);
        }
    }

    @Override
    public boolean isServiceConnected() {
        return downloader != null;
    }

    @Override
    public void unbindService() {
        if (!isServiceConnected()) {
            return;
        }

        downloader.unbind(true);
        // Clearing the binder makes every query report not connected until onServiceConnected runs
        // again.
        downloader = null;
        foreground = false;
    }

    @Override
    public boolean isForeground() {
        return foreground;
    }
}
