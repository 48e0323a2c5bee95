/*
 * Contract for queued download entries: an id, a payload, and hooks for being queued and
 * discarded.
 */
package com.quaralix.sdk;

// 下载任务在队列中的形态
public final class TaskContainer {

    public interface Task {
        int getId();

        Object getTask();

        void onQueued();

        void discard();
    }
}
