/*
 * Holds download task state in memory first and copies it to the file-backed store later. Each
 * scheduled id becomes a delayed message on a dedicated handler thread. When that message runs,
 * handOverToDb writes the task and its connections to fileStore and the id is added to
 * finishedIds. Callbacks update the in-memory dbStore where they touch it, and forward to
 * fileStore only for ids already handed over. removeTask and awaitRemoval park the calling thread
 * while that id's hand-over is running, and the handler thread unparks it.
 */
package com.quaralix.sdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public final class DownloadHandover implements DownloadStore {
    /**
     * Delay between scheduleMessage and the hand-over, read once from DownloadConfig.
     */
    public final long delayMs;
    /**
     * Ids already copied to fileStore. It is a synchronized list because both the handler thread
     * and calling threads read and change it.
     */
    public final List finishedIds = Collections.synchronizedList(new ArrayList());
    public Handler handler;
    public final FileStore fileStore = new FileStore();
    /**
     * Id whose hand-over is running right now, or 0 when idle. This is why 0 can serve as the
     * wake-up message.
     */
    public AtomicInteger currentId = new AtomicInteger();
    public final DownloadTaskStore dbStore = new DownloadTaskStore();
    /**
     * Thread parked in awaitRemoval or removeTask. The handler thread clears it after unparking
     * that thread.
     */
    public volatile Thread waitingThread;

    public DownloadHandover() {
        this.delayMs = DownloadConfig.getInstance().handoverDelayMs;
        HandlerThread thread = new HandlerThread(ConfigConstants.threadName("RemitHandoverToDB"));
        thread.start();
        this.handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                int what = message.what;
                // Message 0 only wakes a thread waiting for a running hand-over
                if (what == 0) {
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                    return false;
                }
                try {
                    // Publishing the id before the hand-over lets removeTask and awaitRemoval see
                    // that it is in progress.
                    currentId.set(what);
                    handOverToDb(what);
                    finishedIds.add(Integer.valueOf(what));
                } finally {
                    // Runs even if handOverToDb throws, so a parked caller is still unparked and
                    // currentId returns to 0.
                    currentId.set(0);
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                }
                return false;
            }
        });
    }

    // True while the id has not yet been handed over to the database
    public final boolean isNotPending(int id) {
        return !this.finishedIds.contains(id);
    }

    @Override
    public final void onBlockChanged(int id, String etag, long blockNo, long progress, int count) {
        // Before the hand-over, fileStore is not written; the in-memory copy is copied over later.
        if (isNotPending(id)) {
            return;
        }
        this.fileStore.onBlockChanged(id, etag, blockNo, progress, count);
    }

    @Override
    public final void onBlockProgress(int id, int count, long progress) {
        // Progress always goes to dbStore, so a later hand-over copies the latest values.
        this.dbStore.updateTaskValue(id, count, progress);
        if (isNotPending(id)) {
            return;
        }
        this.fileStore.onBlockProgress(id, count, progress);
    }

    @Override
    public final void onBlockUpdate(int id, int count) {
        if (isNotPending(id)) {
            return;
        }
        this.fileStore.onBlockUpdate(id, count);
    }

    @Override
    public final void onError(int id, Throwable throwable) {
        if (isNotPending(id)) {
            return;
        }
        this.fileStore.onError(id, throwable);
    }

    @Override
    public final void onErrorDelayed(int id, Throwable throwable, long delayMillis) {
        // If the id is still waiting, awaitRemoval drops its queued message and either writes it
        // now or waits for the running hand-over. This puts the task in fileStore before the error
        // is recorded. The id then leaves finishedIds.
        if (isNotPending(id)) {
            awaitRemoval(id);
        }
        this.fileStore.onErrorDelayed(id, throwable, delayMillis);
        this.finishedIds.remove(Integer.valueOf(id));
    }

    @Override
    public final void onFinished(int id) {
        // The in-memory connections are removed whether or not the id was handed over. fileStore
        // is told only for handed-over ids.
        this.dbStore.removeTasks(id);
        if (isNotPending(id)) {
            return;
        }
        this.fileStore.onFinished(id);
    }

    @Override
    public final void onFinishedWithSize(int id, long size) {
        // Same sequence as onErrorDelayed: make sure the task is in fileStore, record the size,
        // then drop the id from finishedIds.
        if (isNotPending(id)) {
            awaitRemoval(id);
        }
        this.fileStore.onFinishedWithSize(id, size);
        this.finishedIds.remove(Integer.valueOf(id));
    }

    @Override
    public final void onHeaderReceived(int id, long size, String tag, String etag) {
        if (isNotPending(id)) {
            return;
        }
        this.fileStore.onHeaderReceived(id, size, tag, etag);
    }

    @Override
    public final void onSizeKnown(int id, long size) {
        if (isNotPending(id)) {
            return;
        }
        this.fileStore.onSizeKnown(id, size);
    }

    @Override
    public final void onStarted(int id) {
        if (isNotPending(id)) {
            return;
        }
    }

    @Override
    public final void removeTask(int id) {
        // If the id has not been handed over, its queued message is cancelled. If its hand-over is
        // running at that moment, the caller sends message 0, parks until woken, and then discards
        // whatever was written. Ids already handed over are discarded from fileStore directly.
        this.dbStore.removeAd(id);
        if (isNotPending(id)) {
            this.handler.removeMessages(id);
            if (this.currentId.get() == id) {
                this.waitingThread = Thread.currentThread();
                this.handler.sendEmptyMessage(0);
                LockSupport.park();
                this.fileStore.discard(id);
            }
        } else {
            this.fileStore.discard(id);
        }
        this.finishedIds.remove(Integer.valueOf(id));
    }

    @Override
    public final void saveConnection(DownloadRange range) {
        this.dbStore.addTask(range);
        if (isNotPending(range.id)) {
            return;
        }
        // Connections for handed-over ids go straight into the "filedownloaderConnection" table.
        this.fileStore.database.insert("filedownloaderConnection", null, range.toContentValues());
    }

    @Override
    public final void saveTask(TaskInfo task) {
        this.dbStore.putAd(task);
        if (isNotPending(task.id)) {
            return;
        }
        this.fileStore.saveTask(task);
    }

    @Override
    public final void clearAll() {
        DownloadTaskStore store = this.dbStore;
        synchronized (store.adMap) {
            store.adMap.clear();
        }
        this.fileStore.clearAll();
    }

    public final DownloadStore.Snapshot newSnapshot() {
        FileStore files = this.fileStore;
        DownloadTaskStore store = this.dbStore;
        SparseArray<TaskInfo> map = store.adMap;
        SparseArray<List<DownloadRange>> array = store.taskListMap;
        // The snapshot is built over dbStore's in-memory maps, not over fileStore.
        return files.new Snapshot(map, array);
    }

    public final void awaitRemoval(int id) {
        // Cancels the delayed message for this id. If that id is being handed over on the handler
        // thread, the caller waits for it to finish. Otherwise the hand-over runs here on the
        // calling thread. The id is not added to finishedIds.
        this.handler.removeMessages(id);
        if (this.currentId.get() == id) {
            this.waitingThread = Thread.currentThread();
            this.handler.sendEmptyMessage(0);
            LockSupport.park();
            return;
        }
        handOverToDb(id);
    }

    @Override
    public final List<DownloadRange> getConnections(int id) {
        return this.dbStore.getTasks(id);
    }

    @Override
    public final boolean discard(int id) {
        this.fileStore.discard(id);
        this.dbStore.removeAd(id);
        return true;
    }

    @Override
    public final TaskInfo getTask(int id) {
        return this.dbStore.getAd(id);
    }

    @Override
    public final void scheduleMessage(int id) {
        // The message's what field is the task id, so ids must be nonzero, because 0 is the
        // wake-up message.
        this.handler.sendEmptyMessageDelayed(id, this.delayMs);
    }

    // Copies the cached task and its connections into the database
    public final void handOverToDb(int id) {
        FileStore files = this.fileStore;
        DownloadTaskStore store = this.dbStore;
        // The order is: the task from dbStore first, then onFinished on fileStore for the id, then
        // each in-memory connection.
        files.saveTask(store.getAd(id));
        DownloadTaskStore taskStore = this.dbStore;
        List<DownloadRange> tasks = taskStore.getTasks(id);
        this.fileStore.onFinished(id);
        Iterator<DownloadRange> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            this.fileStore.saveConnection(iterator.next());
        }
    }
}
