package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation7Binding
import com.vallaria.common.utils.YLog
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import app.ui.activity.RoutePlanActivity
import app.ui.activity.SetCommonAddressActivity
import app.utils.AppTracker
import app.utils.animateToLocation
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import permission.core.util.PermissionChecker

/** Map home, style 7: map with a search bar, trip-mode buttons, map types and home/company shortcuts. */
class RouteNavigationHome7Fragment : BaseFragment1<BaseViewModel, FragmentRouteNavigation7Binding>() {

    private val className = RouteNavigationHome7Fragment::class.java.simpleName
    private val locationViewModel: BusLineLocationViewModel by viewModels()

    private var latitude = 39.915446
    private var longitude = 116.403869
    private var firstLocate = true
    private var pendingNavigation = false
    private var trafficVisible = false
    private var permissionDialog: PermissionDescriptionDialog? = null

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    /** The click handler asks for this before each route button: location permission granted. */
    val isLoggedIn: Boolean
        get() = PermissionChecker.isGranted(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

    fun setPendingNavigation(pending: Boolean) {
        pendingNavigation = pending
    }

    /** Locates the user again. */
    fun startNavigation() {
        firstLocate = true
        try {
            locationViewModel.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Asks for the location permission: tips dialog, then the system request. */
    fun showLoginDialog() {
        LocationPermissionTipsDialog(requireContext()) { type ->
            if (type == 1) {
                permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1)).apply { show() }
                permissionLauncher.launch(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }.show()
    }

    /** Hides the permission banner. */
    fun showPermissionTip() {
        mViewBind.flRequestPermission.gone()
    }

    fun isTrafficVisible(): Boolean = trafficVisible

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

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        permissionDialog?.dismiss()
        if (permissions.values.all { it }) {
            mViewBind.flRequestPermission.gone()
            startNavigation()
        } else {
            mViewBind.flRequestPermission.visible()
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
    }

    private fun onLocationReceived(vm: BusLineLocationViewModel, location: BDLocation?) {
        if (location == null) return
        latitude = location.latitude
        longitude = location.longitude
        val data = MyLocationData.Builder()
            .accuracy(location.radius)
            .direction(vm.currentDirection())
            .latitude(location.latitude)
            .longitude(location.longitude)
            .build()
        val map = mViewBind.vMapView.map
        map.setMyLocationData(data)
        mViewBind.tvLocation.text = location.addrStr ?: location.district
        if (firstLocate || pendingNavigation) {
            firstLocate = false
            pendingNavigation = false
            map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(18f).build()
                )
            )
        }
        vm.stopLocation()
    }

    private fun openCommonAddress(type: Int) {
        val context = context ?: return
        val place = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        if (!place?.key.isNullOrEmpty()) RoutePlanActivity.start(context, place)
        else SetCommonAddressActivity.start(context, type)
    }

    private fun updateSetViews() {
        val home = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.tvHomeAddress.text = home?.key ?: StringDecoder.decode("", "")
        val company = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.tvCompanyAddress.text = company?.key ?: StringDecoder.decode("", "")
    }

    override fun createObserver() {
        super.createObserver()
        locationViewModel.locationData().observe(this) { onLocationReceived(locationViewModel, it) }
        locationViewModel.myLocationData().observe(this) { mViewBind.vMapView.map.setMyLocationData(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(className, StringDecoder.decode("", ""))
        LocationClient.setAgreePrivacy(true)
        locationViewModel.initLocationClient()
        with(mViewBind.vMapView) {
            map.isMyLocationEnabled = true
            map.setMyLocationConfiguration(
                MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, true).build()
            )
            map.setMapType(MapHelper.getInstance().getNaviType())
        }
        MapHelper.getInstance().applyCustomStyleTexture(mViewBind.vMapView)
        val handler = ViewClickHandler(mViewBind, this)
        mViewBind.apply {
            setOnclickNoRepeat(
                tvRefreshLocation, ivRefresh, tvRequestPermission, clSearchRoute, ivMapTypeShow,
                flRequestPermission, ivMapNormal, ivMapSatellite, ivMapHeart, ivMap3dEarth,
                ivMap3dOverlook, ivTripDrive, ivTripBicycle, ivTripWalk, ivNavMapBus, ivTripBus
            ) { handler(it) }
            setOnclickNoRepeat(ivSetHome, tvSetHome, ivSetCompany, tvSetCompany, llHomeChange, llCompanyChange) {
                when (it) {
                    ivSetHome, tvSetHome -> openCommonAddress(1)
                    ivSetCompany, tvSetCompany -> openCommonAddress(2)
                    llHomeChange -> SetCommonAddressActivity.start(requireContext(), 1)
                    llCompanyChange -> SetCommonAddressActivity.start(requireContext(), 2)
                }
            }
        }
        if (isLoggedIn) {
            mViewBind.flRequestPermission.gone()
            startNavigation()
        } else {
            mViewBind.flRequestPermission.visible()
            animateToLocation(mViewBind.vMapView.map)
        }
    }

    override fun lazyLoadData() {
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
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
