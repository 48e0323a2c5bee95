/*
 * Returns a coroutine body that flushes the event and batch queues, then waits on each in turn, so
 * onSuccess fires only after both finish; exceptions go to onError.
 */
package com.zennoro.yoyoreport.util

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新所有队列并等待上报完成
 *
 */
internal fun realReportAllQueues(reporter: YReporter, callback: YReporter.ResultCallback?): suspend CoroutineScope.() -> Unit = {
    try {
        reporter.eventQueue().flush()
        reporter.batchQueue().flush()
        // 等待当前任务完成
        reporter.eventQueue().waitForCompletion()
        reporter.batchQueue().waitForCompletion()
        callback?.onSuccess(null)
    } catch (e: Exception) {
        callback?.onError(e)
    }
}
