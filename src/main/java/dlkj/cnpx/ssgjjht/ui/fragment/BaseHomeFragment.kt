package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import app.utils.moveToDefaultLocation
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import permission.core.util.PermissionChecker

/**
 * Base of the map home tabs. The flags are shared by all home tabs: a click that a guide made for the
 * user (auto click / search-guide click) skips the settings detour, and a locate request made while no
 * home tab was showing is carried out when one resumes.
 *
 * A tab that hands its map to [setupHomeMap] also gets the shared map work: locating the user (centred at
 * zoom 18 on the first fix or on a pending request), the location permission (tips dialog, then the
 * system request; [onLocationPermissionResult] tells the tab), map types and the map's lifecycle.
 */
abstract class BaseHomeFragment<VM : ViewModel, VB : ViewBinding> : BaseFragment1<VM, VB>() {

    private val homeLocationViewModel: BusLineLocationViewModel by viewModels()
    private var homeMapView: TextureMapView? = null
    private var firstHomeFix = true
    private var homeLocatePending = false
    private var homePermissionDialog: PermissionDescriptionDialog? = null

    private val homePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            homePermissionDialog?.dismiss()
            val granted = permissions.values.all { it }
            if (granted) startLocating() else ToastUtils.showShort(StringDecoder.decode("", ""))
            onLocationPermissionResult(granted)
        }

    /** Asks for the location permission: the tips dialog, then the system request. */
    open fun showRequestPermissionDialog() {
        LocationPermissionTipsDialog(requireContext()) { type ->
            if (type == 1) {
                homePermissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1)).apply { show() }
                homePermissionLauncher.launch(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }.show()
    }

    /** The system answered the location request. */
    open fun onLocationPermissionResult(granted: Boolean) {}

    fun isLocationGranted(): Boolean = PermissionChecker.isGranted(
        requireContext(),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    /** The next fix centres the map again. */
    fun setLocatePending(pending: Boolean) {
        homeLocatePending = pending
    }

    fun startLocating() {
        try {
            homeLocationViewModel.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows the user's location on [mapView]; without the permission the map stays at the default point. */
    protected fun setupHomeMap(mapView: TextureMapView) {
        homeMapView = mapView
        LocationClient.setAgreePrivacy(true)
        homeLocationViewModel.initLocationClient()
        mapView.showZoomControls(false)
        mapView.map.isMyLocationEnabled = true
        mapView.map.setMyLocationConfiguration(
            MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, true).build()
        )
        MapHelper.getInstance().bindMapView(mapView)
        moveToDefaultLocation(mapView.map)
        homeLocationViewModel.locationData().observe(this) { onHomeFix(mapView.map, it) }
    }

    private fun onHomeFix(map: BaiduMap, location: BDLocation?) {
        location ?: return
        MapHelper.getInstance().lastLocation = location
        map.setMyLocationData(
            MyLocationData.Builder().accuracy(location.radius).direction(homeLocationViewModel.currentDirection())
                .latitude(location.latitude).longitude(location.longitude).build()
        )
        if (firstHomeFix || homeLocatePending) {
            firstHomeFix = false
            homeLocatePending = false
            val status = MapStatus.Builder().target(LatLng(location.latitude, location.longitude)).zoom(18f).build()
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
        }
        homeLocationViewModel.stopLocation()
    }

    /** 0 normal, 1 satellite, 3 heat map, 4 tilted 3D. */
    fun setHomeMapType(type: Int) {
        val map = homeMapView?.map ?: return
        map.setBaiduHeatMapEnabled(type == 3)
        map.mapType = if (type == 1) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL
        map.isBuildingsEnabled = type == 4
        val target = map.mapStatus?.target
        val status = MapStatus.Builder().apply { if (target != null) target(target) }
            .overlook(if (type == 4) -45f else 0f).build()
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
    }

    /** Runs [show] (the tab's timed insert ad) a while later, if the tab is still showing then. */
    protected fun postInsertAd(show: () -> Unit) {
        view?.postDelayed({ if (isResumed) show() }, INSERT_AD_INTERVAL_MS)
    }

    override fun onResume() {
        homeMapView?.onResume()
        super.onResume()
        if (locateRequested) {
            locateRequested = false
            showRequestPermissionDialog()
        }
    }

    override fun onPause() {
        homeMapView?.onPause()
        super.onPause()
        if (homeMapView != null) homeLocationViewModel.stopLocation()
    }

    override fun onDestroyView() {
        homeMapView?.let {
            it.map.isMyLocationEnabled = false
            it.onDestroy()
            homeLocationViewModel.releaseLocation()
        }
        homeMapView = null
        super.onDestroyView()
    }

    companion object {
        private const val INSERT_AD_INTERVAL_MS = 5 * 60 * 1000L

        @JvmStatic
        var isAutoClick: Boolean = false

        @JvmStatic
        var isSearchGuideClick: Boolean = false

        private var locateRequested: Boolean = false

        @JvmStatic
        fun setLocateRequested(requested: Boolean) {
            locateRequested = requested
        }
    }
}
