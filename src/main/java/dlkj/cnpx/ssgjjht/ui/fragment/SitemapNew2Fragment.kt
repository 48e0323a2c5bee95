/*
 * Shows a Baidu map with the user's location, marks nearby stations found by a POI nearby search,
 * and lists the same stations in a RecyclerView below the map. initView sets up the map, list and
 * clicks, then starts location through BusLineLocationViewModel if permission is held. Otherwise
 * it searches around the default coordinates and shows a bottom guide panel that leads to a
 * permission request or to system settings. Location fixes come back through LiveData into
 * onLocationReceived, which stores latitude/longitude and calls onAppendPoiToBusLine; PoiSearch
 * answers in onGetPoiResult, which refills poiResults and calls updateBusLineMarkers to draw
 * markers and feed the adapter. MapView lifecycle calls are forwarded in
 * onResume/onPause/onDestroyView, and poiSearch is destroyed in onDestroy.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextStyle
import com.baidu.mapapi.map.bmsdk.ui.LabelUI
import com.baidu.mapapi.map.bmsdk.ui.RichView
import com.baidu.mapapi.map.bmsdk.ui.UIGravity
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.GsonUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.a_2
import com.peltenia.ptphoto.databinding.FragmentSitemapNew2Binding
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.app.appEventViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineCollectActivity
import app.ui.activity.RoutePlanActivity
import app.ui.activity.SearchActivity
import app.ui.activity.StationDetailActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation1Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLine1Adapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.BuslineGuideDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.CustomLoadingDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog
import app.utils.AdConfigHelper
import app.utils.AdHelper
import app.utils.ChannelFlags
import app.utils.AppTracker
import app.utils.SettingsLauncher
import app.utils.centerMap
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive

/**
 * 站点地图页（新版2）：展示定位、附近站点列表与地图标注，含定位权限引导。
 *
 * 关键流程：
 * 1) 初始化地图与定位图层；
 * 2) 初始化 RecyclerView 与点击事件；
 * 3) 有权限时开始定位，定位成功后检索附近站点并标注到地图；
 * 4) 无权限时展示底部引导，点击后申请权限或跳转系统设置。
 */
class SitemapNew2Fragment : BaseFragment1<BaseViewModel, FragmentSitemapNew2Binding>() {

    /**
     * Scoped to this fragment; the adapter shares this instance, and the marker click handler uses
     * its parseBusLines to turn a POI address into bus lines.
     */
    private val busLineSearchRecordViewModel by viewModels<BusLineSearchRecordViewModel>()
    /**
     * Supplies the myLocationData and locationData LiveData observed in createObserver, and is
     * started, stopped and destroyed from the lifecycle methods below.
     */
    private val busLineLocationViewModel by viewModels<BusLineLocationViewModel>()

    //日志
    private val tag: String = SitemapNew2Fragment::class.java.simpleName

    // 检索页码
    private var pageIndex = 0
    /**
     * Search centre used until the first fix arrives; the no-permission path in initView searches
     * around these values.
     */
    private var latitude = 39.915446
    private var longitude = 116.403869

    // 地图区域是否展开
    var expanded = false

    // 引导
    private val guideDialog: BuslineGuideDialog by lazy { BuslineGuideDialog() }
    // 引导挽留
    private val guideDetainmentDialog: NavGuideDetainmentDialog by lazy { NavGuideDetainmentDialog() }

    /**
     * Lazy, so it is built when initRecyclerView first reads it during initView; if the fragment
     * has no context at that moment, it falls back to the application context.
     */
    private val busLineStationAdapter: BusLineStation1Adapter by lazy {
        BusLineStation1Adapter(context ?: App.getAppContext(), viewModel = busLineSearchRecordViewModel)
    }

    // 定位图层显示方式
    private var locationMode = MyLocationConfiguration.LocationMode.FOLLOWING


