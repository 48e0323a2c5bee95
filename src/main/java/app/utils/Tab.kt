/*
 * Tabs the home screen can select; HOME is the only one.
 */
package app.utils

/** The home screen's tabs, as the app-wide view model's tab live data selects them. */
enum class Tab {
    HOME
}
