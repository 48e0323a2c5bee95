/*
 * Returns a coroutine body for process exit that, with user consent, flushes both queues and waits
 * briefly for them to drain before calling onSuccess. Any exception goes to onError.
 */
package com.zennoro.yoyoreport.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * APP进程退出时的处理
 *  将两个上报队列统一做一次手动上报
 */
internal fun processTerminate(reporter: YReporter, callback: YReporter.ResultCallback?): suspend CoroutineScope.() -> Unit = {
    try {
        if (reporter.hasUserConsent()) {
            reporter.eventQueue().flush()
            reporter.batchQueue().flush()

            // 等待队列清空，最多等待5秒
            val startTime = System.currentTimeMillis()
            val timeout = 5000L
            // Polls every 100 ms and stops when both counts reach zero or more than 5000 ms have
            // passed; a timeout is not reported as an error.
            while ((reporter.eventQueue().count().get() > 0 ||
                reporter.batchQueue().count().get() > 0) &&
                System.currentTimeMillis() - startTime <= timeout
            ) {
                delay(100)
            }
        }
        callback?.onSuccess(null)
    } catch (e: Exception) {
        callback?.onError(e)
    }
}
