/*
 * Owns a ScheduleDispatcher built from the given listener, plus a fixed pool of single-thread
 * lanes created up front in the constructor.
 */
package com.quaralix.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Orders download messages: each task id sticks to one single-thread lane (OwnerHostCallback), so
 * one task's messages arrive in order while tasks run side by side.
 */
public final class OwnerHost {

    public final ScheduleDispatcher dispatcher;
    public final List<OwnerHostCallback> callbacks = new ArrayList<>();

    public OwnerHost(MessageDispatcher.MessageListener listener) {
        this.dispatcher = new ScheduleDispatcher(listener);
        // The lane count is fixed at five; nothing in this class adds or removes lanes later.
        for (int i = 0; i < 5; i++) {
            callbacks.add(new OwnerHostCallback());
        }
    }

    public final class OwnerHostCallback {
        public final List<Integer> ids = new ArrayList<>();
        /**
         * pendingJobs is the same list object as ids, not a copy, so a change made through either
         * name shows in both.
         */
        public final List<Integer> pendingJobs = ids;
        /**
         * The lane threads are daemons, so an idle lane does not keep the JVM alive.
         */
        public final Executor executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, ConfigConstants.threadName("Flow"));
            thread.setDaemon(true);
            return thread;
        });

        public OwnerHost getHost() {
            return OwnerHost.this;
        }
    }
}
