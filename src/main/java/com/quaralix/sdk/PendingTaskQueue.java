/*
 * Keeps tasks that arrive while the SDK service is not connected, asks ServiceBinder to bind, and
 * later hands them to TaskScheduler. submit returns false when already connected and true once the
 * task is queued. runPending acts only when state is 3: it merges the scheduler's waiting tasks
 * into the pending list, calls onQueued on each, sends message 2 to every registered handler, and
 * then binds if still disconnected. flush empties the list, rescheduling tasks that have a handler
 * and discarding the rest. Both locks are taken in the order pendingTasks, then waitingTasks.
 */
package com.quaralix.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PendingTaskQueue extends TaskQueueBase implements TaskQueue {

  public final ArrayList<TaskContainer.Task> pendingTasks = new ArrayList<>();

  /**
   * Connection is checked once without the lock and again under it, so a connection made in
   * between is not missed. Submitted tasks must be ScheduledTask instances, or the cast throws.
   */
  public final boolean submit(TaskContainer.Task task) {
    SdkServiceHub serviceHub = SdkServiceHub.Holder.INSTANCE;
    if (serviceHub.isConnected()) {
      remove(task);
      return false;
    }
    synchronized (pendingTasks) {
      if (serviceHub.isConnected()) {
        remove(task);
        return false;
      }
      ServiceBinder binder = ServiceBinder.Holder.INSTANCE;
      Context context = SdkEnvironment.appContext;
      binder.connection.bind(context);
      // A duplicate submit does not add the task twice or call onQueued again, but it still
      // requests a bind and returns true.
      if (!pendingTasks.contains(task)) {
        ScheduledTask pendingTask = (ScheduledTask) task;
        pendingTask.onQueued();
        pendingTasks.add(task);
      }
      return true;
    }
  }

  public final void remove(TaskContainer.Task task) {
    // An unsynchronized empty check lets the common case skip the lock.
    if (pendingTasks.isEmpty()) {
      return;
    }
    synchronized (pendingTasks) {
      pendingTasks.remove(task);
    }
  }

  @Override
  public final void runPending() {
    // Unless state is 3, both branches return without moving, notifying or binding anything.
    if (state != 3) {
      TaskScheduler scheduler = TaskScheduler.Holder.INSTANCE;
      if (scheduler.waitingTasks.size() <= 0) {
        return;
      }
      scheduler.waitingTasks.size();
      return;
    }

    SdkServiceHub serviceHub = SdkServiceHub.Holder.INSTANCE;
    DeviceInfoRegistry registry = serviceHub.getDeviceStore();
    TaskScheduler scheduler = TaskScheduler.Holder.INSTANCE;
    if (scheduler.waitingTasks.size() <= 0) {
      return;
    }
    synchronized (pendingTasks) {
      synchronized (scheduler.waitingTasks) {
        for (TaskContainer.Task waitingTask : scheduler.waitingTasks) {
          if (!pendingTasks.contains(waitingTask)) {
            pendingTasks.add(waitingTask);
          }
        }
        scheduler.waitingTasks.clear();
      }
      // Every pending task gets onQueued, including ones already notified through submit.
      for (TaskContainer.Task pendingTask : pendingTasks) {
        pendingTask.onQueued();
      }
      DeviceInfoRegistryImpl registryImpl = (DeviceInfoRegistryImpl) registry;
      for (int i = 0; i < registryImpl.handlers.size(); i++) {
        int key = registryImpl.handlers.keyAt(i);
        registryImpl.handlers.get(key).sendEmptyMessage(2);
      }
    }
    // Binding happens outside the lock, and an IllegalStateException from bind is ignored.
    try {
      if (serviceHub.isConnected()) {
        return;
      }
      ServiceBinder binder = ServiceBinder.Holder.INSTANCE;
      Context context = SdkEnvironment.appContext;
      binder.connection.bind(context);
    } catch (IllegalStateException ignored) {
    }
  }

  @Override
  public final void flush() {
    SdkServiceHub serviceHub = SdkServiceHub.Holder.INSTANCE;
    DeviceInfoRegistry registry = serviceHub.getDeviceStore();
    synchronized (pendingTasks) {
      List<TaskContainer.Task> clone = (List<TaskContainer.Task>) pendingTasks.clone();
      pendingTasks.clear();
      DeviceInfoRegistryImpl registryImpl = (DeviceInfoRegistryImpl) registry;
      ArrayList<Integer> notifyKeys = new ArrayList<>(
          registryImpl.handlers.size()
      );
      for (TaskContainer.Task task : clone) {
        int taskId = task.getId();
        // Tasks are rescheduled only if a handler exists for their id. For example, with tasks of
        // ids 7, 7 and 9 and a handler only for 7, both 7s go to the scheduler, handler 7 gets a
        // single message 3, and 9 is discarded.
        if (registryImpl.handlers.get(taskId) != null) {
          ScheduledTask pendingTask = (ScheduledTask) task.getTask();
          pendingTask.active = true;
          pendingTask.activate();
          TaskScheduler.Holder.INSTANCE.addTask(pendingTask);
          if (!notifyKeys.contains(taskId)) {
            notifyKeys.add(Integer.valueOf(taskId));
          }
        } else {
          task.discard();
        }
      }
      for (Integer key : notifyKeys) {
        registryImpl.handlers.get(key.intValue()).sendEmptyMessage(3);
      }
    }
  }
}
