/*
 * Queue entry whose start action runs only when activate is called after active has been set and
 * before discard. The flags are volatile, so changes made on one thread are seen by the others.
 */
package com.quaralix.sdk;

/**
 * A download task waiting for the download service: queued while the service is away, activated
 * and handed to the TaskScheduler once it is connected.
 */
public class ScheduledTask implements TaskContainer.Task {

    public final int id;
    public final Runnable start;
    public volatile boolean active;
    public volatile boolean queued;
    public volatile boolean discarded;

    public ScheduledTask(int id, Runnable start) {
        this.id = id;
        this.start = start;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Object getTask() {
        // The task carried by this entry is the entry itself.
        return this;
    }

    @Override
    public void onQueued() {
        queued = true;
    }

    @Override
    public void discard() {
        discarded = true;
        // Clearing active here means a later activate does nothing.
        active = false;
    }

    public void activate() {
        // A null start action makes activation a no-op.
        if (active && !discarded && start != null) {
            start.run();
        }
    }
}
