package app.utils

/** Reports this event name through [AppTracker]. */
fun String.trackEvent() = AppTracker.trackEvent(this)
