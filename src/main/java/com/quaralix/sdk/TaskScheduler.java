/*
 * Singleton holding two lists: tasks waiting for the service and tasks handed over to it.
 */
package com.quaralix.sdk;

import java.util.ArrayList;

// 等待下载服务的任务与已交给服务的任务
public final class TaskScheduler {

    public final ArrayList<TaskContainer.Task> waitingTasks = new ArrayList<>();
    public final ArrayList<ScheduledTask> runningTasks = new ArrayList<>();

    public void addTask(ScheduledTask task) {
        // Locks runningTasks and skips duplicates. ScheduledTask does not override equals, so
        // duplicates mean the same object.
        synchronized (runningTasks) {
            if (!runningTasks.contains(task)) {
                runningTasks.add(task);
            }
        }
    }

    public static final class Holder {
        public static final TaskScheduler INSTANCE = new TaskScheduler();
    }
}
