/*
 * A BusLineListActivity with the bus route type. It is started either with a saved-address
 * suggestion or with a start place and a target place.
 */
package app.ui.activity

import android.content.Context
import android.os.Bundle
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult

/** Route plans to a home/company address or between two places picked on the map. */
class RoutePlanActivity : BusLineListActivity() {

    companion object {
        const val EXTRA_DESTINATION = "destination"

        fun start(context: Context, destination: SuggestionResult.SuggestionInfo?) {
            // No target is passed here; the suggestion travels in EXTRA_DESTINATION and becomes
            // the target in onCreate.
            context.startActivity(intent(context, RoutePlanActivity::class.java, null, ROUTE_BUS).putExtra(EXTRA_DESTINATION, destination))
        }

        fun startActivity(context: Context, start: PoiInfo?, target: PoiInfo?) {
            context.startActivity(intent(context, RoutePlanActivity::class.java, target, ROUTE_BUS, start))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A saved address comes as a suggestion: it is the route's end.
        intent.getParcelableExtra<SuggestionResult.SuggestionInfo>(EXTRA_DESTINATION)?.let { intent.putExtra(EXTRA_POI, toPoiInfo(it)) }
        // Runs after the conversion, so EXTRA_POI is already in the intent when the inherited
        // onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
