/*
 * Dispatches one DispatchMessage through the owner's host dispatcher, then drops that message's id
 * from the owner's pendingJobs.
 */
package com.quaralix.sdk;

public final class RemoveTaskRunnable implements Runnable {
  public final OwnerHost.OwnerHostCallback owner;
  public final DispatchMessage job;

  public RemoveTaskRunnable(OwnerHost.OwnerHostCallback owner, DispatchMessage payload) {
    this.owner = owner;
    job = payload;
  }

  @Override
  public final void run() {
    ScheduleDispatcher dispatcher = owner.getHost().dispatcher;
    dispatcher.dispatch(job);
    owner.pendingJobs.remove(Integer.valueOf(job.id));
  }
}
