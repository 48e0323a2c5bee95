/*
 * Holds a thread pool built from the configured maxThreads at construction time, with threads
 * named through ConfigConstants.
 */
package com.quaralix.sdk;

import java.util.concurrent.ThreadPoolExecutor;

// 下载任务的执行线程池
public final class DownloadDispatcher {
    public final ThreadPoolExecutor executor = ThreadPoolFactory.create(DownloadConfig.getInstance().maxThreads,
            ConfigConstants.threadName("Dispatcher"));
}
