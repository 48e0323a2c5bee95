/*
 * Drives one map home screen that offers three exclusive-looking tools: tapping drops markers,
 * measures a straight distance between two points, or measures a traced area. Each set...Visible
 * method stores its flag, shows or hides that tool's panel, and calls updateTools to hide the
 * bottom bar while any tool is active. Map taps and POI taps both go to onMapTapped, which checks
 * the flags in a fixed order and draws overlays. Turning a measure tool off clears the whole map
 * and forgets its points and overlays. Button clicks are routed to a FragmentClickListener, and
 * shared map setup is left to the MapHomeFragment base.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation10Binding
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** Map home, style 10: map with search, map types, distance/area measuring, markers and home/company shortcuts. */
class RouteNavigationHome10Fragment : MapHomeFragment<FragmentRouteNavigation10Binding>() {

    /**
     * The three tool flags are read by onMapTapped. When more than one is set, distance measuring
     * wins over area, and area wins over markers.
     */
    private var markerVisible = false
    private var measureAreaVisible = false
    private var measureDistanceVisible = false
    /**
     * Start of the current distance measure. It stays null until the first tap after the tool is
     * shown.
     */
    private var distanceStart: LatLng? = null
    val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }

    /** The first point of a distance measure. */
    var pointOverlay: Overlay? = null
    /** The line of a distance measure. */
    var distanceOverlay: Overlay? = null
    /** The polygon of an area measure. */
    var areaOverlay: Overlay? = null
    /** The sides drawn while picking an area, one per point after the first. */
    val distanceOverlays = mutableListOf<Overlay>()
    /**
     * Points tapped while measuring an area, in tap order. The side overlays in distanceOverlays
     * pair up consecutive entries.
     */
    val areaPoints = mutableListOf<LatLng>()
    /** The bus-line entry; this layout has none. */
    var busLineEntryView: View? = null

    /**
     * Public forwarders to base-class members, so that code holding this fragment can call them
     * under these names.
     */
    fun requestLocationPermission() = showRequestPermissionDialog()

    fun refreshAdState() = restartAdCountdown()

    /**
     * Supplies the base class with an ad listener bound to this fragment.
     */
    override fun timedAdListener() = RouteNavigationHome10AdListener(this)

    fun isMarkerVisible() = markerVisible
    fun isMeasureAreaVisible() = measureAreaVisible
    fun isMeasureDistanceVisible() = measureDistanceVisible

    fun setMarkerVisible(visible: Boolean) {
        markerVisible = visible
        mViewBind.llMarkerBack.visibility = if (visible) View.VISIBLE else View.GONE
        updateTools()
    }

    fun setMeasureAreaVisible(visible: Boolean) {
        measureAreaVisible = visible
        if (!visible) {
            areaPoints.clear()
            // The lists and overlay fields are dropped because map.clear() below removes every
            // overlay, including markers and any distance line. Old references would point at
            // removed overlays.
            distanceOverlays.clear()
            areaOverlay = null
            mViewBind.vMapView.map.clear()
        }
        // The result label is reset on both show and hide, so a reopened tool starts blank.
        mViewBind.tvMeasureArea.text = StringDecoder.decode("", "")
        mViewBind.clMeasureArea.visibility = if (visible) View.VISIBLE else View.GONE
        updateTools()
    }

    fun setMeasureDistanceVisible(visible: Boolean) {
        measureDistanceVisible = visible
        if (!visible) {
            // Clearing distanceStart makes the next tap after reopening the tool a fresh first
            // point.
            distanceStart = null
            pointOverlay = null
            distanceOverlay = null
            mViewBind.vMapView.map.clear()
        }
        mViewBind.tvMeasureDistance.text = StringDecoder.decode("", "")
        mViewBind.clMeasureDistance.visibility = if (visible) View.VISIBLE else View.GONE
        updateTools()
    }

    private fun updateTools() {
        // The bottom bar is shown again only when no tool at all is active.
        val measuring = markerVisible || measureAreaVisible || measureDistanceVisible
        mViewBind.clBottom.visibility = if (measuring) View.GONE else View.VISIBLE
    }

    /** Length of the sides picked so far, in metres. */
    fun refreshDistanceLabel() {
        var total = 0.0
        // Only the open path is summed, not a closing side. For points A, B and C, the total is AB
        // + BC and leaves out CA. With fewer than two points the loop doesn't run and the label
        // shows 0.
        for (i in 1 until areaPoints.size) total += DistanceUtil.getDistance(areaPoints[i - 1], areaPoints[i])
        mViewBind.tvMeasureAreaTitle.text = total.toInt().toString()
    }

    /** Area of the picked points, redrawn as a polygon once there are three. */
    fun refreshAreaLabel() {
        // The previous polygon is removed before any new one is drawn, so each tap leaves exactly
        // one polygon on the map.
        areaOverlay?.remove()
        areaOverlay = null
        if (areaPoints.size < 3) {
            mViewBind.tvMeasureArea.text = StringDecoder.decode("", "")
            return
        }
        // A fresh ArrayList is passed so that later taps adding to areaPoints don't change the
        // list the overlay options were given.
        areaOverlay = mViewBind.vMapView.map.addOverlay(
            PolygonOptions().points(ArrayList(areaPoints)).fillColor(0x3300AAFF).stroke(Stroke(4, Color.BLUE))
        )
        mViewBind.tvMeasureArea.text = AreaUtil.calculateArea(areaPoints).toInt().toString()
    }

    private fun onMapTapped(point: LatLng) {
        val map = mViewBind.vMapView.map
        when {
            measureDistanceVisible -> {
                val start = distanceStart
                // The tap starts a new measure if there is no start yet or if the last measure
                // already has its line. This makes taps alternate: first a start marker, then the
                // line and distance, then a new start that also removes the old marker and line.
                if (start == null || distanceOverlay != null) {
                    pointOverlay?.remove()
                    distanceOverlay?.remove()
                    distanceOverlay = null
                    distanceStart = point
                    pointOverlay = map.addOverlay(MarkerOptions().position(point).icon(toThereMarkerBitmap.value))
                } else {
                    distanceOverlay = map.addOverlay(
                        PolylineOptions().width(8).color(Color.BLUE).points(listOf(start, point))
                    )
                    mViewBind.tvMeasureDistance.text = DistanceUtil.getDistance(start, point).toInt().toString()
                }
            }

            measureAreaVisible -> {
                // From the second point on, a side is drawn from the previous point to this one
                // and kept in distanceOverlays.
                areaPoints.lastOrNull()?.let { last ->
                    distanceOverlays.add(
                        map.addOverlay(PolylineOptions().width(6).color(Color.BLUE).points(listOf(last, point)))
                    )
                }
                areaPoints.add(point)
                refreshDistanceLabel()
                refreshAreaLabel()
            }

            // Marker mode only adds overlays. They stay until a map.clear() from turning off a
            // measure tool.
            markerVisible -> map.addOverlay(MarkerOptions().position(point).icon(toThereMarkerBitmap.value))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setUpMapHome(
            mViewBind.run { MapHomeViews(vMapView, flRequestPermission, groupMapType, tvLocation, tvHomeAddress, tvCompanyAddress) }
        )
        // POI taps are treated like plain map taps, so tapping a labelled place still measures or
        // marks at that place.
        mViewBind.vMapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) = onMapTapped(point)
            override fun onMapPoiClick(poi: MapPoi) = onMapTapped(poi.position)
        })
        // The click listener is called as a function for whichever bound view was clicked.
        val handler = FragmentClickListener(mViewBind, this)
        mViewBind.apply {
            setOnclickNoRepeat(
                tvRefreshLocation, ivRefresh, tvRequestPermission, clSearch, ivMapTypeShow, flRequestPermission,
                ivMapNormal, ivMapSatellite, ivMapHeart, ivMap3dOverlook, llMeasureDistance, ivRevoke, ivDelete,
                llMeasureDistanceBack, ivBack, llMarker, llMarkerBack, llMeasureArea, ivAreaRevoke, ivAreaDelete,
                llMeasureAreaBack, ivAreaBack
            ) { handler(it) }
            // The home and company shortcuts, and their change buttons, are wired by the base
            // class.
            setCommonAddressClicks(listOf(clSetHome), listOf(clSetCompany), llHomeChange, llCompanyChange)
        }
    }
}
