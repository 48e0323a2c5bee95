/*
 * Download-task storage in which every method has a do-nothing default: void hooks ignore the
 * call, lists come back empty, lookups return null and removals return false. An implementation
 * overrides only the hooks it stores, as FileStore does for task rows and range rows; a call to a
 * hook that an implementation does not override is silently lost.
 */
package com.quaralix.sdk;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Where download tasks and their ranges are kept. The in-memory store (DownloadTaskStore), the
 * database (FileStore) and the hand-over between them (DownloadHandover) each take the steps
 * they care about; every step is optional.
 */
public interface DownloadStore {

    /**
     * A pass over the stored tasks at start-up.
     */
    interface Session {
        /**
         * onTaskRemoved takes no argument, so in DefaultDownloadStore it applies to the task the
         * iterator returned last; the session's changes are written on close.
         */
        Iterator<TaskInfo> iterator();

        void onTaskRemoved();

        void onStateChanged(int earlierState, TaskInfo task);

        void onTaskUpdated(TaskInfo task);

        void close();
    }

    /**
     * A copy of the in-memory tasks and ranges.
     */
    interface Snapshot {
    }

    default void addTask(DownloadRange range) {
    }

    default void putAd(TaskInfo task) {
    }

    default void updateTaskValue(int taskId, int index, long currentOffset) {
    }

    default void onTaskStart(int taskId) {
    }

    default void onBlockComplete(int taskId, int blockIndex) {
    }

    default void onTaskCompleted(int taskId) {
    }

    default void onTotalLength(int taskId, long totalLength) {
    }

    default void onTaskError(int taskId, long total, String eTag, String filename) {
    }

    default void onTaskRetry(int taskId, String url, long total, long soFar, int responseCode) {
    }

    default void onTaskFailed(int taskId, Throwable throwable) {
    }

    default void onTaskFailed(int taskId, Throwable throwable, long connectionIndex) {
    }

    default void removeTasks(int taskId) {
    }

    default void onProgress(int taskId, long soFarBytes) {
    }

    /**
     * An empty list rather than null, so callers can iterate without a null check.
     */
    default List<DownloadRange> getTasks(int taskId) {
        return Collections.emptyList();
    }

    /**
     * false means nothing was removed.
     */
    default boolean removeAd(int taskId) {
        return false;
    }

    default TaskInfo getAd(int taskId) {
        return null;
    }

    default void clearAds() {
    }

    default void clearAd(int taskId) {
    }

    default void onBlockChanged(int id, String etag, long blockNo, long progress, int count) {
    }

    default void onBlockProgress(int id, int count, long progress) {
    }

    default void onBlockUpdate(int id, int count) {
    }

    default void onError(int id, Throwable throwable) {
    }

    default void onErrorDelayed(int id, Throwable throwable, long delayMillis) {
    }

    default void onFinished(int id) {
    }

    default void onFinishedWithSize(int id, long size) {
    }

    default void onHeaderReceived(int id, long size, String tag, String etag) {
    }

    default void onSizeKnown(int id, long size) {
    }

    default void onStarted(int id) {
    }

    /**
     * FileStore maps removeTask to discard, deleting the task row and its range rows.
     */
    default void removeTask(int id) {
    }

    default void saveConnection(DownloadRange range) {
    }

    /**
     * saveTask, getTask and discard are the calls DefaultDownloadStore forwards to FileStore.
     */
    default void saveTask(TaskInfo task) {
    }

    default void clearAll() {
    }

    default List<DownloadRange> getConnections(int id) {
        return Collections.emptyList();
    }

    /**
     * FileStore returns true only when a task row was deleted.
     */
    default boolean discard(int id) {
        return false;
    }

    /**
     * FileStore returns null when no row has this id.
     */
    default TaskInfo getTask(int id) {
        return null;
    }

    default void scheduleMessage(int id) {
    }
}
