/*
 * A process-wide switch for debug lines: setEnabled flips enabled, log checks it on every call,
 * and error ignores it.
 */
package app.analytics

import android.util.Log

/** The analytics log: lines are written only while it is enabled; errors always. */
object Logger {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
