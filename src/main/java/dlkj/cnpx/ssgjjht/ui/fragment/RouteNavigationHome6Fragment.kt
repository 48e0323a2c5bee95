/*
 * Sets up a map home screen whose clicks are handled by an OnClickHandler. The fragment keeps two
 * pieces of its own state: whether the heat-map layer is on, and a two-value map type.
 * switchMapType flips the type and applies the heat-map choice again. selectTab asks the parent
 * MainFragment to change tabs.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation6Binding
import app.utils.AdLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Map home, style 6: a full map with a destination search, locate and permission-guide buttons, a layer
 * switch (heat map), a map-type button, the track record and buttons that open the home's other tabs;
 * the clicks go to [OnClickHandler].
 */
class RouteNavigationHome6Fragment : MapHomeFragment<FragmentRouteNavigation6Binding>() {

    /**
     * Both fields start off: no heat map, map type 0.
     */
    private var layerVisible = false
    private var mapType = 0

    fun isLayerVisible(): Boolean = layerVisible

    fun setLayerVisible(visible: Boolean) {
        layerVisible = visible
        mViewBind.mapView.map.setBaiduHeatMapEnabled(visible)
    }

    /** Normal map and satellite in turn. */
    fun switchMapType() {
        // The type flips between 0 and 1. setLayerVisible then applies the current heat-map flag
        // again, so the map keeps what the layer switch shows.
        mapType = if (mapType == 0) 1 else 0
        setMapType(mapType)
        setLayerVisible(layerVisible)
    }

    /** Opens the home's tab at [position]. */
    fun selectTab(position: Int) {
        (parentFragment as? MainFragment)?.select(position)
    }

    override fun timedAdListener(): AdLoader.AdListener = FragmentAdListener(this)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            // the guide button asks for the location permission: it is this style's permission prompt
            setUpMapHome(MapHomeViews(mapView, guideButton, null, null, null, null))
            val handler = OnClickHandler(this, this@RouteNavigationHome6Fragment)
            setOnclickNoRepeat(
                locateButton, guideButton, searchDestinationView, layerSwitch, mapTypeButton,
                firstTabButton, secondTabButton, fourthTabButton, trackRecordButton, fifthTabButton
            ) { handler(it) }
        }
    }
}
