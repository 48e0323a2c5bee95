/*
 * Runs a home screen built around a Baidu map. It shows the user's position from the LiveData
 * streams of BusLineLocationViewModel, switches between map types, and runs three tap-driven
 * tools: a start/end pair joined by a straight line with its distance, tapped vertices forming an
 * area polygon, and click markers that can be saved as POI records. Map taps go through the click
 * listener registered in initMap. That listener picks a tool from the markerMode,
 * distanceMeasuring and areaMeasuring flags, and each flag's setter also changes which buttons are
 * visible. The location permission is checked in initView, onResume and the permission launcher
 * callback; when it is missing, the code shows a guide dialog, a guide view or a tips dialog that
 * starts the system request. A repeating 10-second countdown may show an ad each time it finishes
 * while the fragment is resumed.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ToastUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation8Binding
import com.peltenia.ptphoto.databinding.LayoutMarkerClickBinding
import com.peltenia.ptphoto.databinding.LayoutMarkerToThereBinding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineListActivity
import app.ui.activity.Earth3DActivity
import app.ui.activity.TrackRecordActivity2
import dlkj.cnpx.ssgjjht.ui.adapter.NavRecordAdapter
import dlkj.cnpx.ssgjjht.ui.widget.HomeRefreshable
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.ChannelFlags
import app.utils.FloatingWindowManager
import app.utils.SettingsLauncher
import app.utils.moveMapToLocation
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestHomeViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.ArrayList
import permission.core.util.PermissionChecker
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive

/**
 * Implements HomeRefreshable and builds on BaseHomeFragment, which supplies mViewBind, isAutoClick
 * and the overridden lifecycle hooks.
 */
