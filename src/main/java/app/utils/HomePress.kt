/*
 * Names of the places from which a home-screen exit can be recorded.
 */
package app.utils

/** Where the user last left for the home screen from (kept by AppHolder's homePress). */
enum class HomePress {
    splash,
    home_click,
    login_dialog,
    complaint_fragment,
    TTSS_CLICK_HOME
}
