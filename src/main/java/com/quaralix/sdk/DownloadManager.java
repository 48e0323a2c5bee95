/*
 * A process-wide singleton, reached through Holder.INSTANCE, that creates its components lazily.
 * Each getter checks its field, then locks the manager and checks again, and calls getDatabase
 * first so the database always exists before any other component. The first call to
 * getDownloadStore opens a session on the new store and runs processQueue. processQueue tidies the
 * stored tasks: it marks some as -2, moves valid temp files into place, drops unusable tasks and
 * refreshes each remaining task's state.
 */
package com.quaralix.sdk;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

public final class DownloadManager {

    public DownloadDatabase database;
    public DownloadDispatcher dispatcher;
    public HttpConnection.Factory urlFactory;
    public FileStoreFactory.Factory fileStoreFactory;
    public StatusCheckerImpl statusChecker;
    public DefaultDownloadStore pipeline;
    public DownloadHandover notifier;


    public final Connection openConnection(String url) throws IOException {
        HttpConnection.Factory urlFactory = this.urlFactory;
        if (urlFactory == null) {
            synchronized (this) {
                if (this.urlFactory == null) {
                    getDatabase();
                    this.urlFactory = new HttpConnection.Factory();
                }
            }
        }
        // Each call builds a new HttpConnection straight from the URL. A malformed url throws
        // MalformedURLException, which is an IOException.
        return new HttpConnection(new URL(url));
    }

    public final AppContextHolder.StatusChecker getStatusChecker() {
        StatusCheckerImpl statusChecker = this.statusChecker;
        if (statusChecker != null) {
            return statusChecker;
        }
        synchronized (this) {
            if (this.statusChecker == null) {
                getDatabase();
                this.statusChecker = new StatusCheckerImpl();
            }
        }
        return this.statusChecker;

    }

    public final int getMaxThreads() {
        getDatabase();
        return DownloadConfig.Holder.INSTANCE.maxThreads;
    }

    public final AppContextHolder.Notifier getNotifier() {
        FileStoreFactory.Factory fileStoreFactory = this.fileStoreFactory;
        if (fileStoreFactory != null) {
            return fileStoreFactory;
        }
        synchronized (this) {
            if (this.fileStoreFactory == null) {
                getDatabase();
                this.fileStoreFactory = new FileStoreFactory.Factory();
            }
        }
        return this.fileStoreFactory;
    }

    // 首次创建时整理已存的下载任务
    public final DownloadStore getDownloadStore() {
        DefaultDownloadStore store = this.pipeline;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (this.pipeline == null) {
                getDatabase();
                processQueue((this.pipeline = new DefaultDownloadStore()).openSession());
            }
        }
        return this.pipeline;
    }

    public static void processQueue(final DownloadStore.Session session) {
        Iterator<TaskInfo> it = session.iterator();
        AppContextHolder.StatusChecker checker = DownloadManager.Holder.INSTANCE.getStatusChecker();
        System.currentTimeMillis();

        try {
            while (it.hasNext()) {
                boolean shouldRemove = false;
                TaskInfo task = it.next();
                // Statuses 3, 2 and -1, and status 1 with bytes already downloaded, become -2. For
                // example, status 1 with 0 bytes keeps its status and is removed below.
                if (task.getStatus() == 3 || task.getStatus() == 2 || task.getStatus() == -1
                        || task.getStatus() == 1 && task.downloaded.get() > 0) {
                    task.status.set(-2);
                }
                String tempTargetPath = task.getTempPath();
                if (tempTargetPath != null) {
                    File temp = new File(tempTargetPath);
                    if (task.getStatus() == -2 && ConfigConstants.isTempValid(task, task.tempPath)) {
                        File target = new File(task.getTargetPath());
                        // A valid temp file is renamed to the target only when the target does not
                        // exist yet.
                        if (!target.exists() && temp.exists()) {
                            temp.renameTo(target);
                        }
                    }
                    // The task is removed when it is status 1 with nothing downloaded, when its
                    // state is invalid, or when the temp file still exists, for example after a
                    // rename was skipped or failed. A task with no temp path is always removed.
                    if (task.getStatus() == 1 && task.downloaded.get() <= 0
                            || !ConfigConstants.isStateValid(task.state, task) || temp.exists()) {
                        shouldRemove = true;
                    }
                } else {
                    shouldRemove = true;
                }
                if (shouldRemove) {
                    it.remove();
                    session.onTaskRemoved();
                    continue;
                }
                int earlierState = task.state;
                // The state is recomputed from the paths and the allowResume flag, and the session
                // hears onStateChanged only when the state differs. onTaskUpdated runs for every
                // task that is kept.
                int state = ((StatusCheckerImpl) checker).check(task.path, task.tempPath, task.allowResume);
                if (state != earlierState) {
                    task.state = state;
                    session.onStateChanged(earlierState, task);
                }
                session.onTaskUpdated(task);
            }
        } finally {
            ConfigConstants.recycle(AppContextHolder.appContext);
            session.close();
        }
    }

    public final DownloadDatabase getDatabase() {
        DownloadDatabase database = this.database;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            if (this.database == null) {
                this.database = new DownloadDatabase();
            }
        }
        return this.database;
    }

    /**
     * Creates the notifier eagerly, along with the database it depends on.
     */
    public final void initNotifier() {
        getNotifier();
    }

    public static final class Holder {
        public static final DownloadManager INSTANCE = new DownloadManager();
    }

}
