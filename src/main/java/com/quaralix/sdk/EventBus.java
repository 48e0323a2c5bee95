/*
 * Publishes events to listeners registered by event type. Each publish call hands the event to a
 * shared thread pool. The pool thread then looks up that type's listener list in a shared map and
 * calls each listener in turn.
 */
package com.quaralix.sdk;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ThreadPoolExecutor;

public class EventBus {

    /**
     * Listener lists keyed by event type; publishInThread only reads from this map.
     */
    public final HashMap<String, LinkedList<EventListener>> listenersByType = new HashMap<>();

    public final ThreadPoolExecutor executor;

    {
        executor = ThreadPoolFactory.create(10, "EventPool");
    }

    public final void publish(final Event event) {
        // Returns at once; listeners run later on a pool thread, in no set order relative to other
        // published events.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // 发布事件
                EventBus.this.publishInThread(event);
            }
        });
    }

    /**
     * 在线程池中把事件派发给该类型的全部监听器
     *
     * @param event 事件，按其type查找监听器
     */
    private void publishInThread(Event event) {
        if (event == null) {
            // This runs on the pool thread, so a null event throws there and never reaches the
            // caller of publish.
            throw new IllegalArgumentException("event must not be null!");
        }
        String eventType = event.type;
        LinkedList<EventListener> listeners = listenersByType.get(eventType);
        if (listeners == null) {
            // A miss is checked again while holding the interned type string, so it waits for
            // other code that locks on the same string.
            synchronized (eventType.intern()) {
                listeners = listenersByType.get(eventType);
                if (listeners == null) {
                    return;
                }
            }
        }

        // Iterates over a copied array, so listeners added or removed during dispatch do not
        // disturb this loop, and null entries are skipped.
        for (Object item : listeners.toArray()) {
            if (item != null) {
                ((EventListener) item).onEvent(event);
            }
        }
    }
}
