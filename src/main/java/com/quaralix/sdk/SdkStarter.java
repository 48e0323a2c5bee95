/*
 * Hands the start task to TaskExecutor, which ignores a null task.
 */
package com.quaralix.sdk;

// 统计模块启动：启动任务在上报线程池执行
public final class SdkStarter {

    public static void start(Runnable task) {
        TaskExecutor.execute(task);
    }
}
