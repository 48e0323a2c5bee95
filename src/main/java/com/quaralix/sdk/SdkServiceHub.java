/*
 * A process-wide hub, reached through Holder.INSTANCE, that creates a HandlerRegistry and a
 * PendingTaskQueue lazily. Each is built under its own lock with a second null check, so racing
 * first callers create one instance. At creation the queue subscribes on the EventBus to
 * "event.service.connect.changed" to hear service connection changes, and isConnected asks the
 * config loader's state.
 */
package com.quaralix.sdk;

import java.util.LinkedList;

public final class SdkServiceHub {
    public static final Object connectLockA = new Object();
    public static final Object connectLockB = new Object();

    public HandlerRegistry deviceStore;
    public PendingTaskQueue eventStore;

    public void addConnectListener(TaskQueueBase taskQueueBase) {
        EventBus eventBus = EventBusHolder.Holder.instance;
        String eventKey = "event.service.connect.changed";

        // The list for the key is created at most once: an unlocked lookup, then a second lookup
        // under the interned-key lock before a new LinkedList is stored. The add also runs under
        // that lock, because LinkedList is not synchronized.
        LinkedList<EventListener> listeners = eventBus.listenersByType.get(eventKey);
        if (listeners == null) {
            synchronized (eventKey.intern()) {
                listeners = eventBus.listenersByType.get(eventKey);
                if (listeners == null) {
                    eventBus.listenersByType.put(eventKey, listeners = new LinkedList<EventListener>());
                }
            }
        }
        synchronized (eventKey.intern()) {
            listeners.add(taskQueueBase);
        }
    }

    public boolean isConnected() {
        return ConfigLoader.ConfigHolder.instance.loader.isConnected();
    }

    public TaskQueue getEventStore() {
        if (eventStore == null) {
            synchronized (connectLockB) {
                if (eventStore == null) {
                    eventStore = new PendingTaskQueue();
                    // Subscribing inside the creation lock means the queue is registered once,
                    // when it is built.
                    addConnectListener(eventStore);
                }
            }
        }
        return eventStore;
    }

    public HandlerProvider getDeviceStore() {
        if (deviceStore == null) {
            synchronized (connectLockA) {
                if (deviceStore == null) {
                    deviceStore = new HandlerRegistry();
                }
            }
        }
        return deviceStore;
    }

    public static final class Holder {
        public static final SdkServiceHub INSTANCE = new SdkServiceHub();
    }

}
