package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.search.core.PoiInfo
import dlkj.cnpx.ssgjjht.app.AppHolder

/** TEMP (issue 9 owns this screen): an empty screen so that the map homes can start it. */
class BusLineListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_POI = "poi"
        const val EXTRA_TYPE = "type"
        const val EXTRA_ROUTE_TYPE = "route_type"

        fun start(poiInfo: PoiInfo? = null, type: Int = 0, routeType: Int = 0) {
            val context = AppHolder.appContext()
            context.startActivity(Intent(context, BusLineListActivity::class.java)
                .putExtra(EXTRA_POI, poiInfo).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ROUTE_TYPE, routeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
