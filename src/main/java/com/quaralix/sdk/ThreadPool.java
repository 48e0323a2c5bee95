/*
 * Two daemon threads named yo-report run report work, and post hands a runnable to the main
 * thread.
 */
package com.quaralix.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// 统计上报请求的线程池；结果回到主线程
public final class ThreadPool {

    /**
     * The pool is fixed at two threads; further tasks wait in the executor's queue.
     */
    public static final Executor executor = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "yo-report");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
