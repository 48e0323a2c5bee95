/*
 * In onCreate, prepares the map and navigation SDKs, then the route, then a map view. The navi
 * manager is initialized only if it reports not inited, vehicle settings are applied, and when
 * either stored node is missing NavRouteHelper's defaults are set before both nodes are read. The
 * MapView is built in code inside mapContainer, and the activity passes resume, pause and destroy
 * on to it.
 */
package dlkj.cnpx.ssgjjht.nav.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.utils.NavRouteHelper
import com.baidu.mapapi.map.MapView
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.struct.BNaviInitConfig
import com.peltenia.ptphoto.databinding.OnsdkActivityLightNaviBinding
import dlkj.cnpx.ssgjjht.helper.MapHelper

/**
 * The light navigation screen: starts the map SDK and the navi SDK when it is not up yet, takes the trip's start and
 * end from NavRouteHelper (the stored nodes, or the default pair) with the vehicle settings, and shows
 * the map; the mini-map button shows or hides the map.
 */
class NavigationActivity : AppCompatActivity() {

    lateinit var binding: OnsdkActivityLightNaviBinding
    var startNode: BNRoutePlanNode? = null
    var endNode: BNRoutePlanNode? = null
    private var mapView: MapView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnsdkActivityLightNaviBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MapHelper.instance.initSdk()
        val navi = BaiduNaviManagerFactory.getBaiduNaviManager()
        // The isInited check keeps a later visit from initializing the navi SDK a second time.
        if (!navi.isInited) navi.init(applicationContext, BNaviInitConfig.Builder().build())
        val helper = NavRouteHelper.getInstance()
        helper.applyVehicleSettings()
        // When either end is missing, setDefaultNodes runs, and both nodes are read again after
        // it.
        if (helper.getStartNode(this) == null || helper.getEndNode(this) == null) {
            helper.setDefaultNodes()
        }
        startNode = helper.getStartNode(this)
        endNode = helper.getEndNode(this)
        mapView = MapView(this)
        binding.mapContainer.addView(mapView)
        binding.minimap.setOnClickListener {
            // Toggles the map container between VISIBLE and GONE; any other state, such as
            // INVISIBLE, becomes VISIBLE.
            binding.mapContainer.visibility = if (binding.mapContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        // Cleared after destroy, so any later lifecycle call finds null and does nothing.
        mapView = null
        super.onDestroy()
    }
}
