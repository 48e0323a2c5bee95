/*
 * Reacts only to ServiceStateEvent and ignores all other events.
 */
package com.quaralix.sdk;

/**
 * Follows the download service's connection: state 3 connected, 2 disconnected. Connecting
 * flushes the queue to the service; disconnecting keeps the tasks pending.
 */
public abstract class TaskQueueBase implements EventListener, TaskQueue {

    public volatile int state;

    @Override
    public void onEvent(Event event) {
        if (!(event instanceof ServiceStateEvent)) {
            return;
        }
        // Any state other than 1 counts as disconnected; for example, 0 maps to 2.
        state = ((ServiceStateEvent) event).state == 1 ? 3 : 2;
        if (state == 3) {
            flush();
        } else {
            runPending();
        }
    }
}