    // 站点标注图标
    private val locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)

    /**
     * Only the first fix moves the camera, so a user who pans the map is not pulled back on later
     * fixes, which update only the location overlay.
     */
    private var firstLocate = true

    //线路选择
    private val busLineDialog: StationBusLineDialog by lazy { StationBusLineDialog() }

    // 使用 PoiSearch 检索到的站点
    private val poiResults = mutableListOf<PoiInfo>()

    // 站点列表（用于列表展示）
    private var stationBeans = mutableListOf<BusLineStationBean>()

    /**
     * Kept so onPermissionResult can dismiss the explanation dialog once the system permission
     * result returns.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null

    private val debounceMs = 500L

    /**
     * The flag is ignored; any refresh event redraws the whole list from the adapter's current
     * data.
     */
    private fun onRefreshObserved(refreshed: Boolean?) {
        YLog.i(tag, a_2.a("", ""))
        busLineStationAdapter.notifyDataSetChanged()
    }

    /**
     * Only onGetPoiResult does work; the detail and indoor callbacks are no-ops, since only
     * searchNearby is issued.
     */
    private val poiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiDetailResult(poiResult: PoiDetailResult?) {}

        override fun onGetPoiDetailResult(poiResult: PoiDetailSearchResult?) {}

        override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}

        override fun onGetPoiResult(result: PoiResult?) {
            // The search answers asynchronously, so the view may already be gone; returning early
            // keeps mViewBind from being touched after that.
            if (!isFragmentAlive()) {
                YLog.i(tag, a_2.a("", ""))
                return
            }
            // 延迟 1 秒后关闭 loading
            lifecycleScope.launch {
                // The delay runs inside lifecycleScope, so it is cancelled if the lifecycle ends.
                // The dismissal then runs back on the launching dispatcher, one second after any
                // result, success or not.
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                dismissLoadingDialog()
            }
            YLog.i(tag, a_2.a("", "") + result)
            // On a null or not-found result, pageIndex resets to 0 and all map overlays, station
            // markers included, are cleared. The list adapter is not touched, so it keeps the
            // previous stations.
            if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
            ) {
                pageIndex = 0
                mViewBind.vMapView.map.clear()
                ToastUtils.showShort(a_2.a("", ""))
                return
            }

            // Success replaces poiResults entirely with this page's POIs, after clearing old
            // overlays so markers from the previous search do not pile up.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                mViewBind.vMapView.map.clear()
                poiResults.clear()
                poiResults.addAll(result.allPoi)
                updateBusLineMarkers()
            } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                // For an ambiguous keyword, the toast is built from a prefix, each suggested city
                // name in order, and a suffix; the map and list are left as they are. Other error
                // codes only get the loading dismissal above.
                var strInfo = a_2.a("", "")
                for (cityInfo in result.suggestCityList) {
                    strInfo = strInfo + cityInfo.city + ""
                }
                strInfo += a_2.a("", "")
                ToastUtils.showShort(strInfo)
            }
        }
    }

    /**
     * Created on first use, with the listener attached before any searchNearby call, so no result
     * is missed.
     */
    private val poiSearch: PoiSearch by lazy {
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(poiSearchResultListener)
        }
    }

    /**
     * loading
     */
    private val loadingDialog: CustomLoadingDialog by lazy {
        // Built on first access with whatever activity the fragment is attached to at that time.
        CustomLoadingDialog(activity, R.layout.custom_center_toast_bus_line_loading, 0)
    }

    /** 系统定位权限申请结果回调。 */
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Both launchers are registered in field initializers, during construction, which
            // meets the Activity Result API requirement that registration happen before the
            // fragment is created.
            onPermissionResult(it)
        }


    /** 系统设置页返回结果回调。 */
    private var mapSettingRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Called when the user comes back from the settings screen opened through this
            // launcher.
            onSettingsResult(it)
        }

    /**
     * Observers use the fragment, not its view, as lifecycle owner, so they are registered once
     * per fragment instance.
     */
    override fun createObserver() {
        super.createObserver()
        busLineLocationViewModel.myLocationData
            .observe(this@SitemapNew2Fragment) {
                applyMyLocationData(it)
            }
        // Raw fixes drive the whole chain: they store the coordinates, move the camera on the
        // first fix, and start a new nearby search.
        busLineLocationViewModel.locationData.observe(this@SitemapNew2Fragment) {
            onLocationReceived(it)
        }
        busLineLocationViewModel.myLocationData.observe(this@SitemapNew2Fragment) {
            applyMyLocationData2(it)
        }

        // App-wide event that asks this page to redraw the station list.
        appEventViewModel.refreshStationEvent.observeInFragment(this) {
            onRefreshObserved(it)
        }
    }

    /**
     * @param data
     */
    private fun applyMyLocationData(data: MyLocationData) {
        mViewBind.vMapView.map.setMyLocationData(data)
    }

    /**
     * 地图初始化：
     * 1) 开启定位图层与定位模式。
     * 2) 地图加载完成后应用定位配置并设置俯视角。
     * 3) 初始化定位。
     */
    private fun initMap() {
        // Set before initLocation so any location client set up there sees the privacy agreement
        // already given.
        LocationClient.setAgreePrivacy(true)
        busLineLocationViewModel.initLocation()
        // FOLLOWING keeps the camera on the user, and the true flag enables the direction arrow.
        // The configuration is only built here and is applied once the map has loaded.
        val myLocationConfiguration = MyLocationConfiguration.Builder(
            locationMode, true
        ).setAnimation(true)
            .setMarkerRotation(false)
            .build()

        mViewBind.vMapView.apply {
            map.isMyLocationEnabled = true
            // Applying the location configuration and a flat overlook of 0 here, rather than right
            // away, makes sure they act on a fully loaded map.
            map.setOnMapLoadedCallback {
                YLog.i(this@SitemapNew2Fragment.tag, a_2.a("", ""))
                val mapStatus = MapStatus.Builder()
                    .overlook(0f)
                    .build()
                map.setMyLocationConfiguration(myLocationConfiguration)
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
            }

            map.setOnMapRenderCallbadk {
                YLog.i(this@SitemapNew2Fragment.tag, a_2.a("", ""))
            }
            showZoomControls(false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(tag, a_2.a("", ""))
        initMap()
        //初始化RecyclerView
        initRecyclerView()
        //初始化按钮事件
        initClickListener()
        // In this mode the map container, its resize toggle and the approval number are hidden,
        // and the station list remains as the main content.
        if (MapHelper.getInstance().isNaviEnabledForType()) {
            mViewBind.clMapContainer.gone()
            mViewBind.ivSetRatio.gone()
            mViewBind.tvApprovalNumber.gone()
        }
        // With permission, location starts right away, and the search follows from the first fix
        // in onLocationReceived.
        if (hasLocationPermission()) {
            hideBottomPanel()
            requestLocationUpdate()
            AppTracker.trackEventWithParams(
                a_2.a("", ""),
                arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
            )
            mViewBind.tvRefreshLocation.isVisible = false
        } else {
            mViewBind.tvRefreshLocation.isVisible = true
            // There is no fix without permission, so the map is centred by the shared helper and
            // the search below uses the default latitude/longitude.
            centerMap(mViewBind.vMapView.map)
            onAppendPoiToBusLine()
            val agreed = SpHelper.getBoolean(a_2.a("", ""), false)

            if (!ChannelFlags.hasCachedData()) {
                showBottomPanel()
                return
            }

            if (agreed) {
                showBottomPanel()
                return
            }
            showBottomPanel()
        }
    }

    /**
     * Records a tracking event, then shows reward ad place 62 unless MapHelper says ads should be
     * skipped.
     */
    override fun lazyLoadData() {
        YLog.i(tag, a_2.a("", ""))
        AppTracker.trackEventWithParams(a_2.a("", ""), arrayMapOf(a_2.a("", "") to a_2.a("", "")))
        if (MapHelper.getInstance().shouldSkipAd()) {
            YLog.i(tag, a_2.a("", ""), a_2.a("", ""))
            return
        }
        AdHelper.showRewardAd(activity, 62, null)
    }

    /**
     * 以当前定位点为中心发起附近站点检索：
     * - 展示 Loading；
     * - 调用 `PoiSearch.searchNearby` 使用 [PoiNearbySearchOption]；
     * - 结果在 `onGetPoiResult` 中处理。
     */
    fun onAppendPoiToBusLine() {
        // 显示 Loading 并执行一次 POI 搜索
        resetLoadingDialog()
        YLog.i(tag, a_2.a("", ""))
        // Uses the latest stored coordinates, which are the defaults until onLocationReceived
        // overwrites them.
        val latLng = LatLng(latitude, longitude)

        //根据当前位置发起POI范围检索
        val centerSearchOption = PoiNearbySearchOption().apply {
            keyword(a_2.a("", "")) //关键字
            location(latLng) //中心位置
            radius(800) //检索半径
            // pageIndex is only ever assigned 0, so each search asks for the first page, with up
            // to 50 POIs within 800 m of the centre; radiusLimit(false) does not restrict results
            // strictly to that radius.
            pageNum(pageIndex)
            pageCapacity(50) //页容量
            radiusLimit(false)
            scope(2)
        }

        // Asynchronous; the loading shown above is hidden one second after onGetPoiResult runs.
        poiSearch.searchNearby(centerSearchOption)
    }


    /**
     * 定位成功回调：
     * - 更新地图的“我的位置”叠加层。
     * - 首次定位时移动到当前位置（zoom=18）。
     * - 检索附近站点并更新区县文本显示。
     */
    private fun onLocationReceived(data: BDLocation?) {
        try {
            // A fix without a district is dropped entirely, coordinates included, so the stored
            // search centre only changes on fixes that have one.
            if (data == null || data.district == null || mViewBind.vMapView == null) return

            YLog.i(tag, a_2.a("", "") + data)
            Log.d(tag, a_2.a("", "") + data.radius)
            Log.d(
                tag, a_2.a("", "") + data.direction
                        + a_2.a("", "") + data.latitude
                        + a_2.a("", "") + data.longitude
            )
            // Stored for onAppendPoiToBusLine, which reads these fields rather than the fix
            // itself.
            latitude = data.getLatitude()
            longitude = data.getLongitude()

            // Accuracy comes from the fix's radius, but the heading comes from the view model's
            // getDirection, not from BDLocation.direction.
            val locData = MyLocationData.Builder().accuracy(data.radius).direction(
                busLineLocationViewModel.getDirection()
            ).latitude(data.latitude).longitude(data.longitude) .build()
            val bdMap = mViewBind.vMapView.map
            bdMap.setMyLocationData(locData)

            // 第一次定位，设置中心点
            if (firstLocate) {
                firstLocate = false
                // Example: the first fix at (lat, lng) animates the camera there at zoom 18. Every
                // fix, first or not, then triggers a new nearby search with its loading dialog.
                val target = LatLng(data.latitude, data.longitude)
                val status = MapStatus.Builder()
                    .target(target)
                    .zoom(18f)
                    .build()
                bdMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
            }

            // 搜索
            onAppendPoiToBusLine()

            mViewBind.tvLocation.text = data.district.toString()
        } catch (e: Exception) {
            // Any exception is only printed, so one bad fix does not crash the page.
            e.printStackTrace()
        }
    }

    // 应用定位数据到地图
    private fun applyMyLocationData2(data: MyLocationData) {
        mViewBind.vMapView.map.setMyLocationData(data)
    }

    /**
     * 关闭加载弹窗。
     */
    fun dismissLoadingDialog() {
        // Reached from onGetPoiResult after its one-second delay, and from resetLoadingDialog.
        loadingDialog.hideLoading()
    }

    /**
     * 关闭后重新显示加载弹窗。
     */
    fun resetLoadingDialog() {
        // Hiding first keeps a second search from stacking another loading indicator on top of a
        // visible one.
        dismissLoadingDialog()
        loadingDialog.showLoading()
    }

    //初始化RecyclerView
    private fun initRecyclerView() {
        val rv = mViewBind.recyclerView
        val layoutManager = LinearLayoutManager(rv.context)
        rv.layoutManager = layoutManager
        rv.adapter = busLineStationAdapter
        // Keeps up to 10 off-screen item views cached, so they can be shown again without
        // rebinding.
        rv.setItemViewCacheSize(10)
        busLineStationAdapter.setOnStationClickListener(object : BusLineStation1Adapter.OnStationClickListener {
            override fun onStationClick(
                position: Int,
                bean: BusLineStationBean?,
                holder: BusLineStation1Adapter.StationHolder?
            ) {
                // Opening station details requires location permission; without it the click
                // starts the permission flow instead.
                if(!hasLocationPermission()){
                    requestLocationPermission()
                    return
                }
                //去详情
                StationDetailActivity.start(rv.context, bean?.poiInfo)
            }

            override fun onPoiClick(
                position: Int,
                bean: PoiInfo?,
                keyword: String?,
                holder: BusLineStationBusLine1Adapter.StationBusLineHolder?
            ) {
                // The route's start point carries only a name taken from the keyword, with no
                // coordinates; the destination is the clicked POI and may be null.
                val startItemPoi = PoiInfo().apply {
                    name = keyword
                }
                val targetItemPoi = bean
                //去路线页
                RoutePlanActivity.startActivity(rv.context, startItemPoi, targetItemPoi)
            }
        })
    }

    /** 地图容器高度按屏幕高度比例调整：展开 0.6，收起 0.4。 */
    private fun resizeMapContainer(isExpanded: Boolean) {
        val container = mViewBind.clMapContainer
        val ratio = if (isExpanded) 0.6f else 0.4f
        // Example: a 2000 px screen gives a container height of 1200 px when expanded and 800 px
        // when collapsed.
        val height = (ScreenUtils.getScreenHeight() * ratio).toInt()
        val layoutParams = container.layoutParams
        layoutParams.height = height
        container.layoutParams = layoutParams
        YLog.i(tag, a_2.a("", "") + ScreenUtils.getScreenHeight() + a_2.a("", "") + container.layoutParams.height)
    }

    private fun hasLocationPermission(): Boolean {
        // Checks the two location permissions through XXPermissions. Every permission gate in this
        // fragment relies on this result.
        return com.hjq.permissions.XXPermissions.isGranted(requireContext(), a_2.a("", ""), a_2.a("", ""))
    }

    private fun requestLocationPermission() {
        // 首次：记录标记后跳转系统设置
        if (ChannelFlags.hasCachedData() && !SpHelper.getBoolean(
                a_2.a("", ""), false)) {
            SpHelper.putBoolean(a_2.a("", ""), true)
            activity?.let { SettingsLauncher.openSettingsForRom(it) }
            return
        }

        // Once MapHelper reports the navigation prompt as shown, requests also go to system
        // settings instead of the in-app dialog.
        if (MapHelper.getInstance().hasShownNaviPrompt()) {
            SpHelper.putBoolean(a_2.a("", ""), true)
            activity?.let { SettingsLauncher.openSettingsForRom(it) }
            return
        }
        // 权限提示弹窗：确认后申请系统权限
        LocationPermissionTipsDialog(requireContext()) { confirmed ->
            if (confirmed == 1) {
                // 申请权限时显示权限说明弹窗
                permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1)).apply {
                    show()
                }
                locationPermissionRequest.launch(arrayOf(a_2.a("", ""), a_2.a("", "")))
                AppTracker.trackEventWithParams(
                    a_2.a("", ""),
                    arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
                )
            }else {
                // Any dialog result other than 1 counts as a refusal and shows a toast; no system
                // request is made.
                ToastUtils.showShort(a_2.a("", ""))
                AppTracker.trackEventWithParams(
                    a_2.a("", ""),
                    arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
                )
            }
        }.show()
        // This event fires as the tips dialog opens, before the user answers.
        AppTracker.trackEventWithParams(a_2.a("", ""), arrayMapOf(a_2.a("", "") to a_2.a("", "")))
    }

    /**
     * 系统权限申请结果回调：
     * - 权限齐全：隐藏底部引导并开始定位。
     * - 被拒绝：按是否永久拒绝给出不同提示。
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        permissionDialog?.dismiss()
        // An empty map also counts as granted; otherwise every entry must be true, so {fine=true,
        // coarse=false} takes the denied path.
        val allGranted = results.isEmpty() || results.values.all { it }
        if (allGranted) {
            mViewBind.tvRefreshLocation.isVisible = false
            hideBottomPanel()
            requestLocationUpdate()
            AppTracker.trackEventWithParams(
                a_2.a("", ""),
                arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
            )
            return
        }

        // Without an activity the denial is treated as not permanent, and the second toast is
        // shown.
        val permanentlyDenied = activity?.let { act ->
            com.hjq.permissions.XXPermissions.isPermanentDenied(act, a_2.a("", ""), a_2.a("", ""))
        } ?: false
        if (permanentlyDenied) {
            ToastUtils.showShort(a_2.a("", ""))
        } else {
            ToastUtils.showShort(a_2.a("", ""))
        }
        AppTracker.trackEventWithParams(
            a_2.a("", ""),
            arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
        )
    }

    /**
     * 系统设置页返回回调：返回成功且仍无权限时展示底部引导。
     */
    private fun onSettingsResult(result: ActivityResult) {
        YLog.d(tag, a_2.a("", "") + result)
        // Only an OK result with permission still missing brings the panel back. If permission was
        // granted in settings, onResume hides the panel and starts location.
        if (result.resultCode == Activity.RESULT_OK && !hasLocationPermission()) {
            showBottomPanel()
        }
    }

    /**
     * 更新顶部搜索框的显示关键词：
     * - 读取本地缓存，反序列化为 [SuggestionResult.SuggestionInfo] 并填充到 `tvSetAddress`。
     * - 无缓存时显示默认文案。
     */
    private fun updateSearchKeyword() {
        val jsonKeyword = SpHelper.getString(a_2.a("", ""), a_2.a("", ""))
        // The cached JSON holds a SuggestionInfo; when parsing yields null or the key is null, the
        // default text is shown.
        val info = GsonUtils.fromJson(jsonKeyword, SuggestionResult.SuggestionInfo::class.java)
        mViewBind.tvSetAddress.text = info?.key ?: a_2.a("", "")
    }

    /**
     * 将 POI 结果渲染为站点：
     * - 遍历 `poiResults`，为每个站点创建带标题的 Marker。
     * - 将 `PoiInfo` 映射为 [BusLineStationBean] 并交由适配器展示。
     * - 为 Marker 注册点击监听，查找对应站点并弹出 [StationBusLineDialog]。
     */
    private fun updateBusLineMarkers() {
        YLog.i(tag, a_2.a("", ""))
        // Rebuilds the list from scratch, so list and markers both mirror poiResults; the caller
        // has already cleared the old markers.
        stationBeans.clear()

        poiResults.forEach { poi ->
            Log.d(tag, a_2.a("", "") + poi)
            //更新到地图上
            addStationMarker(poi)
            // 添加到底部列表
            stationBeans.add(BusLineStationBean(poi))
        }
        busLineStationAdapter.setStations(stationBeans)

        // The listener is replaced on every update, so it always looks up the current poiResults.
        mViewBind.vMapView.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                val title = marker?.title ?: ""
                // Markers are matched to POIs by title, which holds the POI name; with duplicate
                // names, the first matching POI wins.
                val picked = poiResults.firstOrNull { it.name == title }
                if (picked == null) {
                    YLog.w(tag, a_2.a("", "") + title)
                    return true
                }

                val busLines = busLineSearchRecordViewModel.parseBusLines(picked.address)
                // Ignoring taps while the dialog is already added keeps a second tap from showing
                // it twice.
                if (busLineDialog.isAdded) {
                    YLog.i(tag, a_2.a("", ""))
                    return true
                }

                // 显示弹框
                activity?.let { act ->
                    val fm = act.supportFragmentManager
                    busLineDialog.setTitle(title)
                        .setBusLines(busLines)
                        .setOnSearchClickListener { context?.let { ctx -> SearchActivity.start(ctx) } }
                        .showDialog(fm, title)
                }
                YLog.i(tag, a_2.a("", "") + title + a_2.a("", "") + busLines)
                AppTracker.trackEventWithParams(
                    a_2.a("", ""),
                    arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
                )
                // Returning true consumes the tap, so the map's default marker handling does not
                // run.
                return true
            }
        })

    }

    /**
     * 为地图上的站点添加自定义 Marker：
     * - 通过 RichView + FrameLayout 承载站点名称，居中显示。
     */
    private fun addStationMarker(poi: PoiInfo) {
        val loc = poi.location
        val position = LatLng(loc.latitude, loc.longitude)
        val options = MarkerOptions()
            .position(position)
            .icon(locationIcon)
            .zIndex(9)
            .draggable(true)
            .clickable(true)
        val marker = mViewBind.vMapView.map.addOverlay(options) as Marker
        // The title is what the marker click listener uses to find this POI again.
        marker.title = poi.name

        // 文本 UI
        val labelView = com.baidu.mapapi.map.bmsdk.ui.FrameLayout().apply {
            setGravity(Gravity.CENTER)
            setClickable(true)
            setBackground(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_bus_station_bg))
        }

        // The station name is drawn as a centred label on a background frame and attached to the
        // marker through a RichView.
        val labelUI = LabelUI().apply {
            setText(poi.name)
            setGravity(UIGravity.CENTER)
            setPadding(
                com.hyy.highlightpro.c.a_2.b(10), com.hyy.highlightpro.c.a_2.b(4),
                com.hyy.highlightpro.c.a_2.b(10), com.hyy.highlightpro.c.a_2.b(6)
            )
            val ts = TextStyle().apply {
                // Needs the fragment attached for resources; this runs inside onGetPoiResult,
                // after the fragment-alive check.
                setTextColor(resources.getColor(R.color.theme_color))
                setTextSize(com.hyy.highlightpro.c.a_2.b(10))
            }
            setTextStyle(ts)
        }
        labelView.addView(labelUI)

        val rich = RichView().apply {
            setView(labelView)
        }
        marker.addRichView(rich)
    }

    override fun onDestroyView() {
        try {
            // Each step is wrapped so a failure in teardown still lets super.onDestroyView run.
            mViewBind.vMapView.map.isMyLocationEnabled = false
            mViewBind.vMapView.onDestroy()
            busLineLocationViewModel.destroyLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // PoiSearch lives as long as the fragment, not its view, so it is released here rather
        // than in onDestroyView.
        poiSearch.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        YLog.i(tag, a_2.a("", ""))
        // The MapView is paused before super, and location updates stop after it, so no fixes
        // arrive while the page is hidden.
        mViewBind.vMapView.onPause()
        super.onPause()
        busLineLocationViewModel.stopLocation()
    }

    override fun onResume() {
        YLog.i(tag, a_2.a("", ""))
        mViewBind.vMapView.onResume()

        super.onResume()
        // Rechecking on every resume picks up permission granted in system settings, hiding the
        // panel and restarting location.
        if (hasLocationPermission()) {
            hideBottomPanel()
            requestLocationUpdate()
        }
        // Refreshed on each resume so text chosen on the search page shows up when the user
        // returns.
        updateSearchKeyword()
    }

    /**
     * 开始定位。
     */
    private fun requestLocationUpdate() {
        try {
            // Failures only print a stack trace; the page stays up without location updates.
            busLineLocationViewModel.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 显示底部引导面板。 */
    private fun showBottomPanel() {
        // In primary mode the panel, its animation and ad place 226 are all skipped.
        if (MapHelper.getInstance().isPrimaryMode()) {
            return
        }
        mViewBind.flRequestPermission.isVisible = true
        AppTracker.trackEventWithParams(a_2.a("", ""), arrayMapOf(a_2.a("", "") to a_2.a("", "")))
        // 展示底部引导时执行动画
        ButtonAnimationHelper.startAnimation(mViewBind.ivGuide)
        AdHelper.showRewardAd(activity, 226, null)
    }

    /** 隐藏底部引导面板。 */
    private fun hideBottomPanel() {
        // Only acts on a visible panel, so repeated calls, such as from each onResume, stop the
        // animation and request ad place 227 only once per hide.
        if (mViewBind.flRequestPermission.isVisible) {
            mViewBind.flRequestPermission.isVisible = false
            // 关闭底部引导时停止动画
            ButtonAnimationHelper.stopAnimation(mViewBind.ivGuide)
            loadAd(227)
        }
    }

    /**
     * 按广告位配置加载广告：无配置或广告 id 无效时不加载。
     */
    private fun loadAd(adplace : Int) {
        val adConfigBean = AdConfigHelper.getInstance().findAdConfig(adplace)
        // Nothing is shown when the place has no configuration or its ad id is not positive; the
        // listener ignores every callback.
        if (adConfigBean == null) {
            return
        }

        if (adConfigBean.adId <= 0) {
            return
        }
        AdHelper.showRewardAd(activity, adConfigBean.adPlace, object : AdHelper.AdListener {
            override fun onClosed() {
            }

            override fun onError(message: String?) {
            }

            override fun onLoaded(ecpmBean: EcpmBean, isComplete: Boolean) {
            }

            override fun onShown(bean: EcpmBean) {

            }

            override fun onReward() {

            }
        })
    }

    /** 初始化点击事件（搜索、刷新、展开/收起、底部引导、顶部标题等）。 */
    private fun initClickListener() {
        // The map function area gets its own handler; the views below share handleClick through
        // setOnclickNoRepeat, which filters rapid repeat taps.
        mViewBind.clMapFunction.clickNoRepeat {
            onClickSearch()
        }

        // 统一处理点击
        mViewBind.apply {
            setOnclickNoRepeat(clSearch,ivRefresh,ivSetRatio,flRequestPermission,
                tvTitle,tvLocation,tvRefreshLocation,tvCollect,
                tvSetAddress
            ) {view ->
                handleClick(this , view)
            }

        }
    }

    private fun onClickSearch(){
        // There is no early return, so one of the tracking events below fires whether or not
        // permission was requested, chosen by whether the guide panel is showing.
        if (!hasLocationPermission()) {
            requestLocationPermission()
        }

        if (mViewBind.flRequestPermission.isVisible){
            AppTracker.trackEventWithParams(
                a_2.a("", ""),
                arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
            )
        }else{
            AppTracker.trackEventWithParams(
                a_2.a("", ""),
                arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
            )
        }
    }

    private fun handleClick(binding: FragmentSitemapNew2Binding, view: View) {
        // Matches by view identity against the binding's views; views not listed fall through to
        // the empty else branch.
        when (view) {
            binding.clSearch -> {
                // With no context attached, the click does nothing at all.
                context?.let { ctx ->
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return
                    }
                    SearchActivity.start(ctx)
                    AppTracker.trackEventWithParams(
                        a_2.a("", ""),
                        arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
                    )
                }
            }
            binding.tvRefreshLocation -> {
                // Only requests permission; when permission is held, this click has no effect.
                if (!hasLocationPermission()) {
                    requestLocationPermission()
                }
            }
            binding.ivRefresh -> {
                if (!hasLocationPermission()) {
                    requestLocationPermission()
                    return
                }
                // 刷新按钮：重新定位
                requestLocationUpdate()
                AppTracker.trackEventWithParams(
                    a_2.a("", ""),
                    arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
                )
            }
            //地图展开/收起
            binding.ivSetRatio -> {
                // The icon shows the action the next tap will take: fold when expanded, spread
                // when collapsed.
                expanded = !expanded
                if (expanded) {
                    binding.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_fold)
                } else {
                    binding.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_spread)
                }
                resizeMapContainer(expanded)
            }
            binding.flRequestPermission -> {
                // Dismisses the guide without requesting permission; onResume shows it again only
                // in showBottomPanel callers, not here.
                hideBottomPanel()
                AppTracker.trackEventWithParams(
                    a_2.a("", ""),
                    arrayMapOf(a_2.a("", "") to a_2.a("", ""), a_2.a("", "") to a_2.a("", ""))
                )
            }
            binding.tvLocation, binding.tvTitle -> {
                if(!hasLocationPermission()){
                   requestLocationPermission()
                }
            }
            //线路收藏页
            binding.tvCollect -> {
                // Starts the collection page without passing a context, and without any permission
                // check.
                BusLineCollectActivity.startActivity()
            }

            binding.tvSetAddress -> {
                // Same gate as the search bar: without permission, the request flow runs and the
                // search page is not opened.
                if(!hasLocationPermission()){
                    requestLocationPermission()
                    return
                }
                context?.let { ctx ->
                    SearchActivity.start(ctx, true)
                }
            }
            else -> {
                // 无需处理的点击
            }
        }
    }

}
