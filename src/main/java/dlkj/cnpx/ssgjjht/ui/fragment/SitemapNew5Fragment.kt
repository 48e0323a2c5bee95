/*
 * Shows a map around the user's position, runs a nearby POI search around that point, and lists
 * the results both as map markers and as rows in a station list. Location fixes arrive through
 * locationViewModel's LiveData. The first fix recentres the map, starts a search and requests
 * weather; later fixes search again only when the position changed or the list is empty. The
 * search listener fills poiList, and updateSitemap turns poiList into markers and
 * BusLineStationBean rows; tapping a marker finds its PoiInfo by title and opens a line dialog.
 * Without location permission a banner is shown and the search runs around the stored default
 * coordinates. requestLocationPermission either opens system settings or chains a tips dialog, a
 * rationale dialog and the runtime request, whose result hides the banner and starts location.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hyy.highlightpro.c.a_2
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapNew5Binding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.getAppViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.StationDetailActivity
import app.ui.activity.BusLineRouteDetailActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation2Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNew2Adapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.GuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.GuideDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.BusLineViewUtils
import app.utils.ChannelFlags
import app.utils.SettingsLauncher
import app.utils.WeatherHelper
import app.utils.animateMapTo
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineWeatherViewModel
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive
import permission.core.util.PermissionChecker

/**
 * Uses a plain BaseViewModel as its own model, while location, weather and search-record work goes
 * through the viewModels() instances declared below, which are scoped to this fragment.
 */
class SitemapNew5Fragment : BaseFragment1<BaseViewModel, FragmentSitemapNew5Binding>() {

    // 页码。
    private var pageIndex = 0
    // 定位精度半径。
    private var radius: Float = 0f
    // 权限弹窗是否已展示。
    private var permissionShown = false
    // 当前展示的权限说明弹窗（用于关闭）。
    private var permissionDialog: PermissionDescriptionDialog? = null
    // 线路搜索记录视图模型。
    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    // 线路搜索记录视图模型（副实例）。
    private val searchRecordViewModelAlt: BusLineSearchRecordViewModel by viewModels()
    // 天气视图模型。
    private val weatherViewModel: BusLineWeatherViewModel by viewModels()
    // 定位视图模型。
    private val locationViewModel: BusLineLocationViewModel by viewModels()
    // 日志标识。
    private val TAG = SitemapNew5Fragment::class.java.simpleName

    // 当前经度。
    private var longitude: Double = 116.403869
    // 当前纬度。
    private var latitude: Double = 39.915446

    // 引导弹窗（懒加载）。
    private val guideDialog by lazy { GuideDialog() }
    // 引导放弃弹窗（懒加载）。
    private val guideDetainmentDialog by lazy { GuideDetainmentDialog() }

    /**
     * 站点列表适配器（懒加载）。
     */
    private val stationAdapter by lazy {
        // context is null while the fragment is detached, so the application context keeps lazy
        // creation from failing if the adapter is first touched then.
        val context = context ?: AppHolder.getAppContext()
        BusLineStation2Adapter(context, viewModel = searchRecordViewModel)
    }

