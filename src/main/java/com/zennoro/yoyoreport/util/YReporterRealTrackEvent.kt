/*
 * Returns a coroutine body that turns the data into JSON and stores it as a tracking event, with a
 * priority set by the event code's prefix. When the device is online and the user has consented,
 * it flushes the event queue once enough matching events are stored. The callback gets the
 * inserted id.
 */
package com.zennoro.yoyoreport.util

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.zennoro.yoyoreport.bean.YoYoTrackingEvent
import kotlinx.coroutines.CoroutineScope

internal fun realTrackEvent(data: Map<String, Any>, eventCode: String, reporter: YReporter, callback: YReporter.ResultCallback?): suspend CoroutineScope.() -> Unit = track@{
    try {
        val eventData = Gson().toJson(data)
        val priority: Int
        // For example, PURCHASE_ORDER gets 12, and a code with neither prefix gets 11.
        if (eventCode.startsWith("CRIT_")) {
            priority = 13
        } else if (eventCode.startsWith("PURCHASE_")) {
            priority = 12
        } else {
            priority = 11
        }

        val event=
            YoYoTrackingEvent(
                eventCode = eventCode,
                eventData = eventData,
                priority = priority,
            )

        val eventId=reporter.eventDao().insert(event)

        if (!NetworkUtils.isConnected()) {
            ReportLogger.info(YReporter.instance()?.tag(),"网络异常，请检查网络")
            // The event is already stored, but when offline the body returns here without calling
            // the callback.
            return@track
        }

        ReportLogger.info(reporter.tag(), "method = trackEvent, eventCode = ${eventCode}")
        // 检查是否达到上报阈值
        if (reporter.hasUserConsent() && reporter.eventDao()
                .countByQueueAndStatuses(reporter.reportConfig().filterType(), reporter.reportConfig().filterStatus()) >= reporter.reportConfig().reportThreshold()
        ) {
            // The flush is triggered once the stored count reaches the threshold (a count equal to
            // the threshold counts).
            reporter.eventQueue().flush()
        }

        callback?.onSuccess(eventId)
    } catch (e: Exception) {
        callback?.onError(e)
    }
}
