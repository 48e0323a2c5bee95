/*
 * Checks every CHECK_INTERVAL_MS, on its own HandlerThread, for a marker file in the app cache
 * directory. When the file appears, it pauses every download through DownloadControl and deletes
 * the file, so each marker causes one pauseAll. stopChecker uses the handler and thread that
 * startChecker creates, so startChecker must run first.
 */
package com.quaralix.sdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;

import java.io.File;

/**
 * 暂停全部下载的标记文件检查器。
 */
public final class PauseAllMarkerChecker implements Handler.Callback {

    public final static Long CHECK_INTERVAL_MS = 1000L;

    public Handler checkerHandler;
    public HandlerThread checkerThread;

    /**
     * Created lazily and shared by all instances; AppContextHolder.context must be set before the
     * first call.
     */
    public static File markerFile;

    public final DownloadControl downloader;

    public PauseAllMarkerChecker(DownloadControl downloader) {
        this.downloader = downloader;
    }

    public static File getMarkerFile() {
        if (markerFile == null) {
            markerFile = new File(AppContextHolder.context.getCacheDir() + File.separator + ".filedownloader_pause_all_marker.b");
        }
        return markerFile;
    }

    public static void deleteMarkerFile() {
        File file = getMarkerFile();
        if (file.exists()) {
            file.delete();
        }
    }

    public void startChecker() {
        this.checkerThread = new HandlerThread("PauseAllChecker");
        checkerThread.start();
        this.checkerHandler = new Handler(checkerThread.getLooper(), this);
        // Message 0 is the only one used. handleMessage schedules it again, so checks repeat until
        // stopChecker removes pending messages and quits the thread.
        this.checkerHandler.sendEmptyMessageDelayed(0, CHECK_INTERVAL_MS);
    }

    public void stopChecker() {
        this.checkerHandler.removeMessages(0);
        this.checkerThread.quit();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (getMarkerFile().exists()) {
            // 存在暂停标记文件时，暂停所有下载
            try {
                // A RemoteException is ignored, but finally still deletes the marker, so a failed
                // pause is not retried for the same marker.
                downloader.pauseAll();
            } catch (RemoteException e) {
            } finally {
                deleteMarkerFile();
            }
        }
        // 发送下次检查
        this.checkerHandler.sendEmptyMessageDelayed(0, CHECK_INTERVAL_MS);
        return true;
    }
}
