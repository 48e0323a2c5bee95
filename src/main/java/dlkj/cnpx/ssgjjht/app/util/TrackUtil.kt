/*
 * Sends each action as an AppTracker event named by the calling method, with one "type" parameter
 * carrying the number as text: report(3) sends "report" with type "3".
 */
package dlkj.cnpx.ssgjjht.app.util

import app.utils.AppTracker

/** Reports the settings, sign-in and feedback screens' actions (by type) as analytics events. */
object TrackUtil {
    private fun send(event: String, type: Int) =
        AppTracker.trackEventWithParams(event, mapOf("type" to type.toString()))

    fun report(type: Int) = send("report", type)
    fun reportAction(type: Int) = send("report_action", type)
    fun reportBack(type: Int) = send("report_back", type)
    fun track(type: Int) = send("track", type)
    fun trackEvent(type: Int) = send("track_event", type)
    fun setAdAlarm(type: Int) = send("ad_alarm", type)
}
