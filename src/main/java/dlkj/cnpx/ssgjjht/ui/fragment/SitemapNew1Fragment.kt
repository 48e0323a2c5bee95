/*
 * The fragment shows a map of the device's surroundings and searches for points of interest within
 * 800 m of the stored coordinates. Each result becomes a labeled map marker and an item in a
 * two-column list. Location fixes arrive as LiveData from BusLineLocationViewModel. Each fix
 * updates latitude and longitude, moves the location dot, animates the camera on the first fix
 * only, and starts searchNearbyStations. That search answers asynchronously in poiSearchListener,
 * which refills poiList and calls updateSitemap. Location permission gates most taps, and without
 * it a bottom panel and request overlay are shown. The map view's lifecycle is forwarded from
 * onResume, onPause and onDestroyView.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextStyle
import com.baidu.mapapi.map.bmsdk.ui.FrameLayout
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
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hyy.highlightpro.c.a_2
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapNew1Binding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineRouteDetailActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.StationDetailActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation1Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLine1Adapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.BuslineGuideDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.ChannelFlags
import app.utils.SettingsLauncher
import app.utils.moveMapCenter
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive
import permission.core.util.PermissionChecker

/**
 * Overrides initView, createObserver and lazyLoadData from BaseFragment1. initView sets up the
 * map, click handlers and list, and createObserver wires the LiveData observers; every view access
 * goes through mViewBind.
 */
class SitemapNew1Fragment : BaseFragment1<BaseViewModel, FragmentSitemapNew1Binding>() {
    /**
     * Page number passed to every nearby search. It starts at 0, and the null or not-found branch
     * of onGetPoiResult resets it to 0.
     */
    private var pageIndex = 0
    /**
     * Toggled by ivSetRatio. When true, the fold icon is shown and the map gets half the screen
     * height; when false, the spread icon is shown and the map gets 40 percent.
     */
    var expanded: Boolean = false

