package com.quaralix.sdk;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stored download task: where it goes (path, or a directory when pathAsDirectory, with a
 * ".temp" file while running), how far it got and its status (1 pending, 3 progress, -3 done,
 * -1 error, -2 paused).
 */
public final class TaskInfo {
    public int id;
    public String url;
    public String path;
    public String tempPath;
    public boolean allowResume = true;
    public int state;
    public final AtomicInteger status = new AtomicInteger(0);
    public final AtomicLong downloaded = new AtomicLong(0);
    public final AtomicLong total = new AtomicLong(0);

    public int getStatus() {
        return status.get();
    }

    public String getTargetPath() {
        return path;
    }

    public String getTempPath() {
        if (tempPath == null && path != null) {
            tempPath = path + ".temp";
        }
        return tempPath;
    }

    public boolean isTargetPresent() {
        return path != null && new File(path).exists();
    }
}
