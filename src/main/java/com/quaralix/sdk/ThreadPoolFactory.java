/*
 * Builds fixed-size pools whose worker threads are numbered daemon threads fed from an unbounded
 * queue.
 */
package com.quaralix.sdk;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolFactory {

    /**
     * Up to maxThreads named daemon threads; idle ones end after 15 s.
     */
    public static ThreadPoolExecutor create(int maxThreads, final String name) {
        final AtomicInteger count = new AtomicInteger();
        // Core and maximum sizes are equal, and the LinkedBlockingQueue is unbounded, so extra
        // tasks wait in the queue instead of adding threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, 15L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> {
            // Threads are numbered per pool; for example, name "dl" gives dl-1, dl-2 and so on.
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        // Lets core threads end after the idle time as well, so an idle pool holds no threads and
        // new ones are created on demand.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
