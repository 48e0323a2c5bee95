/*
 * Debounces taps against SystemClock.elapsedRealtime, which keeps counting through deep sleep and
 * ignores wall-clock changes. The two methods keep separate timestamps, so one never blocks the
 * other.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.os.SystemClock

/** Tells a click that comes too soon after the previous one. */
object ClickThrottle {
    private var lastClick = -1L
    private var lastDoubleClick = -1L

    /** True when the previous call was less than [interval] ms ago. */
    fun isFastClick(interval: Long = 500L): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClick >= 0 && now - lastClick < interval
        // Only an accepted call moves the timestamp: if a call is accepted at 0 ms, a tap at 300
        // is fast and one at 600 passes.
        if (!fast) lastClick = now
        return fast
    }

    /** Like [isFastClick], with a clock of its own (double taps on the sign-in buttons). */
    fun isFastDoubleClick(interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastDoubleClick >= 0 && now - lastDoubleClick < interval
        if (!fast) lastDoubleClick = now
        return fast
    }
}
