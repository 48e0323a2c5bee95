package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.search.core.PoiInfo

/** TEMP (issue 9 owns this screen): an empty screen so that the station maps can start it. */
class StationDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_STATION = "station"

        fun start(context: Context, station: PoiInfo?) {
            context.startActivity(Intent(context, StationDetailActivity::class.java).putExtra(EXTRA_STATION, station))
        }
    }
}
