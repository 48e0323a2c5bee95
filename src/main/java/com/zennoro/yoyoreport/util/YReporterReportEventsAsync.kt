/*
 * Returns a coroutine body that passes the events to the batch queue only with user consent;
 * without consent they are dropped, yet onSuccess(null) still fires.
 */
package com.zennoro.yoyoreport.util

import com.zennoro.yoyoreport.bean.YoYoTrackingEvent
import kotlinx.coroutines.CoroutineScope

/**
 *  用户同意后将事件交给批量队列上报
 */
internal fun reportEventsAsync(reporter: YReporter, events: List<YoYoTrackingEvent>, callback: YReporter.ResultCallback?): suspend CoroutineScope.() -> Unit = {
    try {
        if (reporter.hasUserConsent()) {
            reporter.batchQueue().reportEvents(events)
        }
        callback?.onSuccess(null)
    } catch (e: Exception) {
        callback?.onError(e)
    }
}
