package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult
import dlkj.cnpx.ssgjjht.app.AppHolder

/** TEMP (issue 9 owns this screen): an empty screen so that the map homes can start it. */
class RoutePlanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_DESTINATION = "destination"

        const val EXTRA_START = "start"
        const val EXTRA_TARGET = "target"

        fun startActivity(context: Context, start: PoiInfo?, target: PoiInfo?) {
            context.startActivity(Intent(context, RoutePlanActivity::class.java).putExtra(EXTRA_START, start).putExtra(EXTRA_TARGET, target))
        }

        fun start(context: Context, destination: SuggestionResult.SuggestionInfo?) {
            context.startActivity(Intent(context, RoutePlanActivity::class.java).putExtra(EXTRA_DESTINATION, destination))
        }
    }
}
