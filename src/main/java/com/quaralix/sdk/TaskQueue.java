/*
 * Two queue hooks: TaskQueueBase calls runPending on disconnect and flush on connect.
 */
package com.quaralix.sdk;

// 服务断开时挂起、连接后放行的任务队列
public interface TaskQueue {
    void runPending();

    void flush();
}