class RouteNavigationHome8Fragment :
    BaseHomeFragment<BaseViewModel, FragmentRouteNavigation8Binding>(),
    HomeRefreshable {
    /**
     * Subscribes to both LiveData streams with the fragment itself as lifecycle owner. The view
     * model is read once into a local, and that same instance is passed to onLocationUpdate for
     * the call that stops location.
     */
    override fun createObserver() {
        super.createObserver()
        val locationViewModel = locationViewModel
        locationViewModel.locationLiveData().observe(this) { location -> onLocationUpdate(this, locationViewModel, location) }
        locationViewModel.myLocationDataLiveData().observe(this) { locationData -> onMyLocationData(this, locationData) }
    }

    /**
     * Pushes already-built location data straight to the map. Any exception is printed and
     * swallowed, so a failure here never reaches the observer.
     */
    private fun onMyLocationData(fragment: RouteNavigationHome8Fragment, locationData: MyLocationData?) {
        try {
            // 设置定位数据
            fragment.mViewBind.M.map.setMyLocationData(locationData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles one location fix. It saves the coordinates that the 2D and 3D camera moves later
     * center on, builds the location dot data, centers the camera on the first fix only, and then
     * stops location so each request yields a single handled fix.
     */
    private fun onLocationUpdate(
        fragment: RouteNavigationHome8Fragment,
        locationViewModel: BusLineLocationViewModel,
        location: BDLocation?
    ) {
        try {
            // A fix that arrives after the fragment is no longer alive is logged and dropped
            // before any binding access.
            if (!fragment.isFragmentAlive()) {
                YLog.i(fragment.logTag, StringDecoder.decode("", ""))
                return
            }

            // A fix without district information is ignored entirely, so it neither moves the dot
            // nor updates the stored coordinates.
            if (location == null || location.district == null || fragment.mViewBind.M == null) {
                return
            }

            YLog.i(
                fragment.logTag,
                StringDecoder.decode("", "") + location
            )
            Log.d(fragment.logTag, StringDecoder.decode("", "") + location.radius)
            Log.d(
                fragment.logTag,
                StringDecoder.decode("", "") + location.direction + StringDecoder.decode("", "") + location.latitude + StringDecoder.decode("", "") + location.longitude
            )

            // 保存当前经纬度
            fragment.latitude = location.latitude
            // These fields feed setTo2D, setMapTo3DView and the map-loaded callback, so later mode
            // switches center on the last accepted fix.
            fragment.longitude = location.longitude

            // 构造定位数据
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(fragment.locationViewModel.getDirection())
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()

            // 设置定位数据
            val baiduMap = fragment.mViewBind.M.map
            baiduMap.setMyLocationData(locData)

            // 首次定位，设置地图中心点
            if (fragment.firstLocate) {
                // Clearing the flag first means only the first accepted fix animates the camera to
                // zoom 18; later fixes only move the dot.
                fragment.firstLocate = false
                val latLng = LatLng(location.latitude, location.longitude)
                val builder = MapStatus.Builder()
                builder.target(latLng).zoom(18f)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }

            // Stopping here means a new fix requires another requestLocation call, which
            // stopLocationUpdates makes from initView, onResume and the permission callback.
            locationViewModel.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order of steps matters. The buttons must be looked up before the setters run, because
     * the menu and mode updates reach them through safe calls and would otherwise skip them.
     * initMap must run before setMapMode, because applying a mode animates the map.
     */
    override fun initView(savedInstanceState: Bundle?) {
// 初始化View
        image3dEarth = mViewBind.root.findViewById<ImageView>(R.id.iv_map_3d_earth)
        busButton = mViewBind.root.findViewById<ImageView>(R.id.iv_nav_map_bus)
        trackButton = mViewBind.root.findViewById<ImageView>(R.id.iv_map_track)
        measureDistancesButton =
            mViewBind.root.findViewById<ImageView>(R.id.iv_map_measure_distances)
        measureAreaButton = mViewBind.root.findViewById<ImageView>(R.id.iv_map_measure_area)
        markerButton = mViewBind.root.findViewById<ImageView>(R.id.iv_map_marker)

        // 初始化地图
        initMap()

        // The menu starts collapsed when ChannelFlags.hasCachedData() is true and expanded
        // otherwise.
        setMenuExpanded(!ChannelFlags.hasCachedData())
        // Running the off branch of updateDistanceUi clears any markers and overlays and sets the
        // baseline visibility of the controls.
        setMarkerMode(false)
        // Mode 1 selects the satellite map type and highlights its icon.
        setMapMode(1)

        val mapHelper = MapHelper.getInstance()
        val mapView = mViewBind.M
        mapHelper.bindMapView(mapView)
        // 设置点击事件
        initClickListeners()

        // Starts the self-restarting 10-second countdown that drives the periodic ad check.
        startLocationCountdown()
        YLog.i(
            logTag,
            StringDecoder.decode("", "")
        )

// 检查定位权限
        if (hasLocationPermission()) {
            // With the permission already granted, the guide view is hidden and one location fix
            // is requested.
            hideBottomPanel()
            stopLocationUpdates()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""), arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            // Without the permission, the map is moved by moveMapToLocation. The code then shows
            // either the navigation guide dialog or the permission guide, depending on
            // MapHelper.shouldShowNavGuide.
            val mMap = mViewBind?.M?.getMap()
            moveMapToLocation(mMap)
            if (MapHelper.getInstance().shouldShowNavGuide()) {
                YLog.i(
                    logTag,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                showNavGuideDialog()

            } else {
                showLocationPermissionDialog()
            }
        }


    }

    /**
     * Logs the load and tracks an event. It then shows ad slot 62 unless MapHelper reports that
     * the home ad is blocked.
     */
    override fun lazyLoadData() {
        YLog.i(
            logTag,
            StringDecoder.decode("", "")
        )

        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
        if (MapHelper.getInstance().isHomeAdBlocked()) {
            YLog.i(
                logTag,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return
        }
        AdLoader.showAd(getActivity(), 62, null)
    }

    /**
     * Stops the countdown before tearing down the map so its callbacks stop. It then disables the
     * location layer, destroys the map view and releases the location client. Exceptions are
     * printed so that super.onDestroyView still runs.
     */
    override fun onDestroyView() {
        countDownTimer?.stop()
        try {
            // 清理资源
            mViewBind.M.map.setMyLocationEnabled(false)
            mViewBind.M.onDestroy()

            // 释放定位
            locationViewModel.releaseLocationClient()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Because mPoiSearch is lazy, reading it here creates the instance first if nothing used
        // it, and then destroys it.
        mPoiSearch.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        // The map view is paused before super, and location is stopped after super.
        mViewBind.M.onPause()
        super.onPause()
        locationViewModel.stopLocation()
    }

    /**
     * Resumes the map view, then reloads the navigation records into the adapter. A null list
     * leaves the adapter's previous records in place. With the permission granted, one new fix is
     * requested each time the fragment resumes.
     */
    override fun onResume() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        mViewBind.M.onResume()
        super.onResume()

        // 同步最新的导航记录
        val records = searchRecordViewModel.getNavRecords()
        if (records != null) {
            navRecordAdapter.setRecords(records)
        }

        if (hasLocationPermission()) {
            stopLocationUpdates()
        }
    }

    companion object

    /**
     * These buttons are found by id in initView and stay null before that, so every use goes
     * through a safe call.
     */
    private var image3dEarth: ImageView? = null
    private var busButton: ImageView? = null
    private var trackButton: ImageView? = null
    private var measureDistancesButton: ImageView? = null
    private var measureAreaButton: ImageView? = null
    private var markerButton: ImageView? = null
    /**
     * Reset to 0 when a POI search returns nothing.
     */
    private var selectedIndex = 0
    /**
     * Replaced by a new instance on every restart of the countdown. onDestroyView stops only the
     * current instance.
     */
    private var countDownTimer: CountDownTimerSupport? = null
    /**
     * Checked on every tick; when true, the tick clears it and restarts the countdown from a fresh
     * 10 seconds.
     */
    private var timerFinished = false
    /**
     * Holds the last value passed to setMapMode; applyMapMode gives the meaning of 0, 1, 3 and 4.
     */
    private var mapMode = 0

    // 菜单展开状态
    private var menuExpanded = false

    // 起点/终点标点模式
    private var markerMode = false

    // 面积测量
    private var areaMeasuring = false

    // 点击标点模式
    private var distanceMeasuring = false


    // 添加标记的变量
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var selectedMarker: Marker? = null

    //到这里标点
    private var destinationMarker: Marker? = null

    private val logTag = RouteNavigationHome8Fragment::class.java.simpleName
    //纬度
    private var latitude = 39.915446

    //经度
    private var longitude = 116.403869

    //面积测量的标记
    private val markers: ArrayList<Marker> = ArrayList<Marker>()

    //画画面积区域坐标
    private val polygonPoints: ArrayList<LatLng> = ArrayList<LatLng>()


    /**
     * Created on first use, by showNavGuideDialog or getNavGuideDialog, and then reused.
     */
    private val guideDialog: NavGuideStyle3Dialog by lazy {
        NavGuideStyle3Dialog()
    }

    private val guideDetainmentDialog: NavGuideStyle3Dialog by lazy {
        NavGuideStyle3Dialog()
    }

    /**
     * Falls back to the application context when the fragment has no context at the time of first
     * access.
     */
    private val navRecordAdapter: NavRecordAdapter by lazy {
        NavRecordAdapter(
            context ?: AppHolder.Companion.appContext
        )
    }

    /**
     * These view models are scoped to this fragment through viewModels().
     */
    private val locationViewModel: BusLineLocationViewModel by viewModels()
    private var locationMode: MyLocationConfiguration.LocationMode = MyLocationConfiguration.LocationMode.NORMAL

    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    private val requestViewModel: RequestHomeViewModel by viewModels()
    /**
     * Shown while the system permission request is pending and dismissed at the start of the
     * launcher callback.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null

    // 标记相关
    private var infoWindow: InfoWindow? = null
    /**
     * Shared by the polygon and the polyline. drawPolygon removes the previous overlay first,
     * while drawPolyline only replaces the reference.
     */
    private var routeOverlay: Overlay? = null
    /**
     * These marker bitmaps are decoded once on first use and then reused for every marker of that
     * kind.
     */
    private val measureMarkerBitmap: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_measure_marker)
    }

    // 点击标点图片
    private val clickMarkerBitmap: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_click_marker)
    }

    // 目标标点
    private val toThereMarkerBitmap: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_to_there_marker)
    }

    /**
     * Public and true until the first accepted fix moves the camera.
     */
    var firstLocate = true

    /**
     * Handles the POI search result. The listener returns early if the fragment is no longer
     * alive, and otherwise dismisses the loading dialog. A null or not-found result shows a toast,
     * NO_ERROR returns without drawing anything, and an ambiguous keyword shows the suggested
     * cities. Any other error code falls through with no feedback.
     */
    private val poiSearchListener: OnGetPoiSearchResultListener =
        object : OnGetPoiSearchResultListener {
            // POI 搜索结果回调
            override fun onGetPoiResult(result: PoiResult?) {
                if (!this@RouteNavigationHome8Fragment.isFragmentAlive()) {
                    YLog.i(logTag, StringDecoder.decode("", ""))
                    return
                }
                dismissLoadingDialog()
                YLog.i(logTag, StringDecoder.decode("", "") + result)
                if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    // A missing result and RESULT_NOT_FOUND are handled the same way: the index is
                    // reset and a toast is shown.
                    selectedIndex = 0
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    return
                }

                // 处理正常搜索结果
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    return
                }

                // 关键字有歧义时提示建议城市
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                    var text = StringDecoder.decode("", "")
                    // Appends each suggested city's name to the message in list order, and the
                    // toast adds a trailing text.
                    for (cityInfo in result.suggestCityList) {
                        text += cityInfo.city
                        text += ""
                    }
                    ToastUtils.showShort(text + StringDecoder.decode("", ""))
                }
            }

            // POI 详细搜索结果回调
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            // POI 详细搜索结果回调
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
            }

            // POI 室内搜索结果回调
            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
        }

    /**
     * The result listener is attached when the instance is created, so every search made through
     * it reports to poiSearchListener.
     */
    private val mPoiSearch: PoiSearch by lazy {
        val search = PoiSearch.newInstance()
        search.setOnGetPoiSearchResultListener(poiSearchListener)
        search
    }

    // 显示自定义加载会话框
    private val loadingDialog: LoadingDialog2 by lazy {
        // Built with the hosting activity, the loading layout and 0, and created only when first
        // accessed.
        LoadingDialog2(activity, R.layout.custom_center_toast_bus_line_loading, 0)
    }

    // 权限请求任务
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            permissionDialog?.dismiss()
            // Kotlin's all returns true on an empty map, so a result that contains no entries
            // takes the granted branch.
            val allGranted = map.values.all { it }
            if (allGranted) {
                // On a full grant, the code hides the guide view, requests a fix and tracks the
                // grant.
                hideBottomPanel()
                stopLocationUpdates()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""), arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            } else {
                val fragmentActivity = activity
                // The denial toast depends on whether the system would still show a rationale for
                // the two permissions; either way the denial is tracked.
                if (fragmentActivity != null && PermissionChecker.shouldShowRationale(
                        fragmentActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                ) {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                } else {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                }
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""), arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
        }

    // 设置
    private var locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            YLog.d(logTag, StringDecoder.decode("", "") + result)
            // When the settings screen returns RESULT_OK, showLocationPermissionDialog runs again;
            // it re-checks every condition, including whether the permission is now held.
            if (result.resultCode == Activity.RESULT_OK) {
                showLocationPermissionDialog()
            }
        }

    // Gps
    var gpsSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 标记为程序触发的点击
                BaseHomeFragment.isAutoClick = true
                // The click is skipped when the fragment is detached, but the flag is still reset.
                if (context != null) {
                    mViewBind.e.performClick()
                }
                BaseHomeFragment.isAutoClick = false
            }
        }


    /**
     * Keeps at most one click marker and one info window. It removes the previous ones, then adds
     * a draggable click marker at the point and shows an info window built from an inflated
     * layout. The map click handler calls it without a name, so the default title is used.
     */
    private fun showClickInfoWindow(latLng: LatLng, name: String? = StringDecoder.decode("", "")) {
        try {
            mViewBind.M.getMap().hideInfoWindow(infoWindow)
            selectedMarker?.remove()

            // 创建选中标记
            val markerOption = MarkerOptions()
                .position(latLng)
                .icon(clickMarkerBitmap)
                .zIndex(9)
                .draggable(true)
                .clickable(true)

            val marker = mViewBind.M.getMap().addOverlay(markerOption) as Marker
            marker.setTitle(name)
            selectedMarker = marker

            // 显示信息窗口
            val listener = InfoWindow.OnInfoWindowClickListener {
                // Tapping the window places a destination marker, which also removes this click
                // marker. When a name is present, the point is also saved as a POI record that
                // refreshPoiMarkers redraws later.
                addEndMarkerForPoi(latLng, name)
                if (name != null) {
                    openPoiResult(latLng, name)
                }
            }
            val inflater = LayoutMarkerClickBinding.inflate(
                LayoutInflater.from(
                    getContext()
                )
            )

            // The window's image is a bitmap snapshot of the inflated layout, so the layout is not
            // live once the window is shown.
            infoWindow = InfoWindow(
                BitmapDescriptorFactory.fromView(inflater.getRoot()),
                latLng,
                com.hyy.highlightpro.c.a_2.b(-44),
                listener
            )
            mViewBind.M.getMap().showInfoWindow(infoWindow, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // 添加起点标记
    private fun addStartMarker(latLng: LatLng, name: String? = StringDecoder.decode("", "")) {
        try {
            // 清除之前的标记
            startMarker?.remove()
            // 创建标记选项
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(measureMarkerBitmap)
                .yOffset(30)
                .zIndex(9)
                .draggable(true)
                .clickable(true)

            // 添加标记到地图
            val marker = mViewBind.M.getMap().addOverlay(markerOptions) as Marker
            marker.setTitle(name)
            startMarker = marker


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // 设置地图为3D视图
    private fun setMapTo3DView() {
        mViewBind.M.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL)
        // 显示建筑物
        mViewBind.M.getMap().setBuildingsEnabled(true)

// 设置地图中心和缩放级别
        val latLng = LatLng(latitude, longitude)
        val builder = MapStatus.Builder()
        builder.target(latLng).zoom(18f)

        builder.overlook(-45f) // 负值表示向下俯视，产生3D效果

// 应用地图状态
        mViewBind.M.getMap()
            .animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    // 设置地图模式
    fun setMapMode(n: Int) {
        mapMode = n
        applyMapMode(n)
    }

    // 更新地图类型图标状态
    private fun updateMapTypeIcons(n: Int) {
        if (n == 0) mViewBind.q.setImageResource(R.drawable.ic_nav_map_normal_select) else mViewBind.q.setImageResource(
            R.drawable.ic_nav_map_normal
        )
        if (n == 1) mViewBind.r.setImageResource(R.drawable.ic_nav_map_satellite_select) else mViewBind.r.setImageResource(
            R.drawable.ic_nav_map_satellite
        )
        if (n == 3) mViewBind.o.setImageResource(R.drawable.ic_nav_map_heart_select) else mViewBind.o.setImageResource(
            R.drawable.ic_nav_map_heart
        )
        if (n == 4) mViewBind.n.setImageResource(R.drawable.ic_nav_map_3d_overlook_select) else mViewBind.n.setImageResource(
            R.drawable.ic_nav_map_3d_overlook
        )
    }

    // 将标点添加到列表中
    private fun addMarkerToList(latLng: LatLng, name: String? = StringDecoder.decode("", "")) {
        try {
            // 创建标记选项
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(measureMarkerBitmap)
                .yOffset(30)
                .zIndex(9)
                .draggable(true)
                .clickable(true)

            // 添加标记到地图
            val location = mViewBind.M.getMap().addOverlay(markerOptions) as Marker
            location.setTitle(name)
            markers.add(location)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Despite its name, this method asks the view model for a location. onLocationUpdate stops
     * location again after the fix arrives. Exceptions are printed and swallowed.
     */
    fun stopLocationUpdates() {
        try {
            locationViewModel.requestLocation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新点击标点UI状态
     */
    fun updateDistanceMeasureUi() {
        if (distanceMeasuring) {
// 隐藏菜单
            measureDistancesButton?.setVisibility(View.INVISIBLE)
            measureAreaButton?.setVisibility(View.INVISIBLE)
            mViewBind.g.setVisibility(View.INVISIBLE)
            mViewBind.s.setVisibility(View.INVISIBLE)
            markerButton?.setImageResource(R.drawable.ic_nav_map_marker_cancel)
            refreshPoiMarkers()
        } else {
            // 显示菜单
            measureDistancesButton?.setVisibility(View.VISIBLE)
            measureAreaButton?.setVisibility(View.VISIBLE)
            mViewBind.g.setVisibility(View.VISIBLE)
            mViewBind.s.setVisibility(View.VISIBLE)
            mViewBind.M.getMap().hideInfoWindow(infoWindow)
            selectedMarker?.remove()
            markerButton?.setImageResource(R.drawable.ic_nav_map_marker_select)
            mViewBind.M.getMap().clear()
        }
    }

    /**
     * 重新绘制已保存的POI标记
     */
    private fun refreshPoiMarkers() {
        try {
            selectedMarker?.remove()
            mViewBind.M.getMap().clear()
            val records = searchRecordViewModel.getPoiRecords()
            if (records != null) {
                for (info in records) {
                    addPoiMarker(info)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 添加终点标记
     * @param latLng 地理坐标
     * @param title 标记名称
     */
    private fun addDestinationMarker(latLng: LatLng, title: String? = StringDecoder.decode("", "")) {
        // 创建标记选项
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(measureMarkerBitmap)
            .zIndex(9)
            .yOffset(30)
            .draggable(true)
            .clickable(true)

        // 添加标记到地图
        val marker = mViewBind.M.getMap().addOverlay(markerOptions) as Marker
        marker.setTitle(title)

        endMarker = marker
        // 绘制路线
        drawPolyline()
        // 更新距离显示
        updateDistanceText()
    }

    /**
     * 应用地图模式
     * @param n 模式 0: 普通, 1: 卫星, 3: 热力, 4: 3D俯视
     */
    private fun applyMapMode(n: Int) {
        updateMapTypeIcons(n)
        when (n) {
            0 -> {
                setTo2D()
                mViewBind.M.getMap().setBaiduHeatMapEnabled(false)
                mViewBind.M.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL)
            }

            1 -> {
                setTo2D()
                mViewBind.M.getMap().setBaiduHeatMapEnabled(false)
                mViewBind.M.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE)
            }

            3 -> {
                setTo2D()
                mViewBind.M.getMap().setBaiduHeatMapEnabled(true)
            }

            4 -> {
                setMapTo3DView()
                mViewBind.M.getMap().setBaiduHeatMapEnabled(false)
            }

            else -> {
                setTo2D()
                mViewBind.M.getMap().setBaiduHeatMapEnabled(false)
                mViewBind.M.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL)
            }
        }
    }

    /**
     * 更新菜单UI状态
     */
    private fun updateMenuUi() {
        if (menuExpanded) {
            mViewBind.s.setImageResource(R.drawable.ic_nav_map_type_select)
        } else {
            mViewBind.s.setImageResource(R.drawable.ic_nav_map_type_select_spread)
        }
        mViewBind.g.setVisibility(if (menuExpanded) View.VISIBLE else View.INVISIBLE)
        measureDistancesButton?.setVisibility(if (menuExpanded) View.VISIBLE else View.INVISIBLE)
        image3dEarth?.setVisibility(if (menuExpanded) View.VISIBLE else View.INVISIBLE)
        busButton?.setVisibility(if (menuExpanded) View.VISIBLE else View.INVISIBLE)
        trackButton?.setVisibility(if (menuExpanded) View.VISIBLE else View.INVISIBLE)
        measureAreaButton?.setVisibility(if (menuExpanded) View.VISIBLE else View.INVISIBLE)
        markerButton?.setVisibility(if (menuExpanded) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * 添加POI标记
     * @param poiInfo POI信息
     */
    private fun addPoiMarker(poiInfo: PoiInfo) {
        // Draws the saved record through the same path as a tapped point, so saved POIs also get
        // the destination icon and info window.
        val latLng = poiInfo.location
        addEndMarkerForPoi(latLng, poiInfo.name)
    }


    /**
     * Starts a countdown of 10 000 ms with a 1000 ms interval. When it finishes, it restarts
     * itself, so it loops until onDestroyView stops the current instance.
     */
    private fun startLocationCountdown() {
        countDownTimer = CountDownTimerSupport((1000 * 10).toLong(), 1000)
        countDownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // timerFinished is checked on every tick and restarts the countdown when it is
                // set.
                if (timerFinished) {
                    timerFinished = false
                    countDownTimer?.stop()
                    countDownTimer = null
                    startLocationCountdown()
                }
            }

            override fun onFinish() {
                // The ad is considered only while the fragment is resumed, no floating window is
                // showing and MapHelper does not ask to skip it. Otherwise the countdown restarts
                // at once.
                if (isResumed) {
                    val fragmentActivity = requireActivity()
                    if (!FloatingWindowManager.isShowing(fragmentActivity) && !MapHelper.getInstance()
                            .shouldSkipHomeAd()
                    ) {
                        YLog.i(logTag, StringDecoder.decode("", ""))
                        AdLoader.showAd(getActivity(), 112) {
                            countDownTimer = null
                            startLocationCountdown()
                        }
                        // The restart is left to the ad callback in this case, so the countdown is
                        // not started twice.
                        return
                    }
                }
                countDownTimer = null
                startLocationCountdown()
            }

            override fun onCancel() {
            }
        })
        countDownTimer?.start()
    }


    /**
     * Removes the previous shared overlay first, then draws a polygon from a copy of the vertex
     * list. With fewer than three points, only a log is written, so the old shape stays removed.
     */
    fun drawPolygon() {
        // 清除之前的面
        routeOverlay?.remove()
        if (!polygonPoints.isEmpty() && polygonPoints.size >= 3) {
            val polygonPoints: ArrayList<LatLng> = ArrayList<LatLng>()
            polygonPoints.addAll(this.polygonPoints)
            val polygonOption = PolygonOptions()
                .fillColor(Color.parseColor(StringDecoder.decode("", "")))
                .stroke(Stroke(5, Color.parseColor(StringDecoder.decode("", "")))) // 设置边框宽度和颜色
                .points(polygonPoints)
            routeOverlay = mViewBind.M.getMap().addOverlay(polygonOption)
            return
        }

        YLog.i(
            logTag,
            StringDecoder.decode("", "")
        )
    }

    /**
     * Confirming and closing the guide both fall back to the permission guide when the permission
     * is still missing.
     */
    private fun showNavGuideDialog() {
        guideDialog
            .setListener(object : NavGuideStyle3Dialog.OnStepListener {
                override fun onConfirm() {
                    if (!hasLocationPermission()) {
                        showLocationPermissionDialog()
                    }
                }

                override fun onClose() {
                    if (!hasLocationPermission()) {
                        showLocationPermissionDialog()
                    }
                }
            })
            .show(getChildFragmentManager(), StringDecoder.decode(
                "",
                ""
            ))
    }

    /**
     * 显示定位权限引导
     */
    private fun showLocationPermissionDialog() {
        if (ChannelFlags.hasCachedData()) {
            YLog.i(logTag, StringDecoder.decode("", ""))
            return
        }
        if (hasLocationPermission()) {
            YLog.i(logTag, StringDecoder.decode("", ""))
            return
        }
        if (MapHelper.getInstance().shouldSkipPermissionGuide()) {
            return
        }
        val guideView = mViewBind.f
        guideView.setVisibility(View.VISIBLE)
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
        ButtonAnimationHelper.startAnimation(mViewBind.m)
        AdLoader.showAd(getActivity(), 226, null)
    }


    /**
     * Unless the call comes from a programmatic click, it may open the app settings instead of
     * asking. With cached data and the SpHelper flag still false, it sets the flag and opens
     * settings once; a second call finds the flag true and moves on. It also opens settings when
     * MapHelper.shouldOpenAppSettings is true. Otherwise it shows the tips dialog.
     */
    override fun showRequestPermissionDialog() {
        if (!BaseHomeFragment.isAutoClick) {
            if (ChannelFlags.hasCachedData()) {
                if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                    SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                    val fragmentActivity = getActivity()
                    if (fragmentActivity != null) {
                        SettingsLauncher.openAppSettings(fragmentActivity)
                    }
                    return
                }
            }
            if (MapHelper.getInstance().shouldOpenAppSettings()) {
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                val fragmentActivity = getActivity()
                if (fragmentActivity != null) {
                    SettingsLauncher.openAppSettings(fragmentActivity)
                }
                return
            }
        }

        // 显示自定义弹窗
        LocationPermissionTipsDialog(
            requireContext()
        ) { type: Int ->
            if (type == 1) {
                // 用户点击确认，显示权限描述对话框
                val types = arrayListOf(1)
                // The description dialog is shown before the system request launches. The launcher
                // callback dismisses it again.
                permissionDialog = PermissionDescriptionDialog(requireContext(), types)
                permissionDialog?.show()

                // 请求权限
                permissionLauncher.launch(
                    arrayOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )

                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""), arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            } else {
                // 用户取消，显示提示
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""), arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
        }.show()
        // This event is tracked when the tips dialog is shown, separately from the confirm and
        // cancel events inside it.
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    /**
     * Only assigns the reference; it draws nothing and removes no earlier marker.
     */
    fun setStartMarker(marker: Marker?) {
        this.startMarker = marker
    }

    fun setEndMarker(marker: Marker?) {
        this.endMarker = marker
    }

    /**
     * Each mode flag changes independently, and nothing here turns the other modes off. The map
     * click handler gives marker mode priority, then distance, then area.
     */
    fun setDistanceMeasuring(s: Boolean) {
        this.distanceMeasuring = s
        updateDistanceMeasureUi()
    }

    fun setAreaMeasuring(r: Boolean) {
        this.areaMeasuring = r
        updateAreaMeasureUi()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismissLoading()
    }

    /**
     * 设置起点/终点标点模式
     */
    fun setMarkerMode(q1: Boolean) {
        markerMode = q1
        updateDistanceUi()
    }

    /**
     * 设置菜单展开状态
     * @param p true: 展开菜单，false: 收起菜单
     */
    fun setMenuExpanded(p: Boolean) {
        menuExpanded = p
        updateMenuUi()
    }

    /**
     * Returns the fragment's own list, so changes made by callers affect what the area tool
     * tracks.
     */
    fun getMarkers(): ArrayList<Marker> {
        return this.markers
    }

    fun getPolygonPoints(): ArrayList<LatLng> {
        return this.polygonPoints
    }

    public fun getStartMarker(): Marker? {
        return this.startMarker
    }

    public fun getNavGuideDialog(): NavGuideStyle3Dialog {
        return this.guideDialog
    }

    public fun getEndMarker(): Marker? {
        return this.endMarker
    }

    public fun getRouteOverlay(): Overlay? {
        return this.routeOverlay
    }

    public fun isDistanceMeasuring(): Boolean {
        return distanceMeasuring
    }

    public fun isAreaMeasuring(): Boolean {
        return areaMeasuring
    }

    public fun isMarkerMode(): Boolean {
        return this.markerMode
    }

    public fun isMenuExpanded(): Boolean {
        return this.menuExpanded
    }

    /**
     * 检测是否有位置权限
     * @return 是否有
     */
    fun hasLocationPermission(): Boolean {
        return PermissionChecker.hasPermissions(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    /**
     * 查看详情
     */
    private fun openPoiDetail(latLng: LatLng, name: String?) {
        val poiInfo = PoiInfo()
        poiInfo.location = latLng
        poiInfo.name = name

        BusLineListActivity.start(poiInfo = poiInfo)
    }

    /**
     * 保存POI记录
     * @param latlng
     * @param address
     */
    private fun openPoiResult(latlng: LatLng, address: String) {
        val poiInfo = PoiInfo()
        poiInfo.location = latlng
        poiInfo.name = address
        searchRecordViewModel.addPoiRecord(poiInfo)
    }

    private fun initMap() {
        // The privacy agreement is set before the location client is initialized.
        LocationClient.setAgreePrivacy(true)
        locationViewModel.initLocationClient()
        val configuration = MyLocationConfiguration.Builder(locationMode, true)
            .setAnimation(true)
            .setMarkerRotation(false)
            .build()
        val mapView = mViewBind.M
        mapView.map.setMyLocationEnabled(true)
        // The location configuration and the flat camera centered on the stored coordinates are
        // applied only after the map has loaded.
        mapView.map.setOnMapLoadedCallback {
            YLog.i(logTag, StringDecoder.decode("", ""))
            mapView.map.setMyLocationConfiguration(configuration)
            val status = MapStatus.Builder()
                .overlook(0f)
                .target(LatLng(latitude, longitude))
                .build()
            mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
        }
        mapView.map.setOnMapRenderCallbadk {
            YLog.i(logTag, StringDecoder.decode("", ""))
        }
        mapView.showZoomControls(false)
        mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                YLog.i(logTag, StringDecoder.decode("", "") + latLng)
                try {
                    // Routes each tap by priority: marker mode first, then the distance tool, then
                    // area measuring. When no mode is on, the tap is only logged.
                    if (isMarkerMode()) {
                        YLog.i(logTag, StringDecoder.decode("", ""))
                        // Once both endpoints exist, further taps are ignored until marker mode is
                        // turned off, which removes them.
                        if (getEndMarker() != null && getStartMarker() != null) {
                            YLog.i(logTag, StringDecoder.decode("", ""))
                            return
                        }
                        YLog.i(logTag, StringDecoder.decode("", "") + latLng)
                        if (latLng != null) {
                            // The first tap places the start and the second places the end. For
                            // example, after two taps a third returns at the check above.
                            if (getStartMarker() == null) {
                                addStartMarker(latLng)
                                return
                            }
                            if (getEndMarker() == null) {
                                addDestinationMarker(latLng)
                            }
                        }
                        return
                    }
                    if (isDistanceMeasuring()) {
                        YLog.i(logTag, StringDecoder.decode("", ""))
                        if (latLng == null) {
                            return
                        }
                        showClickInfoWindow(latLng)
                        return
                    }
                    if (isAreaMeasuring()) {
                        YLog.i(logTag, StringDecoder.decode("", ""))
                        val points = getPolygonPoints()
                        if (latLng == null) {
                            return
                        }
                        // Each area tap appends a vertex, adds its marker, redraws the polygon and
                        // recomputes the area. The third tap is the first that produces a shape.
                        points.add(latLng)
                        addMarkerToList(latLng)
                        drawPolygon()
                        updateAreaText()
                    }
                } catch (e: Exception) {
                    YLog.e(logTag, StringDecoder.decode("", "") + e)
                }
            }

            override fun onMapPoiClick(poi: MapPoi?) {
                YLog.i(logTag, StringDecoder.decode("", "") + poi)
                try {
                    // Taps on map POI labels are acted on only in marker mode, where they fill the
                    // start and end points like plain taps.
                    if (!isMarkerMode()) {
                        YLog.i(logTag, StringDecoder.decode("", ""))
                        return
                    }
                    if (getEndMarker() != null && getStartMarker() != null) {
                        YLog.i(logTag, StringDecoder.decode("", ""))
                        return
                    }
                    YLog.i(logTag, StringDecoder.decode("", "") + poi)
                    if (poi != null) {
                        if (getStartMarker() == null) {
                            addStartMarker(poi.position)
                            return
                        }
                        if (getEndMarker() == null) {
                            addDestinationMarker(poi.position)
                            return
                        }
                    }
                } catch (e: Exception) {
                    YLog.e(logTag, StringDecoder.decode("", "") + e)
                }
            }
        })
    }

    private fun initClickListeners() {
        val binding = mViewBind
        // These fifteen views share one handler object built from the binding and this fragment;
        // the remaining buttons get their own lambdas below.
        val handler = InitOnClickListenerHandler(binding, this)
        setOnclickNoRepeat(
            binding.F, binding.e, binding.f, binding.t, binding.o, binding.n, binding.q, binding.r,
            binding.s, binding.u, binding.l, binding.k, binding.j, binding.i, binding.h
        ) { handler(it) }
        binding.p?.clickNoRepeat {
            setMarkerMode(!isMarkerMode())
        }
        measureAreaButton?.clickNoRepeat {
            setAreaMeasuring(!isAreaMeasuring())
        }
        image3dEarth?.clickNoRepeat {
            val fragmentActivity = getActivity()
            if (fragmentActivity != null) {
                Earth3DActivity.start(fragmentActivity)
            }
        }
        busButton?.clickNoRepeat {
            // The bus and track screens first require the location permission; without it, the
            // request flow runs instead.
            if (!hasLocationPermission()) {
                showRequestPermissionDialog()
                return@clickNoRepeat
            }
            BusLineListActivity.start(type = 1)
        }
        trackButton?.clickNoRepeat {
            if (!hasLocationPermission()) {
                showRequestPermissionDialog()
                return@clickNoRepeat
            }
            TrackRecordActivity2.start(requireActivity())
        }
        markerButton?.clickNoRepeat {
            setDistanceMeasuring(!isDistanceMeasuring())
        }
    }

    /**
     * 隐藏定位权限引导
     */
    fun hideBottomPanel() {
        // Acts only while the guide is visible, so the animation stop and ad slot 227 are not
        // repeated on every call.
        val guideView = mViewBind.f
        if (guideView.getVisibility() == View.VISIBLE) {
            guideView.setVisibility(View.GONE)
            ButtonAnimationHelper.stopAnimation(mViewBind.m)
            AdLoader.showAd(getActivity(), 227, null)
        }
    }

    /**
     * 更新起点/终点标点UI状态
     */
    private fun updateDistanceUi() {

        if (markerMode) {
            mViewBind.g.setVisibility(View.INVISIBLE)
            mViewBind.e.setVisibility(View.INVISIBLE)
            mViewBind.s.setVisibility(View.INVISIBLE)
            measureDistancesButton?.setVisibility(View.INVISIBLE)
            measureAreaButton?.setVisibility(View.INVISIBLE)
            markerButton?.setVisibility(View.INVISIBLE)
            trackButton?.setVisibility(View.INVISIBLE)
            mViewBind.d.setVisibility(View.VISIBLE)
            mViewBind.C.setText(StringDecoder.decode("", ""))
        } else {

            // 删除之前的标记
            startMarker?.remove()
            endMarker?.remove()
            startMarker = null
            endMarker = null
            mViewBind.M.getMap().clear()

            // 恢复按钮可见性
            if (menuExpanded) {
                mViewBind.g.setVisibility(View.VISIBLE)
            } else {
                mViewBind.g.setVisibility(View.INVISIBLE)
            }
            measureDistancesButton?.setVisibility(View.VISIBLE)
            measureAreaButton?.setVisibility(View.VISIBLE)
            markerButton?.setVisibility(View.VISIBLE)
            trackButton?.setVisibility(View.VISIBLE)
            mViewBind.s.setVisibility(View.VISIBLE)
            mViewBind.e.setVisibility(View.VISIBLE)
            mViewBind.d.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * 更新面积测量UI状态
     */
    private fun updateAreaMeasureUi() {
        if (areaMeasuring) {
// 隐藏菜单
            mViewBind.g.setVisibility(View.INVISIBLE)
            mViewBind.e.setVisibility(View.INVISIBLE)
            mViewBind.s.setVisibility(View.INVISIBLE)
            measureDistancesButton?.setVisibility(View.INVISIBLE)
            measureAreaButton?.setVisibility(View.INVISIBLE)
            markerButton?.setVisibility(View.INVISIBLE)
            trackButton?.setVisibility(View.INVISIBLE)
            // 显示面积区域
            mViewBind.c.setVisibility(View.VISIBLE)
            mViewBind.z.setText(StringDecoder.decode("", ""))
            mViewBind.B.setText(StringDecoder.decode("", ""))
        } else {
            // 清空数据
            polygonPoints.clear()
            markers.clear()
            // 清除地图上的所有覆盖物
            mViewBind.M.getMap().clear()
            // 隐藏面积区域
            mViewBind.c.setVisibility(View.INVISIBLE)
            // 恢复按钮可见性
            if (menuExpanded) {
                mViewBind.g.setVisibility(View.VISIBLE)
            } else {
                mViewBind.g.setVisibility(View.INVISIBLE)
            }
            measureDistancesButton?.setVisibility(View.VISIBLE)
            measureAreaButton?.setVisibility(View.VISIBLE)
            markerButton?.setVisibility(View.VISIBLE)
            trackButton?.setVisibility(View.VISIBLE)
            mViewBind.s.setVisibility(View.VISIBLE)
            mViewBind.e.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 绘制路线
     */
    private fun drawPolyline() {
        val points: ArrayList<LatLng> = ArrayList()
        if (startMarker == null || endMarker == null) return
        points.add(startMarker?.position ?: LatLng(39.915446, 116.403869))
        points.add(endMarker?.position ?: LatLng(39.915446, 116.403869))
        val polylineOption = PolylineOptions()
            .width(10)
            .color(Color.parseColor(StringDecoder.decode("", "")))
            .points(points)
            .dottedLine(false)
        routeOverlay = mViewBind.M.getMap().addOverlay(polylineOption)
    }

    /**
     * 计算并显示两点间的距离
     */
    private fun updateDistanceText() {
        val startLatLng = startMarker?.position ?: LatLng(39.915446, 116.403869)
        val endLatLng = endMarker?.position ?: LatLng(39.915446, 116.403869)

        // 计算距离
        val distance = DistanceUtil.getDistance(startLatLng, endLatLng)
        val distanceInt = distance.toInt()
        if (distanceInt >= 1000) {
            val units = StringDecoder.decode("", "")
            val strings =
                String.format(StringDecoder.decode("", ""), distanceInt / 1000.0f)
            mViewBind.C.setText(strings)
            mViewBind.E.setText(units)
        } else {
            val units = StringDecoder.decode("", "")
            val strings =
                String.format(StringDecoder.decode("", ""), distanceInt)
            mViewBind.C.setText(strings)
            mViewBind.E.setText(units)
        }
    }

    /**
     * 显示面积区域
     */
    fun updateAreaText() {
        if (polygonPoints.size < 3) {
            mViewBind.z.setText(StringDecoder.decode("", ""))
            mViewBind.B.setText(StringDecoder.decode("", ""))
            return
        }

        // 计算面积
        val area = AreaUtil.calculateArea(polygonPoints)
        if (area >= 1000.0) {
            val areaText = StringDecoder.decode("", "")
            val text =
                String.format(StringDecoder.decode("", ""), area / 1000.0)
            // 显示面积
            mViewBind.z.setText(text)
            mViewBind.B.setText(areaText)
        } else {
            val units = StringDecoder.decode("", "")
            // 显示面积
            val areaText =
                String.format(StringDecoder.decode("", ""), area)
            mViewBind.z.setText(areaText)
            mViewBind.B.setText(units)
        }
    }

    /**
     * 添加"到这里"标记并显示信息窗口
     * @param latLng 地理坐标
     * @param name 地点名称
     */
    private fun addEndMarkerForPoi(latLng: LatLng, name: String?) {
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(toThereMarkerBitmap)
            .zIndex(9)
            .draggable(true)
            .clickable(true)

        val marker = mViewBind.M.getMap().addOverlay(markerOptions) as Marker
        marker.setTitle(name)
        destinationMarker = marker

        val listener = InfoWindow.OnInfoWindowClickListener {
            openPoiDetail(latLng, name)
        }
        val binding = LayoutMarkerToThereBinding.inflate(LayoutInflater.from(getContext()))
        val window = InfoWindow(
            BitmapDescriptorFactory.fromView(binding.getRoot()),
            latLng,
            com.hyy.highlightpro.c.a_2.b(-44),
            listener
        )
        mViewBind.M.getMap().showInfoWindow(window, false)
        selectedMarker?.remove()
        selectedMarker = null
    }

    /**
     * 设置地图为2D视图
     */
    private fun setTo2D() {
        // 关闭建筑物显示
        mViewBind.M.getMap().setBuildingsEnabled(false)
        // 设置地图中心和缩放级别
        val latLng = LatLng(latitude, longitude)
        val builder = MapStatus.Builder()
        builder.target(latLng).zoom(18f)
        // 设置2D视角
        builder.overlook(0f)
        mViewBind.M.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

}
