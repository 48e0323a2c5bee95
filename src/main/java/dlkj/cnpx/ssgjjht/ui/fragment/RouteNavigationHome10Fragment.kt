package dlkj.cnpx.ssgjjht.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation10Binding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import app.ui.activity.RoutePlanActivity
import app.ui.activity.SetCommonAddressActivity
import app.utils.animateToLocation
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import permission.core.util.PermissionChecker

/** Map home, style 10: map with search, map types, distance/area measuring, markers and home/company shortcuts. */
class RouteNavigationHome10Fragment : BaseFragment1<BaseViewModel, FragmentRouteNavigation10Binding>() {

    private val locationViewModel: BusLineLocationViewModel by viewModels()

    private var latitude = 39.915446
    private var longitude = 116.403869
    private var firstLocate = true
    private var locationPending = false
    private var trafficVisible = false
    private var markerVisible = false
    private var measureAreaVisible = false
    private var measureDistanceVisible = false
    private var distanceStart: LatLng? = null
    private var permissionDialog: PermissionDescriptionDialog? = null

    val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }

    /** The first point of a distance measure. */
    var pointOverlay: Overlay? = null
    /** The line of a distance measure. */
    var distanceOverlay: Overlay? = null
    /** The polygon of an area measure. */
    var areaOverlay: Overlay? = null
    /** The sides drawn while picking an area, one per point after the first. */
    val distanceOverlays = mutableListOf<Overlay>()
    val areaPoints = mutableListOf<LatLng>()
    /** The bus-line entry; this layout has none. */
    var busLineEntryView: View? = null

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissionDialog?.dismiss()
            if (permissions.values.all { it }) {
                dismissPermissionPrompt()
                startLocating()
            } else {
                mViewBind.flRequestPermission.visible()
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }

    fun hasLocationPermission(): Boolean = PermissionChecker.isGranted(
        requireContext(),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    fun requestLocationPermission() {
        LocationPermissionTipsDialog(requireContext()) { type ->
            if (type == 1) {
                permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1)).apply { show() }
                permissionLauncher.launch(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }.show()
    }

    fun setLocationPending(pending: Boolean) {
        locationPending = pending
    }

    fun startLocating() {
        try {
            locationViewModel.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissPermissionPrompt() {
        mViewBind.flRequestPermission.gone()
    }

    fun isTrafficVisible() = trafficVisible

    /** Shows or hides the map-type choices. */
    fun setTrafficVisible(visible: Boolean) {
        trafficVisible = visible
        mViewBind.groupMapType.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMapType(type: Int) {
        val map = mViewBind.vMapView.map
        map.setBaiduHeatMapEnabled(type == 3)
        map.mapType = if (type == 1) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL
        map.setBuildingsEnabled(type == 4)
        val status = MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(18f)
            .overlook(if (type == 4) -45f else 0f).build()
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
    }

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
            distanceOverlays.clear()
            areaOverlay = null
            mViewBind.vMapView.map.clear()
        }
        mViewBind.tvMeasureArea.text = StringDecoder.decode("", "")
        mViewBind.clMeasureArea.visibility = if (visible) View.VISIBLE else View.GONE
        updateTools()
    }

    fun setMeasureDistanceVisible(visible: Boolean) {
        measureDistanceVisible = visible
        if (!visible) {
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
        val measuring = markerVisible || measureAreaVisible || measureDistanceVisible
        mViewBind.clBottom.visibility = if (measuring) View.GONE else View.VISIBLE
    }

    /** Length of the sides picked so far, in metres. */
    fun refreshDistanceLabel() {
        var total = 0.0
        for (i in 1 until areaPoints.size) total += DistanceUtil.getDistance(areaPoints[i - 1], areaPoints[i])
        mViewBind.tvMeasureAreaTitle.text = total.toInt().toString()
    }

    /** Area of the picked points, redrawn as a polygon once there are three. */
    fun refreshAreaLabel() {
        areaOverlay?.remove()
        areaOverlay = null
        if (areaPoints.size < 3) {
            mViewBind.tvMeasureArea.text = StringDecoder.decode("", "")
            return
        }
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
                areaPoints.lastOrNull()?.let { last ->
                    distanceOverlays.add(
                        map.addOverlay(PolylineOptions().width(6).color(Color.BLUE).points(listOf(last, point)))
                    )
                }
                areaPoints.add(point)
                refreshDistanceLabel()
                refreshAreaLabel()
            }

            markerVisible -> map.addOverlay(MarkerOptions().position(point).icon(toThereMarkerBitmap.value))
        }
    }

    private fun onLocationReceived(location: BDLocation?) {
        if (location == null) return
        latitude = location.latitude
        longitude = location.longitude
        val map = mViewBind.vMapView.map
        map.setMyLocationData(
            MyLocationData.Builder().accuracy(location.radius)
                .direction(locationViewModel.currentDirection())
                .latitude(latitude).longitude(longitude).build()
        )
        mViewBind.tvLocation.text = location.addrStr ?: location.district
        if (firstLocate || locationPending) {
            firstLocate = false
            locationPending = false
            map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(18f).build())
            )
        }
        locationViewModel.stopLocation()
    }

    private fun openCommonAddress(type: Int) {
        val context = context ?: return
        if (!hasLocationPermission()) {
            requestLocationPermission()
            return
        }
        val place = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        if (!place?.key.isNullOrEmpty()) RoutePlanActivity.start(context, place)
        else SetCommonAddressActivity.start(context, type)
    }

    private fun updateSetViews() {
        val place = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.tvHomeAddress.text = place?.key ?: StringDecoder.decode("", "")
        mViewBind.tvCompanyAddress.text = place?.key ?: StringDecoder.decode("", "")
    }

    override fun createObserver() {
        super.createObserver()
        locationViewModel.locationData().observe(this) { onLocationReceived(it) }
        locationViewModel.myLocationData().observe(this) { mViewBind.vMapView.map.setMyLocationData(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        LocationClient.setAgreePrivacy(true)
        locationViewModel.initLocationClient()
        with(mViewBind.vMapView.map) {
            isMyLocationEnabled = true
            setMyLocationConfiguration(
                MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, true).build()
            )
            setMapType(MapHelper.getInstance().getNaviType())
            setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                override fun onMapClick(point: LatLng) = onMapTapped(point)
                override fun onMapPoiClick(poi: MapPoi) = onMapTapped(poi.position)
            })
        }
        MapHelper.getInstance().applyCustomStyleTexture(mViewBind.vMapView)
        val handler = FragmentClickListener(mViewBind, this)
        mViewBind.apply {
            setOnclickNoRepeat(
                tvRefreshLocation, ivRefresh, tvRequestPermission, clSearch, ivMapTypeShow, flRequestPermission,
                ivMapNormal, ivMapSatellite, ivMapHeart, ivMap3dOverlook, llMeasureDistance, ivRevoke, ivDelete,
                llMeasureDistanceBack, ivBack, llMarker, llMarkerBack, llMeasureArea, ivAreaRevoke, ivAreaDelete,
                llMeasureAreaBack, ivAreaBack
            ) { handler(it) }
            setOnclickNoRepeat(clSetHome, clSetCompany, llHomeChange, llCompanyChange) {
                when (it) {
                    clSetHome -> openCommonAddress(1)
                    clSetCompany -> openCommonAddress(2)
                    llHomeChange -> SetCommonAddressActivity.start(requireContext(), 1)
                    llCompanyChange -> SetCommonAddressActivity.start(requireContext(), 2)
                }
            }
        }
        if (hasLocationPermission()) {
            dismissPermissionPrompt()
            startLocating()
        } else {
            mViewBind.flRequestPermission.visible()
            animateToLocation(mViewBind.vMapView.map)
        }
    }

    override fun onResume() {
        mViewBind.vMapView.onResume()
        super.onResume()
        updateSetViews()
    }

    override fun onPause() {
        mViewBind.vMapView.onPause()
        super.onPause()
        locationViewModel.stopLocation()
    }

    override fun onDestroyView() {
        mViewBind.vMapView.map.isMyLocationEnabled = false
        mViewBind.vMapView.onDestroy()
        locationViewModel.releaseLocation()
        super.onDestroyView()
    }
}
