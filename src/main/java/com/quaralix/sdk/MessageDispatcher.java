/*
 * Routes messages either straight to the listener or to a set of worker callbacks held by
 * OwnerHost. Urgent messages call the listener on the calling thread. Other messages are given to
 * a worker and run on that worker's executor through RemoveTaskRunnable. While a worker still
 * holds an id, later messages with that id go to the same worker. Until setListener is given a
 * listener, and after it is set to null, non-urgent messages are dropped.
 */
package com.quaralix.sdk;

import java.util.ArrayList;
import java.util.Iterator;

public final class MessageDispatcher {
    /**
     * Read once into a local in dispatch, so a concurrent setListener cannot swap it halfway
     * through.
     */
    public volatile OwnerHost queue;
    public volatile MessageListener listener;

    public static final class InstanceHolder {
        public static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }

    public interface MessageListener {
        void onMessage(DispatchMessage message);
    }

    public final void dispatch(DispatchMessage message) {
        if (message instanceof UrgentMessage) {
            MessageListener current = listener;
            if (current != null) {
                current.onMessage(message);
            }
        } else {
            OwnerHost host = queue;
            if (host == null) {
                return;
            }
            OwnerHost.OwnerHostCallback callback = null;
            try {
                // Holding the lock on host.callbacks makes choosing a worker and adding the id one
                // step with respect to other dispatch calls.
                synchronized (host.callbacks) {
                    int id = message.id;
                    // Prefer the worker that already handles this id
                    Iterator<OwnerHost.OwnerHostCallback> iterator = ((ArrayList<OwnerHost.OwnerHostCallback>) host.callbacks).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        OwnerHost.OwnerHostCallback callback2 = iterator.next();
                        if (callback2.ids.contains(id)) {
                            callback = callback2;
                            break;
                        }
                    }
                    // Otherwise pick an idle worker, or the one with the fewest ids
                    if (callback == null) {
                        // minCount 0 means no worker has been seen yet. With workers holding 3, 1
                        // and 2 ids, the first sets min 3, the second sets 1, and the third is
                        // skipped, so the worker with 1 id is chosen. A worker with no ids is
                        // taken at once.
                        int minCount = 0;
                        Iterator<OwnerHost.OwnerHostCallback> iterator2 = ((ArrayList<OwnerHost.OwnerHostCallback>) host.callbacks).iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            OwnerHost.OwnerHostCallback callback3 = iterator2.next();
                            if (callback3.ids.size() <= 0) {
                                callback = callback3;
                                break;
                            }
                            if (minCount != 0 && callback3.ids.size() >= minCount) {
                                continue;
                            }
                            minCount = callback3.ids.size();
                            callback = callback3;
                        }
                    }
                    // If the callback list is empty, callback stays null and this line, and then
                    // the finally block, throw NullPointerException.
                    callback.ids.add(Integer.valueOf(id));
                }
            } finally {
                // The message is queued on the chosen worker's executor after the lock has been
                // released.
                callback.executor.execute(new RemoveTaskRunnable(callback, message));
            }
        }
    }

    /**
     * Null clears both the listener and the worker host. Every non-null listener gets a new
     * OwnerHost.
     */
    public final void setListener(MessageListener messageListener) {
        this.listener = messageListener;
        if (messageListener == null) {
            this.queue = null;
        } else {
            this.queue = new OwnerHost(messageListener);
        }
    }
}
