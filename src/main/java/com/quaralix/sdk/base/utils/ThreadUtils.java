/*
 * Sends work to the main thread through one main-looper Handler, and to background threads through
 * a shared pool of daemon threads. Delayed background jobs wait on a lazily started HandlerThread
 * and are then handed to the pool, so the timer thread never runs a job itself. Pending work can
 * be removed only for main-thread posts.
 */
package com.quaralix.sdk.base.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// 主线程与全局工作线程调度
public final class ThreadUtils {

    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static Handler workHandler;
    /**
     * Cached pool: it creates threads as needed and reuses idle ones. They are daemon threads, so
     * they never keep the JVM from exiting.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "yo-work");
        t.setDaemon(true);
        return t;
    });

    /**
     * synchronized so that concurrent first calls start only one HandlerThread; getLooper waits
     * until that thread's looper exists.
     */
    private static synchronized Handler work() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("yo-global");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs at once when already on the main thread, else posts it.
     */
    public static void runInUIThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (isMainThread()) {
            runnable.run();
        } else {
            UI.post(runnable);
        }
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even when called on the main thread, unlike runInUIThread.
        if (runnable != null) {
            UI.postDelayed(runnable, delayMillis);
        }
    }

    public static void removeFromUiThread(Runnable runnable) {
        if (runnable != null) {
            UI.removeCallbacks(runnable);
        }
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        if (runnable != null) {
            WORKERS.execute(runnable);
        }
    }

    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            work().postDelayed(() -> WORKERS.execute(runnable), delayMillis);
        }
    }
}
