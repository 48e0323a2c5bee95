/*
 * Runs a non-null task on ThreadPool's report executor; a null task is ignored.
 */
package com.quaralix.sdk;

// 统计任务在上报线程池执行
public final class TaskExecutor {

    public static void execute(Runnable task) {
        if (task != null) {
            ThreadPool.executor.execute(task);
        }
    }
}
