/*
 * Both entries start the bus-line search from the application context, so they need no activity.
 */
package app.ui.activity

import dlkj.cnpx.ssgjjht.app.AppHolder

/** The map homes' bus-line entry: opens the bus-line search. */
class BusLineActivityLauncher {
    companion object {
        @JvmStatic
        fun start() = BusLineSearchActivity.start(AppHolder.appContext())

        @JvmStatic
        fun launch() = start()
    }
}