    /**
     * Held so that permissionLauncher's callback can dismiss the description dialog that
     * requestLocationPermission shows alongside the system prompt. It is replaced on each request.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null
    /**
     * Fragment-scoped. The same instance is handed to stationAdapter and used to parse bus lines
     * from a tapped marker's POI address.
     */
    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    /**
     * Observed in createObserver. It is initialised from initMap, paused in onPause and released
     * in onDestroyView.
     */
    private val locationViewModel: BusLineLocationViewModel by viewModels()
    private val logTag = SitemapNew1Fragment::class.java.simpleName
    /**
     * Center for searches and for the initial camera until the first fix. Each fix that passes the
     * district check overwrites both fields, so later searches center on the device.
     */
    private var latitude = 39.915446
    private var longitude = 116.403869
    private val guideDialog by lazy { BuslineGuideDialog() }
    private val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }
    /**
     * Created on first access. It falls back to the application context if the fragment is not
     * attached yet, and after each successful search it receives stationBeans.
     */
    private val stationAdapter by lazy {
        BusLineStation1Adapter(context ?: AppHolder.getAppContext(), viewModel = searchRecordViewModel)
    }

    /**
     * 当前定位模式
     */
    private var locationMode = MyLocationConfiguration.LocationMode.FOLLOWING

    /**
     * 设置图标
     */
    private val locationIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)

    /**
     * 是否首次定位
     */
    private var firstLocate = true

    /**
     * One dialog instance is reused for every marker tap. It is checked with isAdded before
     * showing, so a tap while it is open only logs.
     */
    private val busLineDialog: StationBusLineDialog by lazy { StationBusLineDialog() }
    /**
     * Latest page of results. A successful search replaces it wholesale, and marker taps use it to
     * map a marker back to its POI by name.
     */
    private val poiList: ArrayList<PoiInfo> = ArrayList()
    /**
     * Rebuilt from poiList in each updateSitemap pass. It is cleared first, so it holds one bean
     * per POI of the last successful result.
     */
    private val stationBeans = ArrayList<BusLineStationBean>()

    /**
     * 周边资源的兴趣点搜索
     */
    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        // Arrives asynchronously after searchNearby, possibly after the view is gone. It returns
        // before touching mViewBind when the fragment is no longer alive.
        override fun onGetPoiResult(result: PoiResult?) {
            if (!isFragmentAlive()) {
                YLog.i(logTag, StringDecoder.decode("", ""))
                return
            }
            // Runs before any branch, so the loading dialog from prepareSearch closes on every
            // outcome, including errors.
            dismissLoading()
            YLog.i(logTag, StringDecoder.decode("", "") + result)
            // A null result and RESULT_NOT_FOUND are handled alike. The previous markers are
            // removed and the page index restarts at 0, but poiList and the adapter keep their old
            // contents.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                pageIndex = 0
                mViewBind.vMapView.map?.clear()
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return
            }
            // Only NO_ERROR refreshes data. Old overlays are cleared first because updateSitemap
            // only adds markers; otherwise markers would pile up across searches.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) { // 搜索成功
                mViewBind.vMapView.map?.clear()
                poiList.clear()
                poiList.addAll(result.allPoi)
                updateSitemap();
                return
            }
            // For an ambiguous keyword, the suggested city names are appended into one toast.
            // Error codes not handled by any branch get no message beyond the dismissed loading
            // dialog.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                // 搜索词有歧义
                var strInfo = StringDecoder.decode("", "")
                for (cityInfo in result.suggestCityList) {
                    strInfo += cityInfo.city
                    strInfo += ""
                }
                strInfo += StringDecoder.decode("", "")
                ToastUtils.showShort(strInfo)
            }
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
        }

    }

    // 初始化PoiSearch对象
    private val poiSearch: PoiSearch by lazy {
        // Created on the first search and bound to poiSearchListener before any request goes out.
        // It is destroyed in onDestroy, so it survives view recreation.
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(poiSearchListener)
        }
    }

    /**
     * Built on first use with the hosting activity. prepareSearch shows it and onGetPoiResult
     * hides it.
     */
    private val loadingDialog by lazy {
        LoadingDialog2(
            activity,
            R.layout.custom_center_toast_bus_line_loading,
            0
        )
    }

    /**
     * Sizes the map container as a fraction of the screen height. For example, on a 2000 px
     * screen, true gives 1000 px and false gives 800 px. The ivSetRatio handler passes the
     * expanded flag as isTablet.
     */
    private fun adjustMapHeight(isTablet: Boolean) {
        val mapArea = mViewBind.clMapContainer
        val ratio = if (isTablet) 0.5f else 0.4f // 按比例设置地图高度
        val targetHeight = (ScreenUtils.getScreenHeight() * ratio).toInt()
        val params = mapArea.layoutParams
        params.height = targetHeight
        // The params object is assigned back so the view picks up the new height.
        mapArea.layoutParams = params
        YLog.i(
            logTag,
            StringDecoder.decode("", "") + ScreenUtils.getScreenHeight() + StringDecoder.decode("", "") + mapArea.layoutParams.height
        )
    }

    /**
     * Acts only while the panel is visible. This way the animation stop and the reward ad call
     * happen once per actual hide, even though onResume and the permission callback call this
     * repeatedly.
     */
    private fun hideBottomPanel() {
        if (mViewBind.clBottom.visibility == View.VISIBLE) {
            mViewBind.clBottom.visibility = View.GONE

            // 停止动画
            ButtonAnimationHelper.hide(mViewBind.ivGuide)
            AdLoader.showRewardAd(activity, 227, null)
        }
    }

    /**
     * Sets up the map layer and callbacks before any location data arrives, then initialises the
     * location client through locationViewModel.
     */
    private fun initMap() {
        // Consent is declared before initLocationClient, so the client is created after it.
        LocationClient.setAgreePrivacy(true)

        locationViewModel.initLocationClient()

        // 设置定位模式，有 三种定位模式：普通、跟随、罗盘
        val config = MyLocationConfiguration.Builder(locationMode, true)
            .setAnimation(true)
            .setMarkerRotation(false)
            .build()

        mViewBind.vMapView.let { view ->
            with(view) {
                // The location layer must be enabled for the setMyLocationData calls in
                // createObserver to draw the location dot.
                map.isMyLocationEnabled = true
                //地图加载完成后，回调
                map.setOnMapLoadedCallback {
                    // Configuration and camera are applied only once the map has loaded.
                    YLog.i(logTag, StringDecoder.decode("", ""))
                    map.setMyLocationConfiguration(config)
                    // 定位初始化
                    val builder = MapStatus.Builder()
                    // The initial camera uses zoom 15 on the current fields. These are still the
                    // defaults unless a fix arrived before loading finished; the first fix later
                    // animates to zoom 18.
                    builder.overlook(0f)
                        .zoom(15f)
                        .target(LatLng(latitude, longitude))
                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                }
                map.setOnMapRenderCallbadk {
                    YLog.i(logTag, StringDecoder.decode("", ""))
                }
                showZoomControls(false)
            }
        }
    }

    private fun initClickListeners() {
        // One handler serves all listed views and dispatches on the clicked view.
        setOnclickNoRepeat(
            mViewBind.tvRequestPermission,
            mViewBind.clSearch,
            mViewBind.ivRefresh,
            mViewBind.ivSetRatio,
            mViewBind.clBottom,
            mViewBind.tvTitle,
            mViewBind.tvLocation,
            mViewBind.flRequestPermission
        ) { v ->
            when (v) {

                // Always requests permission. The two tracking calls differ only by whether the
                // bottom panel was visible at the tap.
                mViewBind.tvRequestPermission -> {
                    requestLocationPermission()
                    if (mViewBind.clBottom.visibility == View.VISIBLE) {
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""), arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    } else {
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""), arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }
                }

                // Opens the search screen only when permission is held; otherwise the tap becomes
                // a permission request. Nothing happens without a context.
                mViewBind.clSearch -> {
                    context?.let {
                        if (hasLocationPermission()) {
                            BusLineSearchDestinationActivity.start(it)
                            AppTracker.trackEventWithParams(
                                StringDecoder.decode("", ""),
                                arrayMapOf(
                                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                                )
                            )
                        } else {
                            requestLocationPermission()
                        }
                    }
                }

                mViewBind.flRequestPermission -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                    }
                }

                // With permission, this requests a fresh fix through stopLocating. That fix, via
                // bdLocationData, then triggers a new nearby search.
                mViewBind.ivRefresh -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                    } else {
                        stopLocating()
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""), arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }
                }

                // Each tap flips expanded, swaps the icon and resizes the map.
                mViewBind.ivSetRatio -> {
                    expanded = !expanded
                    if (expanded) {
                        mViewBind.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_fold)
                    } else {
                        mViewBind.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_spread)
                    }
                    adjustMapHeight(expanded)
                }

                // Tapping the panel itself hides it and records an event.
                mViewBind.clBottom -> {
                    hideBottomPanel()
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }

                // These labels only prompt for permission when it is missing; otherwise taps do
                // nothing.
                mViewBind.tvLocation, mViewBind.tvTitle -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        val recyclerView = mViewBind.recyclerView
        // Two vertical columns. Up to 10 off-screen item views are kept so scrolling back does not
        // rebind them.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = stationAdapter
        // 设置离屏缓存数量
        recyclerView.setItemViewCacheSize(10)

        stationAdapter.setOnStationClickListener(object : dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation1Adapter.OnStationClickListener {
            override fun onStationClick(position: Int, bean: BusLineStationBean?, holder: BusLineStation1Adapter.StationHolder?) {
                // 有位置权限时进入站点详情，否则申请权限
                if (!hasLocationPermission()) {
                    requestLocationPermission()
                } else {
                    // Passes bean?.poiInfo, so a null bean yields a null POI for the detail
                    // screen.
                    StationDetailActivity.start(recyclerView.context, bean?.poiInfo)
                }
            }

            override fun onPoiClick(position: Int, poiInfo: PoiInfo?, lineName: String?, holder: BusLineStationBusLine1Adapter.StationBusLineHolder?) {
                // The destination PoiInfo carries only the line name. It is passed ahead of the
                // tapped station's POI, with no permission check on this path.
                val endPlaceInfo = PoiInfo().apply { name = lineName }
                BusLineRouteDetailActivity.startActivity(recyclerView.context, endPlaceInfo, poiInfo)
            }
        })
    }

    /**
     * Both permission strings must be granted. requireContext throws when the fragment is
     * detached, so this must only be called while attached.
     */
    private fun hasLocationPermission(): Boolean =
        PermissionChecker.isGranted(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

    /**
     * Chooses between opening system settings and showing the in-app tips dialog. With cached
     * channel data, the first call sets a stored flag and opens settings, and later calls fall
     * through. When MapHelper reports the navigation prompt as shown, settings open on every call.
     * Only when both checks fall through is the tips dialog shown.
     */
    private fun requestLocationPermission() {
        if (ChannelFlags.hasCachedData()) {
            if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                // The flag is written before opening settings, which makes the cached-data branch
                // run once.
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                activity?.let { SettingsLauncher.openSettingsForRom(it) }
                return
            }
        }
        if (MapHelper.getInstanceLazy().hasShownNaviPrompt()) {
            SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            activity?.let { SettingsLauncher.openSettingsForRom(it) }
            return
        }

        // The dialog reports the choice as an int. With 1, the description dialog and the system
        // request start together, and the description stays up until permissionLauncher's callback
        // dismisses it. Any other value shows a toast and records a separate event.
        requireContext().let { context ->
            LocationPermissionTipsDialog(context) {
                if (it == 1) {
                    permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1))
                    permissionDialog?.show()
                    permissionLauncher.launch(arrayOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ))
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                } else {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }.show()
            // Records that the tips dialog was shown, independent of the later choice.
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
            )
        }
    }

    /**
     * Asks locationViewModel for a location. Exceptions are printed and swallowed so a failing
     * request does not break the click or lifecycle callback that called it.
     */
    private fun stopLocating() {
        try {
            locationViewModel.requestLocation()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in a field initializer, which meets the AndroidX rule that result launchers be
     * registered before the fragment is created. The callback first dismisses the description
     * dialog.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            permissionDialog?.dismiss()
            // Every requested permission must be granted. An empty result map also counts as
            // granted, because all() is true for no elements.
            val granted = results.values.all { it }
            // On grant, the overlay and panel are hidden and a location request starts. The
            // resulting fix leads to a nearby search through bdLocationData.
            if (granted) {
                mViewBind.flRequestPermission.visibility = View.GONE
                hideBottomPanel()
                stopLocating()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""), arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            } else {
                // A missing activity counts as not permanently denied. The two outcomes differ
                // only in the toast shown.
                val showSettings = activity?.let {
                    PermissionChecker.isPermanentlyDenied(
                        it,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                } ?: false
                if (showSettings) {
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

    /**
     * Shows the bottom panel only when settings returned RESULT_OK and permission is still
     * missing.
     */
    private var settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            YLog.d(logTag, StringDecoder.decode("", "") + result)
            if (result.resultCode == Activity.RESULT_OK) {
                if (!hasLocationPermission()) {
                    showBottomPanel()
                }
            }
        }

    private fun showBottomPanel() {
        // MapHelper can suppress the panel entirely. Otherwise, unlike hideBottomPanel, there is
        // no visibility check, so the event, animation and ad request happen on every call.
        if (MapHelper.getInstanceLazy().shouldHidePermissionPanel()) return
        mViewBind.clBottom.visibility = View.VISIBLE
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )

        // 启动动画
        ButtonAnimationHelper.show(mViewBind.ivGuide)
        AdLoader.showRewardAd(activity, 226, null)
    }

    /**
     * Rebuilds markers and list items from poiList. It only adds overlays, so callers clear the
     * map first, as the NO_ERROR branch does.
     */
    private fun updateSitemap() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        stationBeans.clear()
        for (poi in poiList) {
            Log.d(logTag, StringDecoder.decode("", "") + poi)
            addPoiMarker(poi)
            // Each bean wraps its POI so stationAdapter can hand it back in click callbacks.
            stationBeans.add(BusLineStationBean(poiInfo = poi))
        }
        stationAdapter.setStations(stationBeans)

        mViewBind.vMapView.map?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // Markers are matched to POIs by title, which addPoiMarker sets to the POI name.
                // With duplicate names, the first POI in poiList wins.
                val title = if (marker?.title != null) marker.title else ""
                val poi = poiList.firstOrNull { it.name == title }

                // True is returned on every path, including markers with no matching POI.
                if (poi == null) {
                    YLog.w(logTag, StringDecoder.decode("", "") + title)
                    return true
                }
                // Bus lines are parsed from the POI's address field. The result feeds both the
                // dialog and the log line below.
                val recordList = searchRecordViewModel.parseBusLines(poi.address)
                // The isAdded check keeps a second tap from adding the same dialog fragment twice,
                // which FragmentManager rejects.
                if (!busLineDialog.isAdded) {
                    // No dialog is shown without an activity. The station name doubles as the
                    // dialog's fragment tag.
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        busLineDialog
                            .setTitle(title)
                            .setBusLines(recordList)
                            .setOnSearchClickListener {
                                context?.let {
                                    BusLineSearchDestinationActivity.start(it)
                                }
                            }
                            .showDialog(
                                fragmentManager,
                                title
                            )
                    }

                    YLog.i(
                        logTag,
                        StringDecoder.decode("", "") + title + StringDecoder.decode("", "") + recordList
                    )
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                } else {
                    YLog.i(logTag, StringDecoder.decode("", ""))
                }
                return true
            }
        })
    }

    /**
     * 添加站点标签
     */
    private fun addPoiMarker(poiInfo: PoiInfo) {
        // Each POI becomes one marker at its location with the shared icon. A rich-view label with
        // the name is attached to the marker, so it moves with it.
        val poiLocation = poiInfo.location
        val latLng = LatLng(poiLocation.latitude, poiLocation.longitude)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(locationIcon)
            .zIndex(9)
            .draggable(true)
            .clickable(true)
        val marker = mViewBind.vMapView.map?.addOverlay(markerOptions) as Marker
        // This title is the key onMarkerClick uses to find the POI again.
        marker.title = poiInfo.name
        val frameLayout = FrameLayout()
        frameLayout.setGravity(Gravity.CENTER)
        frameLayout.setClickable(true)
        frameLayout.setBackground(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_bus_station_bg))
        val labelUI = LabelUI()
        labelUI.setText(poiInfo.name)
        labelUI.setGravity(UIGravity.CENTER)
        labelUI.setPadding(
            a_2.b(10),
            a_2.b(4),
            a_2.b(10),
            a_2.b(6)
        )
        val labelStyle = TextStyle()
        // Reading resources needs an attached fragment. This runs only from updateSitemap, after
        // the isFragmentAlive check in onGetPoiResult.
        labelStyle.setTextColor(resources.getColor(R.color.theme_color))
        labelStyle.setTextSize(a_2.b(10))
        labelUI.setTextStyle(labelStyle)
        frameLayout.addView(labelUI)
        val richView = RichView()
        richView.setView(frameLayout)
        marker.addRichView(richView)
    }

    fun dismissLoading() {
        loadingDialog.hideLoading()
    }

    fun prepareSearch() {
        // Hides before showing, so each search restarts the loading dialog.
        dismissLoading()
        loadingDialog.showLoading()
    }

    /**
     * 在当前位置附近进行兴趣点搜索
     */
    fun searchNearbyStations() {
        prepareSearch()
        YLog.i(logTag, StringDecoder.decode("", ""))
        val centerPoint = LatLng(latitude, longitude)
        // Requests up to 50 POIs per page within 800 m of the stored coordinates, using the
        // current pageIndex. radiusLimit(false) lets the service return results outside that
        // radius.
        val option = PoiNearbySearchOption()
            .keyword(StringDecoder.decode("", ""))
            .location(centerPoint)
            .radius(800)
            .pageNum(pageIndex)
            .pageCapacity(50)
            .radiusLimit(false)
            .scope(2)

        // Asynchronous; the result is handled in poiSearchListener.onGetPoiResult.
        poiSearch.searchNearby(option)
    }

    override fun createObserver() {
        super.createObserver()
        locationViewModel.run {
            myLocationData().observe(this@SitemapNew1Fragment) { data ->
                mViewBind.vMapView.map.setMyLocationData(data)
            }
            // Each fix updates the stored coordinates and the location dot and moves the camera on
            // the first fix only. It then starts a new nearby search, so every accepted fix costs
            // one search request.
            bdLocationData().observe(this@SitemapNew1Fragment) { bdLocation ->
                if (bdLocation == null) return@observe
                try {
                    // Fixes without a district are dropped entirely, coordinates included.
                    if (bdLocation.district == null || mViewBind.vMapView == null) return@observe
                    YLog.i(logTag, StringDecoder.decode("", "") + bdLocation)
                    Log.d(logTag, StringDecoder.decode("", "") + bdLocation.radius)
                    Log.d(
                        logTag,
                        StringDecoder.decode("", "") + bdLocation.direction +
                            StringDecoder.decode("", "") + bdLocation.latitude +
                            StringDecoder.decode("", "") + bdLocation.longitude
                    )
                    latitude = bdLocation.latitude
                    longitude = bdLocation.longitude

                    val locData = MyLocationData.Builder()
                        .accuracy(bdLocation.radius) // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(currentDirection())
                        .latitude(bdLocation.latitude)
                        .longitude(bdLocation.longitude)
                        .build()
                    val baiduMap = mViewBind.vMapView.map
                    baiduMap.setMyLocationData(locData)
                    // The flag flips on the first fix, so later fixes only move the dot and keep
                    // the user's zoom and pan. For example, the first fix animates to zoom 18 and
                    // the next one leaves the camera alone.
                    if (firstLocate) {
                        firstLocate = false
                        val ll = LatLng(bdLocation.latitude, bdLocation.longitude)
                        val builder = MapStatus.Builder()
                        builder.target(ll).zoom(18.0f)
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                    }
                    // Runs on every accepted fix, after the fields above are updated, so the
                    // search centers on this fix.
                    searchNearbyStations()

                    mViewBind.tvLocation.text = bdLocation.district.toString()

                } catch (e: Exception) {
                    // Exceptions inside one update are printed and swallowed so the observer keeps
                    // receiving fixes.
                    e.printStackTrace()
                }
            }
            myLocationData().observe(this@SitemapNew1Fragment) { data ->
                mViewBind.vMapView.map.setMyLocationData(data)
            }
        }
        // A refresh event rebinds every list item without reloading POIs.
        appViewModel.refreshEvent.observeInFragment(this) {
            YLog.i(logTag, StringDecoder.decode("", ""))
            // 通知Adapter刷新所有数据
            stationAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(logTag, StringDecoder.decode("", ""))
        // Map, clicks and list are set up before the permission check, because both branches below
        // touch the map or start location work.
        initMap()
        initClickListeners()
        initRecyclerView()
        if (MapHelper.getInstanceLazy().shouldHideHeader()) {
            mViewBind.clMapContent.gone()
        }
        // 检查是否已经有位置权限
        if (hasLocationPermission()) {
            // With permission, the panel is hidden and a fix is requested; the nearby search
            // follows from bdLocationData.
            hideBottomPanel()
            stopLocating()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""), arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
            mViewBind.flRequestPermission.visibility = View.GONE
        } else {
            // Without permission, the overlay is shown and the map is centered through
            // moveMapCenter. The search starts immediately around the stored coordinates.
            mViewBind.flRequestPermission.visibility = View.VISIBLE
            mViewBind.vMapView.map.apply {
                this@SitemapNew1Fragment.moveMapCenter(this)
            }
            searchNearbyStations()

            val savedFlag = SpHelper.getBoolean(StringDecoder.decode("", ""), false)
            if (!ChannelFlags.hasCachedData()) {
                showBottomPanel()
            } else {
                if (!savedFlag) {
                    showBottomPanel()
                } else {
                    showBottomPanel()
                }
            }
        }
    }

    override fun lazyLoadData() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        // Records an event on lazy load, then shows reward ad slot 62 unless MapHelper says to
        // skip it.
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
        if (MapHelper.getInstanceLazy().shouldSkipAd()) {
            YLog.i(
                logTag,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return
        }
        AdLoader.showRewardAd(activity, 62, null)
    }

    override fun onDestroyView() {
        try {
            // The location layer is disabled before MapView is destroyed, then the location client
            // is released. Exceptions are swallowed so super.onDestroyView always runs.
            mViewBind.vMapView.map.isMyLocationEnabled = false
            mViewBind.vMapView.onDestroy()
            locationViewModel.releaseLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Tied to the fragment, not the view. Because poiSearch is lazy, this line creates an
        // instance if no search ever ran.
        poiSearch.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        // MapView is paused before super.onPause, and location updates are paused after it.
        mViewBind.vMapView.onPause()
        super.onPause()
        locationViewModel.pauseLocation()
    }

    override fun onResume() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        mViewBind.vMapView.onResume()
        super.onResume()
        // On resume with permission, the panel is hidden (a no-op if already hidden) and a fix is
        // requested. Returning from settings after granting therefore starts a search.
        if (hasLocationPermission()) {
            hideBottomPanel()
            stopLocating()
        }
    }
}
