/*
 * Small download-module helpers: a foreground check, which stored states allow resuming, whether a
 * partial file can be continued, closing the shared database, and naming worker threads.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ActivityUtil;

import java.io.File;

// 下载模块的判断与命名
public final class ConfigConstants {

    public static boolean isAppForeground(Context context) {
        return !ActivityUtil.isBackground(context);
    }

    /**
     * A stored task can be resumed when it is paused, failed or still pending (status -2, -1, 1..6).
     */
    public static boolean isStateValid(int state, TaskInfo task) {
        return state == -2 || state == -1 || (state >= 1 && state <= 6);
    }

    /**
     * The temp file is usable when it exists and holds no more than the task's total length.
     */
    public static boolean isTempValid(TaskInfo task, String tempPath) {
        if (tempPath == null) {
            return false;
        }
        File temp = new File(tempPath);
        // A total of 0 or less means the length is unknown, so only existence counts. For example,
        // a total of 1000 accepts an 800-byte temp file but not a 1200-byte one.
        return temp.exists() && (task.total.get() <= 0 || temp.length() <= task.total.get());
    }

    /**
     * Drops the download database handle; it is opened again on next use.
     */
    public static void recycle(Context context) {
        DownloadDatabase.closeShared();
    }

    public static String threadName(String name) {
        // For example, "io" becomes FileDownloader-io.
        return "FileDownloader-" + name;
    }
}
