/*
 * Creates a map view in code and places the ic_local1 marker on the last location MapHelper knows,
 * or on its default point when there is none. The map is centred on that point at zoom 18. The map
 * view's resume, pause and destroy follow the activity's own lifecycle calls.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.helper.MapHelper

/** The marker screen of a station map: a full map with the user's last location marked. */
class MarkerActivity : AppCompatActivity() {

    private lateinit var mapView: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView = MapView(this)
        setContentView(mapView)
        val location = MapHelper.getInstance().lastLocation
        // With no location fix yet, the default point gives the marker and the camera a position,
        // so neither needs a null check.
        val point = if (location != null) LatLng(location.latitude, location.longitude) else MapHelper.getInstance().getDefaultLatLng()
        mapView.map.addOverlay(MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)))
        mapView.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(point).zoom(18f).build()))
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // The map pauses before the activity does, and in onDestroy it is torn down before super
        // runs.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MarkerActivity::class.java))
        }
    }
}
