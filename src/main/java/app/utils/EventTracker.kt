/*
 * Forwards events to AppTracker. track takes a name with a parameter map and is static for Java
 * callers; trackEvent sends a bare name.
 */
package app.utils

/** Event tracking for Kotlin screens: an event with its parameters goes through [AppTracker]. */
object EventTracker {
    @JvmStatic
    fun track(event: String, params: Map<String, String>) {
        AppTracker.trackEventWithParams(event, params)
    }
}

/** Tracks this event name (without parameters) through [AppTracker]. */
fun String.trackEvent() = AppTracker.trackEvent(this)
