/*
 * A BusLineListActivity started from the application context with only a route type and no place.
 */
package app.ui.activity

import dlkj.cnpx.ssgjjht.app.AppHolder

/** Route query of the home's route-type buttons: no destination yet, so it asks for one. */
class RouteNavigationQueryActivity : BusLineListActivity() {

    companion object {
        /**
         * The same key as the base class, so callers can refer to it through this class.
         */
        const val EXTRA_ROUTE_TYPE = BusLineListActivity.EXTRA_ROUTE_TYPE

        fun start(routeType: Int) {
            val context = AppHolder.appContext()
            context.startActivity(intent(context, RouteNavigationQueryActivity::class.java, null, routeType))
        }
    }
}
