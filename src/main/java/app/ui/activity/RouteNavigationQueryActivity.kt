package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import dlkj.cnpx.ssgjjht.app.AppHolder

/** TEMP (issue 9 owns this screen): an empty screen so that the map homes can start it. */
class RouteNavigationQueryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_ROUTE_TYPE = "route_type"

        fun start(routeType: Int) {
            val context = AppHolder.appContext()
            context.startActivity(Intent(context, RouteNavigationQueryActivity::class.java)
                .putExtra(EXTRA_ROUTE_TYPE, routeType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
