package app.ui.activity

import android.content.Context
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult

/** Route plans to a home/company address or between two places picked on the map. */
class RoutePlanActivity : BusLineListActivity() {

    companion object {
        fun start(context: Context, destination: SuggestionResult.SuggestionInfo?) {
            context.startActivity(intent(context, RoutePlanActivity::class.java, toPoiInfo(destination), ROUTE_BUS))
        }

        fun startActivity(context: Context, start: PoiInfo?, target: PoiInfo?) {
            context.startActivity(intent(context, RoutePlanActivity::class.java, target, ROUTE_BUS, start))
        }
    }
}
