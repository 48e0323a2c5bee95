/*
 * Holds one shared pool for API work, reached through Holder.INSTANCE or InstanceHolder.INSTANCE,
 * which are the same object.
 */
package com.quaralix.sdk;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// 接口请求线程池
public final class ApiClient {

    public final ThreadPoolExecutor executor;

    private ApiClient() {
        // Two core threads and at most six, with idle extra threads ending after 30 s; because the
        // queue is unbounded, tasks beyond the busy core threads wait in it. Threads are daemons
        // named yo-api, so they do not keep the process alive.
        executor = new ThreadPoolExecutor(2, 6, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread thread = new Thread(r, "yo-api");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static final class Holder {
        public static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Alias of Holder.INSTANCE; both are created lazily on first access through class
     * initialisation.
     */
    public static final class InstanceHolder {
        public static final ApiClient INSTANCE = Holder.INSTANCE;
    }
}
