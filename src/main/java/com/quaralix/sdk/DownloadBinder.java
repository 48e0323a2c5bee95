/*
 * Pairs a Service with a TaskManager. Static listeners are told when a binder becomes available,
 * getStatus reads the manager's status map, and each start() derives an id from the URL and path,
 * marks it pending, then streams the body into a .temp file on the manager's pool and renames it
 * into place. Status moves from 1 to 3 and ends at -3 or -1; entries are only ever set, never
 * removed, so getStatus keeps reporting the last outcome of an id.
 */
package com.quaralix.sdk;

import android.app.Service;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What the running download service hands its clients: a task manager that downloads URLs to
 * files on its own threads and reports each task's status (1 pending, 3 progress, -3 completed,
 * -1 error, -2 paused, 0 unknown).
 */
public final class DownloadBinder {

    public interface ConnectionListener {
        void onServiceConnected(DownloadBinder binder);
    }

    /**
     * Copy-on-write set, so listeners can be added while dispatchConnected iterates, and adding
     * the same listener twice has no effect.
     */
    private static final CopyOnWriteArraySet<ConnectionListener> LISTENERS = new CopyOnWriteArraySet<>();

    public static void addConnectionListener(ConnectionListener listener) {
        LISTENERS.add(listener);
    }

    /**
     * Each listener runs on the caller's thread, in the order it was added.
     */
    public static void dispatchConnected(DownloadBinder binder) {
        for (ConnectionListener listener : LISTENERS) {
            listener.onServiceConnected(binder);
        }
    }

    public final Service service;
    /**
     * The status map is written by pool workers and read from caller threads, hence the concurrent
     * map.
     */
    public final TaskManager taskManager = new TaskManager();

    public DownloadBinder(Service service) {
        this.service = service;
    }

    public byte getStatus(int id) {
        Byte status = taskManager.status.get(id);
        // Ids that were never started report 0.
        return status != null ? status : 0;
    }

    public void unbind(boolean stopService) {
        // Only stops the service; nothing here cancels running downloads or clears statuses.
        if (stopService && service != null) {
            service.stopSelf();
        }
    }

    public static final class TaskManager {
        final ConcurrentHashMap<Integer, Byte> status = new ConcurrentHashMap<>();
        private final ThreadPoolExecutor executor = ThreadPoolFactory.create(3, ConfigConstants.threadName("Service"));

        public static int idOf(String url, String path) {
            return (url + "|" + path).hashCode();
        }

        public boolean isRunning(int id) {
            Byte s = status.get(id);
            // Only pending (1) and in-progress (3) count as running, so a finished or failed id
            // can be started again.
            return s != null && (s == 1 || s == 3);
        }

        /**
         * Starts downloading url to path (into path/<name> when pathAsDirectory); a running task is
         * not started twice.
         */
        public void start(final String url, final String path, final boolean pathAsDirectory, int callbackProgressTimes,
                          int minIntervalMs, int autoRetryTimes, boolean forceReDownload, Object header, boolean wifiRequired) {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
                return;
            }
            final int id = idOf(url, path);
            // A task that is already pending or downloading returns here without queuing a second
            // job.
            if (isRunning(id)) {
                return;
            }
            // Marked pending before queuing, so a second call made while the job is still waiting
            // in the pool is ignored as well.
            status.put(id, (byte) 1);
            executor.execute(() -> {
                // For a directory target the file name comes from FileNameGenerator applied to the
                // URL; otherwise path is the file itself.
                File target = pathAsDirectory ? new File(path, new FileNameGenerator().buildFileName(url)) : new File(path);
                File temp = new File(target.getPath() + ".temp");
                HttpURLConnection connection = null;
                try {
                    File dir = target.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Set to 3 as soon as the connection object exists, before any bytes are read.
                    status.put(id, (byte) 3);
                    try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Completed only if the rename succeeds; a failed rename ends as -1 and leaves
                    // the .temp file behind.
                    status.put(id, temp.renameTo(target) ? (byte) -3 : (byte) -1);
                } catch (Throwable e) {
                    // Any failure, including an HTTP error raised by getInputStream, ends as -1,
                    // and a partial .temp file stays in place.
                    status.put(id, (byte) -1);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            });
        }
    }
}