    // 地图定位模式。
    private var locationMode = MyLocationConfiguration.LocationMode.FOLLOWING
    // 定位图标。
    private val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)
    // 是否首次定位。
    private var firstLocate = true

    // 站点线路弹窗（懒加载）。
    private val busLineDialog by lazy { StationBusLineDialog() }

    // 最近一次 POI 搜索结果。
    private val poiList: ArrayList<PoiInfo> = ArrayList()

    // 站点列表数据。
    private var stationBeanList = ArrayList<BusLineStationBean>()

    /**
     * POI 搜索监听。
     */
    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        // Only onGetPoiResult does any work; the indoor and detail callbacks are left empty.
        override fun onGetPoiIndoorResult(res: PoiIndoorResult?) {
        }

        override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
        }

        override fun onGetPoiDetailResult(result: PoiDetailResult?) {

        }

        override fun onGetPoiResult(result: PoiResult?) {
            // The search answers asynchronously and may arrive after the view is gone, so the
            // binding is not touched once isFragmentAlive reports false.
            if (!isFragmentAlive()) {
                YLog.i(TAG, StringDecoder.decode("", ""))
                return
            }
            // lifecycleScope runs on the main dispatcher and is cancelled with the fragment's
            // lifecycle, so the dialog started by resetLoadingDialog is hidden on the UI thread.
            lifecycleScope.launch {
                dismissLoading()
            }
            YLog.i(TAG, StringDecoder.decode("", "") + result)
            // 查询无结果。
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // Removes the markers from the map but leaves poiList and the adapter's rows
                // unchanged.
                pageIndex = 0
                mViewBind.B.map.clear()
                ToastUtils.showShort(StringDecoder.decode("", ""))
            } else if (result.error === SearchResult.ERRORNO.NO_ERROR) {
                // Every old marker is removed before updateSitemap adds one marker per PoiInfo, so
                // the markers match the new poiList.
                mViewBind.B.map.clear()
                poiList.clear()
                poiList.addAll(result.allPoi)
                updateSitemap()
            }
            // 检索词有歧义。
            else if (result.error === SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                // Builds a toast from the suggested cities. Any other error code falls through all
                // three branches, and only the loading dialog is hidden.
                var strInfo = StringDecoder.decode("", "")
                for (cityInfo in result.suggestCityList) {
                    strInfo += cityInfo.city
                    strInfo += ""
                }
                strInfo += StringDecoder.decode("", "")
                ToastUtils.showShort(strInfo)
            }
        }
    }

    /**
     * POI 搜索实例。
     */
    private val poiSearch by lazy {
        // Created on first use by searchNearbyPois, with poiSearchListener attached; released in
        // onDestroy.
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(poiSearchListener)
        }
    }

    // 加载弹窗（懒加载）。
    private val loadingDialog by lazy {
        LoadingDialog2(activity, R.layout.custom_center_toast_bus_line_loading, 0)
    }

    /**
     * 动态权限请求结果监听。
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        permissionDialog?.dismiss()
        // An empty result map counts as granted, because all returns true when there are no
        // entries.
        val granted = results.values.all { it }
        if (granted) {
            // Starting location here sends the next fix into the observer in createObserver, which
            // recentres the map and searches.
            mViewBind.s.visibility = View.GONE
            hideBanner()
            refreshLocation()
            // 权限授予成功。
            AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            ))
        } else {
            // With no activity this is false, so the second toast is shown.
            val shouldShow = activity?.let {
                PermissionChecker.shouldShowRationale(it, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } == true
            if (shouldShow) {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
            AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            ))
        }
    }

    /**
     * Activity Result 回调：返回成功且仍无定位权限时显示权限提醒 Banner。
     */
    private var settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        YLog.d(TAG, StringDecoder.decode("", "") + result)
        // Any result other than RESULT_OK is ignored. Returning with permission still missing
        // brings the banner back.
        if (result.resultCode == Activity.RESULT_OK) {
            if (!hasLocationPermission()) {
                showBanner()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(TAG, StringDecoder.decode("", ""))
        // Map and list are set up before any location or search starts below, because search
        // results write to both.
        initMap()
        initStationList()
        if (MapHelper.getInstanceLazy().isNaviEnabledForType()) {
            mViewBind.c.gone()
        }
        initClickListeners()

        // Granted: hide s and the banner and start location. Not granted: show s, search right
        // away, and show the banner.
        val hasPermission = hasLocationPermission()
        if (hasPermission) {
            hideBanner()
            refreshLocation()
            // 权限已具备时上报。
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""), arrayMapOf(
                    Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                    Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
            )
            mViewBind.s.visibility = View.GONE
        } else {
            mViewBind.s.visibility = View.VISIBLE
            // 先使用默认中心点搜索。
            animateMapTo(mViewBind.B.map)
            // Uses latitude and longitude as they stand, which before any fix are the initial
            // field values 39.915446 and 116.403869.
            searchNearbyPois()

            val shown = SpHelper.getBoolean(StringDecoder.decode("", ""), false)
            val chnDirty = !ChannelFlags.hasCachedData()
            if (chnDirty) {
                showBanner()
            } else if (shown) {
                showBanner()
            } else {
                showBanner()
            }
        }
    }

    override fun lazyLoadData() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        )
        // When canShowNaviGuide is true the method returns before the reward ad with id 62 is
        // requested.
        if (MapHelper.getInstanceLazy().canShowNaviGuide()) {
            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        AdLoader.showRewardAd(activity, 62, null)
    }

    override fun createObserver() {
        weatherViewModel.getCurrentWeather().observe(this) { bean ->
            updateWeather(bean)
        }

        // Main location pipeline. Each fix updates the stored coordinates and the map's location
        // layer, then decides whether to search again.
        locationViewModel.getLocationResult().observe(this) { data ->
            try {
                // A fix without a district is dropped whole, even if it has coordinates.
                if (data == null || data.district == null || mViewBind.B == null) {
                    return@observe
                }
                YLog.i(TAG, StringDecoder.decode("", "") + data)
                Log.d(TAG, StringDecoder.decode("", "") + data.radius)
                Log.d(
                    TAG,
                    StringDecoder.decode("", "") + data.direction + StringDecoder.decode("", "") + data.latitude + StringDecoder.decode("", "") + data.longitude
                )
                // Compared against the stored values before they are overwritten just below, so
                // this order matters. Doubles are compared exactly, so a change of 0.000001 in
                // latitude counts as a move.
                val isDiffLocation =
                    if (latitude != data.latitude || longitude != data.longitude) true else false
                latitude = data.latitude
                longitude = data.longitude
                radius = data.radius
                val locationData = MyLocationData.Builder()
                    .accuracy(data.radius)
                    .direction(locationViewModel.getDirection())
                    .latitude(data.latitude)
                    .longitude(data.longitude)
                    .build()
                val baiduMap = mViewBind.B.map
                baiduMap.setMyLocationData(locationData)
                // Only the first accepted fix zooms to 18 and requests weather. Example: first fix
                // at (31.2, 121.4) animates there, searches within 800 around it, and passes
                // data.address.adcode as a string.
                if (firstLocate) {
                    firstLocate = false
                    val latLng = LatLng(data.latitude, data.longitude)
                    val builder = MapStatus.Builder()
                    builder.target(latLng).zoom(18f)
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

                    // 开始自动查询。
                    searchNearbyPois()
                    var cityCode = data.address.adcode
                    weatherViewModel.requestWeather(cityCode.toString(), {}, {})
                } else {
                    // A later fix at the same exact coordinates searches again only while
                    // stationBeanList is empty.
                    if (isDiffLocation || stationBeanList.size == 0) {
                        searchNearbyPois()
                    }
                }
                mViewBind.r.text = MapHelper.getInstanceLazy().endPlaceName
                // Location stops after each fix that gets this far. onResume and the permission
                // result call refreshLocation to start it again.
                locationViewModel.stopLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A second source that only moves the location layer; it never triggers a search.
        locationViewModel.getMyLocationData().observe(this) { locationData ->
            mViewBind.B.map.setMyLocationData(locationData)
        }

        // An app-wide event redraws all station rows with their current data.
        getAppViewModel().getAppEvents().observeInFragment(this) {
            YLog.i(TAG, StringDecoder.decode("", ""))
            stationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 搜索附近站点。
     */
    fun searchNearbyPois() {
        // Shows the loading dialog; onGetPoiResult hides it when the answer arrives.
        resetLoadingDialog()
        YLog.i(TAG, StringDecoder.decode("", ""))
        // Searches a radius of 800 around the current coordinates and asks for page pageIndex with
        // up to 50 POIs. The result is delivered to poiSearchListener, not returned here.
        val nearbyOption = PoiNearbySearchOption()
            .keyword(StringDecoder.decode("", ""))
            .location(LatLng(latitude, longitude))
            .radius(800)
            .pageNum(pageIndex)
            .pageCapacity(50)
            .radiusLimit(false)
            .scope(2)
        poiSearch.searchNearby(nearbyOption)
    }

    /**
     * Nothing in this class reads or sets permissionShown except this getter and the setter below.
     */
    fun isPermissionShown(): Boolean = permissionShown

    fun setPermissionShown(shown: Boolean) {
        permissionShown = shown
    }

    /**
     * 初始化地图。
     */
    private fun initMap() {
        // Set before locationViewModel.initLocation, so the flag is in place when location setup
        // runs.
        LocationClient.setAgreePrivacy(true)
        locationViewModel.initLocation()

        // Built once here but applied only inside the map-loaded callback below.
        val config = MyLocationConfiguration.Builder(locationMode, true)
            .setAnimation(true)
            .setMarkerRotation(false)
            .build()

        val baiduMapView = mViewBind.B
        baiduMapView.map.setMyLocationEnabled(true)
        // Once the map has loaded, applies the location style and animates the overlook to 0.
        baiduMapView.map.setOnMapLoadedCallback {
            YLog.i(TAG, StringDecoder.decode("", ""))
            baiduMapView.map.setMyLocationConfiguration(config)

            val builder = MapStatus.Builder()
            builder.overlook(0.0f)
            val status = builder.build()
            val msu = MapStatusUpdateFactory.newMapStatus(status)
            baiduMapView.map.animateMapStatus(msu)
        }
        baiduMapView.map.setOnMapRenderCallbadk {
            YLog.i(TAG, StringDecoder.decode("", ""))
        }

        baiduMapView.showZoomControls(false)
    }

    /**
     * 按屏幕高度比例调整列表容器高度（展开 0.5，收起 0.3）。
     */
    internal fun updateListHeight(expanded: Boolean) {
        val container = mViewBind.b
        val ratio = if (expanded) 0.5f else 0.3f
        val height = (ScreenUtils.getScreenHeight() * ratio).toInt()
        val layoutParams = container.layoutParams
        layoutParams.height = height
        // Assigning the params back is what makes the new height take effect; changing height on
        // the existing object alone would not relayout the view.
        container.layoutParams = layoutParams
        YLog.i(
            TAG,
            StringDecoder.decode("", "") + ScreenUtils.getScreenHeight() + StringDecoder.decode("", "") + container.layoutParams.height
        )
    }

    /**
     * 初始化站点列表。
     */
    private fun initStationList() {
        val recyclerView = mViewBind.o
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = stationAdapter
        // Keeps up to 10 off-screen row views without rebinding.
        recyclerView.setItemViewCacheSize(10)

        stationAdapter.setListener(object : BusLineStation2Adapter.OnItemClickListener {
            override fun onStationClick(
                adapterPosition: Int,
                item: BusLineStationBean,
                holder: BusLineStation2Adapter.StationHolder
            ) {
                // Without permission a station tap asks for permission instead of opening the
                // detail screen.
                if (!hasLocationPermission()) {
                    requestLocationPermission()
                    return
                }
                StationDetailActivity.start(
                    recyclerView.context,
                    item.poiInfo
                )
            }

            override fun onBusLineClick(
                adapterPosition: Int,
                item: PoiInfo,
                line: String,
                holder: BusLineStationBusLineNew2Adapter.StationBusLineHolder
            ) {
                // The line is passed as a new PoiInfo whose only field set is the line name,
                // together with the tapped station.
                val poiInfo = PoiInfo()
                poiInfo.name = line
                BusLineRouteDetailActivity.startActivity(recyclerView.context, poiInfo, item)
            }

        })

        // When BusLineViewUtils calls update, every row is rebound.
        BusLineViewUtils.registerListener(
            recyclerView.javaClass.hashCode(),
            object : BusLineViewUtils.UpdateListener {
                override fun update() {
                    stationAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * 初始化常用点击事件。
     */
    private fun initClickListeners() {
        // One SitemapClickListener instance receives the clicks from all seven views passed below,
        // with this fragment as its second argument.
        val handler = SitemapClickListener(mViewBind, this)
        mViewBind.apply {
            setOnclickNoRepeat(
                t,
                d,
                j,
                l,
                e,
                r,
                s
            ) { handler(it) }
        }

    }

    /**
     * 检测是否已获得定位权限
     */
    internal fun hasLocationPermission(): Boolean {
        // requireContext throws if the fragment is not attached, so this is only called from live
        // lifecycle or click paths.
        return PermissionChecker.isGranted(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    /**
     * 请求定位权限（非阻塞弹窗 + 目的说明弹窗 + 动态权限）
     */
    internal fun requestLocationPermission() {
        // The first request while ChannelFlags has cached data sets the stored flag and opens
        // settings instead of any dialog. Later calls find the flag set and go on to the checks
        // below.
        if (ChannelFlags.hasCachedData() && SpHelper.getBoolean(StringDecoder.decode("", ""), false).not()) {
            SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            activity?.let { act ->
                SettingsLauncher.openSettingsForRom(act)
            }
            return
        }
        // Once hasShownNaviPrompt is true, every request goes straight to settings.
        if (MapHelper.getInstanceLazy().hasShownNaviPrompt()) {
            SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            activity?.let { act ->
                SettingsLauncher.openSettingsForRom(act)
            }
            return
        }
        // Result 1 shows the rationale dialog and then launches the runtime request;
        // permissionLauncher's callback dismisses that dialog. Any other result only shows a toast
        // and tracks an event.
        val dialog = LocationPermissionTipsDialog(requireContext()) { result ->
            if (result == 1) {
                // 在真正触发动态权限前，先弹出目的说明框。
                permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1)).apply {
                    show()
                }
                permissionLauncher.launch(
                    arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                )
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                )
            }
        }
        // The tracking event for the tips dialog is sent as soon as the dialog is shown, before
        // the user chooses.
        dialog.show()
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            )
        )
    }

    /**
     * 隐藏权限提醒 Banner
     */
    internal fun hideBanner() {
        // Acts only while e is visible, so the hide animation and the ad with id 227 run once per
        // hide, even though onResume calls this every time.
        if (mViewBind.e.visibility == View.VISIBLE) {
            mViewBind.e.visibility = View.GONE
            mViewBind.f.let { v ->
                ButtonAnimationHelper.hide(v)
            }
            AdLoader.showRewardAd(activity, 227, null)
        }
    }

    /**
     * 定位权限刷新定位
     */
    internal fun refreshLocation() {
        // Exceptions from starting location are printed and swallowed, so callers carry on.
        try {
            locationViewModel.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示权限提醒 Banner
     */
    private fun showBanner() {
        // In primary mode the banner is never shown. Otherwise there is no visibility check, so
        // each call tracks an event and requests the ad with id 226 again.
        if (MapHelper.getInstanceLazy().isPrimaryMode()) {
            return
        }
        mViewBind.e.visibility = View.VISIBLE
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        )
        mViewBind.f.let { v ->
            ButtonAnimationHelper.show(v)
        }
        AdLoader.showRewardAd(activity, 226, null)
    }

    /**
     * 更新站点列表与地图标记。
     */
    private fun updateSitemap() {
        // Rebuilds stationBeanList from poiList, adding one marker per PoiInfo as it goes, then
        // hands the whole list to the adapter.
        YLog.i(TAG, StringDecoder.decode("", ""))
        stationBeanList.clear()
        for (info in poiList!!) {
            Log.d(TAG, StringDecoder.decode("", "") + info)
            addStationMarker(info)

            val e = BusLineStationBean(info)
            BusLineViewUtils.cachePoiArrivals(info)
            stationBeanList.add(e)
        }

        stationAdapter.updateData(stationBeanList)

        // The listener is replaced on every rebuild, so it always searches the current poiList.
        mViewBind.B.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                val stationName = marker?.title ?: ""
                // Matches by name: a marker whose title is shared by several POIs resolves to the
                // first one, and a null marker looks up an empty name.
                val poiInfo = poiList?.firstOrNull { info: PoiInfo -> info.name == stationName }
                if (poiInfo == null) {
                    YLog.w(TAG, StringDecoder.decode("", "") + stationName)
                    // Returning true consumes the tap, including taps whose station is not found.
                    return true
                }
                val lines = searchRecordViewModel.parseBusLines(poiInfo.address)
                // busLineDialog is one lazy instance, so a tap while it is already added is
                // ignored rather than showing it a second time.
                if (busLineDialog.isAdded) {
                    YLog.i(TAG, StringDecoder.decode("", ""))
                    return true
                }
                // With no activity there is no fragment manager and no dialog; the log and
                // tracking below still run.
                activity?.supportFragmentManager?.let { fm ->
                    busLineDialog
                        .setTitle(stationName)
                        .setBusLines(lines)
                        .setOnBusLineClickListener { station, lineName ->
                            val lineInfo = PoiInfo()
                            lineInfo.name = lineName
                            BusLineRouteDetailActivity.startActivity(requireContext(), lineInfo, station)
                        }
                        .showDialog(fm, stationName)
                }
                YLog.i(TAG, StringDecoder.decode("", "") + stationName + StringDecoder.decode("", "") + lines)
                // 上报地图站点点击。
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""), arrayMapOf(
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                )
                return true
            }
        })
    }

    /**
     * 添加站点标记。
     */
    private fun addStationMarker(info: PoiInfo) {
        // Every marker shares markerIcon and draws at zIndex 9; its title is set to the POI name
        // that onMarkerClick uses for the lookup.
        val point = LatLng(info.location.latitude, info.location.longitude)

        val option = MarkerOptions()
            .position(point)
            .icon(markerIcon)
            .zIndex(9)
            .draggable(true)
            .clickable(true)

        // addOverlay returns an Overlay, so the cast is needed to set the title and attach the
        // rich view.
        val overlay = mViewBind.B.map.addOverlay(option) as Marker
        overlay.title = info.name

        // Builds a label with the station name on a background image and attaches it to the marker
        // as a rich view.
        val root = com.baidu.mapapi.map.bmsdk.ui.FrameLayout().apply {
            setGravity(Gravity.CENTER)
            setClickable(true)
            setBackground(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_bus_station_bg))
        }
        val label = LabelUI().apply {
            setText(info.name)
            setGravity(UIGravity.CENTER)
            setPadding(
                a_2.b(10),
                a_2.b(4),
                a_2.b(10),
                a_2.b(6)
            )
            setTextStyle(TextStyle().apply {
                setTextColor(resources.getColor(R.color.theme_color))
                setTextSize(a_2.b(10))
            })
        }
        root.addView(label)

        val richView = RichView().apply {
            setView(root)
        }
        overlay.addRichView(richView)
    }

    /**
     * Hides any loading dialog first, then shows it, ahead of the search that follows.
     */
    fun resetLoadingDialog() {
        dismissLoading()
        loadingDialog.showLoading()
    }

    fun dismissLoading() {
        loadingDialog.hideLoading()
    }

    /**
     * 更新天气。
     */
    private fun updateWeather(bean: CurrentWeatherBean?) {
        // Reads only the first detail of the first weather info. If any link in that chain is null
        // or empty, nothing on screen changes.
        bean?.weatherInfos?.firstOrNull()?.details?.firstOrNull()?.let { info ->
            val temperature = info.temperature?.toDoubleOrNull()?.toInt()?.toString() ?: StringDecoder.decode("", "")
            val helper = WeatherHelper.getInstance()
            helper.updateWeather(info.weatherIndex?.toInt())
            val windDir = info.windDirection
            val humidity = info.humidity
            // A missing weather index gives icon index 0 here, while updateWeather above receives
            // null.
            val weatherIndex = info.weatherIndex?.toInt() ?: 0
            val weatherIconRes = WeatherHelper.getInstance().getWeatherIcon(weatherIndex)

            mViewBind.m.setImageResource(weatherIconRes)
            mViewBind.y.text = StringDecoder.decode("", "") + humidity
            mViewBind.z.text = temperature + StringDecoder.decode("", "")
            mViewBind.A.text = StringDecoder.decode("", "") + windDir
        }
    }

    /**
     * All teardown steps are in one try, so the first one that throws skips the rest, but
     * super.onDestroyView always runs.
     */
    override fun onDestroyView() {
        try {
            //关闭定位功能
            mViewBind.B.map.setMyLocationEnabled(false)
            mViewBind.B.onDestroy()
            BusLineViewUtils.stopTimer()
            locationViewModel.releaseLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Calling destroy here also creates the lazy PoiSearch if no search was ever made.
        poiSearch.destroy()
        super.onDestroy()
    }

    /**
     * Forwards the pause before super and stops location after it, so no fixes arrive while
     * paused.
     */
    override fun onPause() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mViewBind.B.let {
            it.onPause()
        }
        super.onPause()
        locationViewModel.stopLocation()
    }

    /**
     * Also covers returning from system settings: if permission is now granted, s and the banner
     * are hidden and location starts again.
     */
    override fun onResume() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mViewBind.B.let {
            it.onResume()
        }
        super.onResume()
        // 已有权限时重新定位。
        if (hasLocationPermission()) {
            mViewBind.s.visibility = View.GONE
            hideBanner()
            refreshLocation()
        }
    }

    override fun initData() {
    }
}
