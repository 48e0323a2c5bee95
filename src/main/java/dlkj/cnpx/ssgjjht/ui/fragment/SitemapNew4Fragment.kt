/*
 * Shows a map of nearby bus stations with a station list under it, and drives the
 * location-permission flow needed to centre the map on the user. When the view is created,
 * setupMap, initRecyclerViews and initClickListeners wire the UI. With permission,
 * locationViewModel delivers a fix to onLocationUpdate, which moves the map and calls
 * searchNearbyStations; the asynchronous result arrives in poiSearchListener, which fills poiList
 * and then stationBeanList and draws markers through updatePoiMarkers. Without permission the same
 * nearby search runs at the starting coordinates, and the notice bar or the permission tips lead
 * into checkLocationPermission and permissionLauncher. The map view must be paused, resumed and
 * destroyed in step with the fragment's own lifecycle callbacks.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import permission.core.util.PermissionChecker
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextStyle
import com.baidu.mapapi.map.TextureMapView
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
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapNew4Binding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.eventViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineRouteDetailActivity
import app.ui.activity.StationDetailActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation2Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNew2Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.BusLineViewUtils
import app.utils.ChannelFlags
import app.utils.SettingsLauncher
import app.utils.WeatherHelper
import app.utils.moveMapToLocation
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineWeatherViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * Tab 0 is the map with nearby stations and any other index shows destination history; the methods
 * here read mViewBind directly, so they assume the view exists.
 */
class SitemapNew4Fragment : BaseFragment1<BaseViewModel, FragmentSitemapNew4Binding>() {
   /**
    * Sent as the page number of each nearby search; the listener sets it back to 0 when a search
    * finds nothing.
    */
   private var pageIndex = 0
    /**
     * Kept so onPermissionResult can dismiss the description dialog that is shown while the system
     * permission request is open.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null
    
    /**
     * This and searchHistoryViewModel are both fragment-scoped and requested with the same class
     * and the default key, so they resolve to one shared instance; the adapter and parseBusLines
     * use this name, updateTabState uses the other.
     */
    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    private val searchHistoryViewModel: BusLineSearchRecordViewModel by viewModels()

    private val weatherViewModel: BusLineWeatherViewModel by viewModels()
    private val locationViewModel: BusLineLocationViewModel by viewModels()

    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    private val tag = this::class.java.simpleName
    
    /**
     * Starting coordinates for the nearby search until onLocationUpdate overwrites them; they also
     * act as the previous fix when deciding whether a new fix needs a new search.
     */
    private var currentLatitude = 39.915446
    private var currentLongitude = 116.403869

    /**
     * Created on first use; falls back to the application context if the fragment is not attached
     * at that moment.
     */
    private val stationAdapter by lazy {
        val context = this.context ?: AppHolder.getAppContext()
        BusLineStation2Adapter(context, viewModel = searchRecordViewModel)
    }
    /**
     * Passed to the my-location layer configuration built in setupMap.
     */
    private var locationMode: MyLocationConfiguration.LocationMode = MyLocationConfiguration.LocationMode.FOLLOWING
    /**
     * Built once when the fragment is constructed and reused as the icon of every marker addMarker
     * adds.
     */
    private val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)
    private val destinationHistoryAdapter by lazy {
        val context = this.context ?: AppHolder.getAppContext()
        BusLineSuggestDestinationHistoryAdapter(context)
    }

    /**
     * 是否首次定位
     */
    private var isFirstLocate = true
    /**
     * One dialog reused for every marker tap; updatePoiMarkers checks isAdded so the same instance
     * is never added twice.
     */
    private val busLineDialog: StationBusLineDialog by lazy { StationBusLineDialog() }
    // POI数据
    private val poiList = ArrayList<PoiInfo>()
    /**
     * Station rows built from poiList in the same order; a size of 0 makes onLocationUpdate search
     * again even when the position has not changed.
     */
    private val stationBeanList = ArrayList<BusLineStationBean>()

    /**
     * Receives the results of poiSearch.searchNearby; only onGetPoiResult acts, the three detail
     * and indoor callbacks do nothing.
     */
    private val poiSearchListener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        /**
         * Poi查询结果回调
         *
         * @param poiResult poi检索结果
         */
        override fun onGetPoiResult(poiResult: PoiResult?) {
            // A result can arrive after the view is gone, so it is dropped before anything touches
            // mViewBind.
            if(!isFragmentAlive()) {
                YLog.i(tag, StringDecoder.decode("", ""))
                return
            }
            // lifecycleScope runs the dismissal on the main thread and is cancelled together with
            // the fragment's lifecycle.
            lifecycleScope.launch {
                hideLoadingDialog()
            }
            YLog.i(tag, StringDecoder.decode("", "") + poiResult)

            // A null or not-found result clears the markers and resets the page, but poiList,
            // stationBeanList and the station list keep their earlier contents.
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                pageIndex = 0
                mViewBind.mapView.map.clear()
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return
            }
            // 删除覆盖物
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // Clearing the map before re-adding keeps markers from piling up across searches,
                // and replacing poiList whole makes the marker-click lookup see only the current
                // results.
                mViewBind.mapView.map.clear()
                poiList.clear()
                poiList.addAll(poiResult.allPoi)
                // 更新marker
                updatePoiMarkers()
                return
            }
            // Error codes other than these three fall through with only the loading dialog hidden.
            if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
                var strInfo = StringDecoder.decode("", "")
                // Appends each suggested city name to the message; an empty suggestCityList leaves
                // only the fixed prefix and suffix.
                for (cityInfo in poiResult.suggestCityList) {
                    strInfo += cityInfo.city
                    strInfo += ""
                }
                ToastUtils.showShort( strInfo+ StringDecoder.decode("", ""))
            }
        }

        /**
         * Poi详情查询结果，得到searchPoiDetail返回的搜索结果
         *
         * @param poiDetailResult 详情页查询结果
         */
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
        }

        /**
         * Poi详情查询结果，得到searchPoiDetail返回的搜索结果
         *
         * @param poiDetailSearchResult 详情页查询结果
         */
        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
        }

        /**
         * 室内Poi详情查询结果，得到searchPoiIndoorDetail返回的搜索结果
         *
         * @param indoorResult 室内Poi详情查询结果
         */
        override fun onGetPoiIndoorResult(indoorResult: PoiIndoorResult?) {

        }
    }

    /**
     * POI搜索实例
     */
    private val poiSearch: PoiSearch by lazy {
        // Created on the first search, with the listener attached before any search call so no
        // result is missed; it is destroyed in onDestroy.
        val search = PoiSearch.newInstance()
        search.setOnGetPoiSearchResultListener(poiSearchListener)
        search
    }
    /**
     * 加载弹窗
     */
    private val loadingDialog by lazy {
        // Reads the host activity when the lazy value is first created.
        LoadingDialog2(
            activity, R.layout.custom_center_toast_bus_line_loading,0
        )
    }
    /**
     * Does nothing when the bar is already hidden; otherwise it stops the icon animation that
     * showNoticeBar started and loads ad slot 227.
     */
    internal fun hideNoticeBar() {
        if (mViewBind.guideBar.visibility == View.VISIBLE) {
            mViewBind.guideBar.visibility = View.GONE
            ButtonAnimationHelper.stopAnimation(mViewBind.guideIcon)
            AdLoader.loadAd(activity, 227, null)
        }
    }

    /**
     * Skipped entirely when MapHelper says to hide the bar; otherwise the bar is shown, an event
     * is tracked and the icon animation starts, which hideNoticeBar later stops.
     */
    private fun showNoticeBar() {
        if (MapHelper.getInstanceLazy().isHideNoticeBar()) {
            return
        }
        mViewBind.guideBar.visibility = View.VISIBLE
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
        ButtonAnimationHelper.startAnimation(mViewBind.guideIcon)
    }

    /**
     * The flag is ignored; any refresh event rebinds every row from the adapter's current data.
     */
    private fun refreshStationList(b: Boolean?) {
        YLog.i(tag, StringDecoder.decode("", ""))
        stationAdapter.notifyDataSetChanged() // 刷新站点列表
    }


    /**
     * 0 selects the map tab; updateTabState treats any other value as the history tab.
     */
    private var tabIndex: Int = 0
    var selectingStation: Boolean = false
        get() = field
        set(value) {
            field = value
        }
    /**
     * Stores the index and redraws both tabs at once, so it needs the view binding to exist.
     */
    fun setTabIndex(index: Int) {
        tabIndex = index
        updateTabState(mViewBind)
    }
    /**
     * Registered in a field initialiser because registerForActivityResult must run before the
     * fragment is created; the callback gets a map from each requested permission to whether it
     * was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())  { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * Same registration rule as permissionLauncher; each result is handed to onSettingsResult.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            onSettingsResult(
                result!!
            )
        }
    /**
     * Acts only when the settings screen returns RESULT_OK and permission is still missing, in
     * which case the notice bar and tips are shown again; other result codes are ignored.
     */
    private fun onSettingsResult(result: ActivityResult) {
        YLog.d(tag, StringDecoder.decode("", "") + result)
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        if (hasLocationPermission()) {
            return
        }
        showPermissionTips()
    }

    /**
     * Handles the clicks this fragment owns; views not matched here get no action from this
     * method, and initClickListeners passes every view on to the click handler as well.
     */
    private fun initOnclickListenerAction(
        view: View,
        binding: FragmentSitemapNew4Binding
    ) {
        when (view) {
            binding.tabLeft->{
                setTabIndex(0)
            }
            binding.tabRight -> {
                setTabIndex(1)
            }
            binding.districtText -> {
                checkLocationPermission()
            }
            binding.permissionTips -> {
                checkLocationPermission()
            }
            // Returns to the map tab and stops the running location request.
            binding.locateBtn -> {
                setTabIndex(0)
                locationViewModel.stopLocation()
            }
        }
    }

    /**
     * setItemViewCacheSize(10) keeps up to ten off-screen rows bound, so scrolling back does not
     * rebind them.
     */
    private fun initRecyclerViews() {
        val stationList = mViewBind.stationList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = stationAdapter
            setItemViewCacheSize(10)
        }
        stationAdapter.setListener(object : BusLineStation2Adapter.OnItemClickListener {
            override fun onStationClick(
                position: Int,
                station: BusLineStationBean,
                holder: BusLineStation2Adapter.StationHolder
            ) {
                when {
                    // Station details need location permission; without it the tap starts the
                    // permission flow and the station is not opened.
                    !hasLocationPermission() -> {
                        checkLocationPermission()
                    }

                    else -> {
                        StationDetailActivity.start(stationList.context, station.poiInfo)
                    }
                }
            }

            override fun onBusLineClick(
                position: Int,
                poiInfo: PoiInfo,
                name: String,
                holder: BusLineStationBusLineNew2Adapter.StationBusLineHolder
            ) {
                // The route screen gets a new PoiInfo with only the line name set, together with
                // the tapped station's PoiInfo.
                val poiInfo1 = PoiInfo()
                poiInfo1.name = name
                BusLineRouteDetailActivity.startActivity(stationList.context, poiInfo1, poiInfo) // 跳转到线路详情页
            }
        })
        // The listener key is the hash code of the list's class, not of this instance, so any
        // registration made with the same view class uses the same key.
        BusLineViewUtils.registerListener(stationList::class.java.hashCode(), object : BusLineViewUtils.UpdateListener {
            override fun update() {
                stationAdapter.notifyDataSetChanged()
            }
        })

        mViewBind.suggestList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = destinationHistoryAdapter
            // Each listener keeps the RecyclerView it was created with.
            destinationHistoryAdapter.setOnItemClickListener(SuggestionClickListener(this))
        }
    }

    /**
     * 检查位置权限
     */
    internal fun checkLocationPermission() {
        // When ChannelFlags reports cached data, the first call only sets the preference and opens
        // app settings; once it is set, later calls skip this branch and go on below.
        if (ChannelFlags.hasCachedData()) {
            if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                SpHelper.putBoolean(StringDecoder.decode("", ""),true)
                activity?.let { SettingsLauncher.openAppSettings(it) }
                return
            }
        }
        // With this MapHelper setting every call opens app settings directly and the tips dialog
        // is never shown.
        if (MapHelper.getInstanceLazy().isSkipPermissionDialog()) {
            SpHelper.putBoolean(StringDecoder.decode("", ""),true)
            activity?.let { SettingsLauncher.openAppSettings(it) }
            return
        }
        // 显示权限说明弹窗
        val dialog = LocationPermissionTipsDialog(requireContext()) { tabIndex ->
            if(tabIndex==1){
                // The callback's tabIndex shadows the field; a value of 1 means the user agreed,
                // so the description dialog is shown over the system request launched next and is
                // dismissed in onPermissionResult.
                permissionDialog=
                    PermissionDescriptionDialog(requireContext(), arrayListOf(1))
                permissionDialog?.show()
                // Both permissions are requested in one call; the answer comes back in
                // onPermissionResult.
                permissionLauncher.launch(
                    arrayOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                ))
            }else{//取消
                // Any value other than 1 counts as cancel: only a toast and tracking, with no
                // request.
                ToastUtils.showShort(StringDecoder.decode("", ""))

                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                ))
            }

        }
        // The tracking below runs as soon as the dialog is shown, before the user makes a choice.
        dialog.show()

        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(
            StringDecoder.decode("", "") to StringDecoder.decode("", "")
        ))
    }

    /**
     * 隐藏通知栏
     */
    private fun dismissNoticeIfVisible() {
        // The guard makes this a no-op when the bar is already hidden.
        if (mViewBind.guideBar.visibility == View.VISIBLE) {
            hideNoticeBar()
            AdLoader.loadAd(activity, 227, null)
        }
    }

    /**
     * 处理权限申请结果
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        permissionDialog?.dismiss()
        // all on an empty map returns true, so a result with no entries counts as granted.
        val allGranted = permissions.all { it.value }

        // On a grant the tip is hidden, the notice bar removed and locating started; the fix then
        // reaches onLocationUpdate through the observer registered in createObserver.
        if (allGranted) {
            mViewBind.permissionTips.visibility = View.GONE
            dismissNoticeIfVisible()
            startLocating()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""), arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            // The toast depends on whether PermissionChecker reports the permissions as
            // permanently denied; a detached fragment, with no activity, counts as not.
            if (activity?.let {
                    PermissionChecker.isPermanentlyDenied(it, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } == true) {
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
     * Each branch sets indicators, containers and both tab styles, so the result depends only on
     * tabIndex and not on the previous state; the selected tab gets 18sp and the other 14sp.
     */
    private fun updateTabState(binding: FragmentSitemapNew4Binding) {
        if (tabIndex == 0) {
            binding.indicatorLeft.visible()
            binding.indicatorRight.gone()
            // On the map tab the tab bar follows the MapHelper setting; on the history tab
            // layoutTabs is always hidden.
            if (MapHelper.getInstanceLazy().isHideTopTabs()) {
                mViewBind.layoutTabs.gone()
            } else {
                binding.layoutTabs.visible()
            }
            binding.leftTabContainer.gone()
            binding.rightTabBar.visible()
            binding.tabLeft.let {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.color_bus_line_home_top_tab_select
                    )
                )
                it.textSize = 18f
            }
            binding.tabRight.let {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.color_bus_line_home_top_tab_unselect
                    )
                )
                it.textSize = 14f
            }
        }else{
            binding.indicatorLeft.gone()
            binding.indicatorRight.visible()
            binding.layoutTabs.gone()
            binding.leftTabContainer.visible()
            binding.rightTabBar.gone()
            binding.tabRight.let {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.color_bus_line_home_top_tab_select
                    )
                )
                it.textSize = 18f
            }
            binding.tabLeft.let {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.color_bus_line_home_top_tab_unselect
                    )
                )
                it.textSize = 14f
            }
            // 目的地历史
            val list = searchHistoryViewModel.records()
            // When the list is empty only the hint is shown and the adapter is not updated, so
            // rows from an earlier call stay in it.
            if(list.isNullOrEmpty()){
                mViewBind.emptyHint.visibility = View.VISIBLE
            }else {
                destinationHistoryAdapter.updateRecords(list)
                mViewBind.emptyHint.visibility = View.GONE
            }
        }
    }

    /**
     * 显示权限提示
     */
    private fun showPermissionTips() {
        // Shows the notice bar unless MapHelper hides it, and loads ad slot 226.
        showNoticeBar()
        AdLoader.loadAd(activity, 226, null)
    }
    /**
     * 检查是否有位置权限
     *
     * @return true表示已获得权限，false表示未获得权限
     */
    internal fun hasLocationPermission(): Boolean {
        // True only when both checked permissions are held.
        return PermissionChecker.hasPermissions(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    /**
     * 启动定位
     */
    internal fun startLocating() {
        // Errors from starting location are printed and swallowed, so callers carry on; in that
        // case no fix arrives.
        try {
            locationViewModel.startLocation()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * 地图加载完成后的回调处理
     *
     * @param mapView 地图视图对象
     * @param config 我的位置图层配置
     */
    private fun onMapLoaded(mapView: TextureMapView, config: MyLocationConfiguration) {
        // Applies the configuration built in setupMap and animates the overlook to 0, flattening
        // any tilt once the map has loaded.
        YLog.i(tag, StringDecoder.decode("", ""))
        mapView.map.setMyLocationConfiguration(config)
        val mapStatus = MapStatus.Builder()
            .overlook(0f)
            .build()
        mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    /**
     * 按屏幕比例调整地图高度
     */
    internal fun adjustMapHeight(show: Boolean) {
        // For example, a screen height of 2000 px gives 1000 px when show is true and 800 px when
        // false; toInt drops any fraction.
        val container = mViewBind.mapContainer
        val ratio = if (show) 0.5f else 0.4f
        val targetHeight = (ScreenUtils.getScreenHeight() * ratio).toInt()
        val params = container.layoutParams
        params.height = targetHeight
        container.layoutParams = params
        YLog.i(tag, StringDecoder.decode("", "") + ScreenUtils.getScreenHeight() + StringDecoder.decode("", "") + container.layoutParams.height)
    }
    /**
     * 更新POI地图标记
     */
    private fun updatePoiMarkers() {
        // Builds station rows from poiList in order, adding a marker and caching arrivals for each
        // POI, then replaces the adapter data; the marker-click listener is set again on each call
        // and replaces the previous one.
        YLog.i(tag, StringDecoder.decode("", ""))
        // Cleared first so repeated results do not add up rows.
        stationBeanList.clear()
        for (poi in poiList) {
            Log.d(tag, StringDecoder.decode("", "") + poi)
            addMarker(poi)
            val busLineRouteDetailBean = BusLineStationBean(poiInfo = poi)
            BusLineViewUtils.cachePoiArrivals(poi)
            stationBeanList.add(busLineRouteDetailBean)
        }

        stationAdapter.updateData(stationBeanList)
        // 点击地图标记
        mViewBind.mapView.map.setOnMarkerClickListener { marker ->
            val title = marker?.title ?: ""
            // Markers are matched by title, which addMarker sets to the POI name; with duplicate
            // names the first match wins, and returning true marks the click as consumed.
            val poiInfo = poiList.firstOrNull { it.name == title }
            if (poiInfo == null) {
                YLog.w(tag, StringDecoder.decode("", "") + title)
                return@setOnMarkerClickListener true
            }
            // The bus lines shown in the dialog are parsed from the POI's address string.
            val dateString = searchRecordViewModel.parseBusLines(poiInfo.address)
            // Repeated taps while the dialog is attached are ignored, so the single instance is
            // not added twice.
            if(busLineDialog.isAdded){
                YLog.i(tag, StringDecoder.decode("", ""))
                return@setOnMarkerClickListener true
            }
            // With no activity the dialog is skipped, but the log and tracking below still run.
            activity?.let { fragmentActivity ->
                val fragmentManager = fragmentActivity.supportFragmentManager
                busLineDialog
                    .setTitle(title)
                    .setBusLines(dateString)
                    .setOnBusLineClickListener { station: PoiInfo, lineName: String ->
                        val lineInfo = PoiInfo()
                        lineInfo.name = lineName
                        BusLineRouteDetailActivity.startActivity(requireContext(), lineInfo, station)
                    }
                    .showDialog(fragmentManager, title)
            }
            YLog.i(tag, StringDecoder.decode("", "") + title + StringDecoder.decode("", "") + dateString)
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
            true
        }
    }

    /**
     * 添加标记点
     *
     * @param poi POI信息
     */
    private fun addMarker(poi: PoiInfo) {
        // Reads the POI's location directly, so a PoiInfo must carry a location before it reaches
        // here.
        val latLng = LatLng(poi.location.latitude, poi.location.longitude)
        val overlay = mViewBind.mapView.map.addOverlay(
            MarkerOptions()
                .position(latLng)
                .icon(markerIcon)
                .zIndex(9)
                .draggable(true)
                .clickable(true)
        )
        // Depends on addOverlay returning a Marker for MarkerOptions; the title set here is the
        // key the marker-click handler searches poiList by.
        val marker = overlay as Marker
        marker.title = poi.name
        // 添加自定义标记
        marker.addRichView(RichView().apply {
            // The rich view draws the POI name as a centred label over the station background
            // image.
            setView(com.baidu.mapapi.map.bmsdk.ui.FrameLayout().apply {
                setGravity(Gravity.CENTER)
                setClickable(true)
                setBackground(
                    BitmapDescriptorFactory.fromResource(com.xzy.ssgjjht.R.drawable.ic_home_bus_station_bg)
                )
                addView(LabelUI().apply {
                    setText(poi.name)
                    setGravity(UIGravity.CENTER)
                    setPadding(
                        com.hyy.highlightpro.c.a_2.b(10),
                        com.hyy.highlightpro.c.a_2.b(4),
                        com.hyy.highlightpro.c.a_2.b(10),
                        com.hyy.highlightpro.c.a_2.b(6)
                    )
                    setTextStyle(TextStyle().apply {
                        setTextColor(resources.getColor(com.xzy.ssgjjht.R.color.theme_color))
                        setTextSize(com.hyy.highlightpro.c.a_2.b(10))
                    })
                })
            })
        })
    }

    /**
     * 更新天气信息显示
     */
    private fun updateWeather(weatherInfo: CurrentWeatherBean?) {
        // Uses the last entry of weatherInfos and its last detail; if any link is null or empty
        // the block is skipped and the previous text stays.
        weatherInfo?.weatherInfos?.lastOrNull()?.details?.lastOrNull()?.apply {
            val temperature =
                temperature?.toDoubleOrNull()?.toInt()?.toString() ?: StringDecoder.decode("", "")
            val icon = WeatherHelper.getInstanceLazy().getWeatherIcon(weatherIndex?.toInt())
            mViewBind.weatherText.text = "$icon $temperature" + StringDecoder.decode("", "")
        }
    }

    /**
     * 处理定位结果，更新地图位置和附近站点
     *
     * @param location 百度定位结果
     */
    private fun onLocationUpdate(location: BDLocation?) {
        // Location results can arrive after the view is gone, so they are dropped here.
        if(!isFragmentAlive()) {
            YLog.i(tag, StringDecoder.decode("", ""))
            return
        }
        // 此方法被调用时，已经是在主线程中，可以更新UI。
        try {
            // Fixes without a district are ignored entirely, so the map and list stay as they are.
            if (location == null) {
                return
            }
            if (location.district == null) {
                return
            }
            if (mViewBind.mapView == null) {
                return
            }
            YLog.i(tag, StringDecoder.decode("", "") + location)
            Log.d(tag, StringDecoder.decode("", "") + location.radius)
            Log.d(
                tag,
                StringDecoder.decode("", "") + location.direction + StringDecoder.decode("", "") +
                        location.latitude + StringDecoder.decode("", "") + location.longitude
            )
            // 是否重新定位
            var reLocation = currentLatitude != location.latitude || currentLongitude != location.longitude
            // reLocation is computed just above, before these assignments, by comparing the new
            // fix with the stored one; the doubles are compared exactly, so any change at all
            // counts as a move.
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            // The direction comes from the view model, not from the fix.
            val locationData = MyLocationData.Builder()
                .accuracy(location.radius)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(locationViewModel.currentDirection())
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            val map = mViewBind.mapView.map
            map.setMyLocationData(locationData)
             // 首次定位时设置地图中心点和缩放级别
            if (isFirstLocate) {
                // On the first fix the flag is cleared before anything else, then the map is
                // centred at zoom 18, stations are searched and weather is requested; every later
                // fix takes the else branch.
                isFirstLocate = false
                val latLng = LatLng(location.latitude, location.longitude)
                val statusBuilder = MapStatus.Builder().apply {
                    target(latLng) // 设置地图中心点
                    zoom(18f) // 设置地图缩放级别
                }
                val mapStatus = statusBuilder.build()
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
                searchNearbyStations()
                // The weather request uses the adcode of the fix's address as a string, with empty
                // success and failure callbacks.
                val cityCode = location.address.adcode
                weatherViewModel.requestCurrentWeather(cityCode.toString(), {}, {})
            }else if(reLocation || stationBeanList.size==0){
                searchNearbyStations() // 搜索周边站点
            }
            mViewBind.districtText.text = location.district.toString()
            // Locating is stopped after each handled fix, so every start yields one update;
            // onResume and a permission grant start it again.
            locationViewModel.stopLocation() // 取消定位监听
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 显示加载弹窗并搜索当前位置附近的站点
     */
    fun searchNearbyStations() {
        // The loading dialog is hidden when poiSearchListener receives the result.
        showLoadingDialog()
        YLog.i(tag, StringDecoder.decode("", ""))
        val latLng = LatLng(currentLatitude, currentLongitude)
        // Searches within 800 around the current coordinates for up to 50 results on page
        // pageIndex.
        val option = PoiNearbySearchOption()
            .keyword(StringDecoder.decode("", ""))
            .location(latLng)
            .radius(800)
            .pageNum(pageIndex)
            .pageCapacity(50)
            .radiusLimit(false)
            .scope(2)
        poiSearch.searchNearby(option)
    }

    /**
     * 关闭加载对话框
     */
    fun hideLoadingDialog() {
        loadingDialog.dismissLoading()
    }

    /**
     * 重新显示加载对话框
     */
    fun showLoadingDialog() {
        // Dismissing first leaves exactly one dialog showing, even when searches overlap.
        hideLoadingDialog()
        loadingDialog.showLoading()
    }

    /**
     * 注册LiveData的观察者回调
     */
    override fun createObserver() {
        // All observers use the fragment as owner: weather goes to updateWeather, fixes to
        // onLocationUpdate, raw location data to applyLocationData and refresh events to
        // refreshStationList.
        weatherViewModel.currentWeather().observe(this) { weatherInfo ->
            updateWeather(weatherInfo)
        }

        locationViewModel.locationResult().observe(this) { location ->
            onLocationUpdate(location)
        }

        locationViewModel.myLocationData().observe(this) { data ->
            applyLocationData(data)
        }
        eventViewModel().refreshStationListEvent().observeInFragment(this) { b1 ->
            refreshStationList(b1)
        }
    }

    /**
     * 应用位置数据到地图显示
     *
     * @param data 包含位置信息的数据对象，包括精度、方向、经纬度等
     */
    private fun applyLocationData(data: MyLocationData) {
        // Only moves the my-location marker; it does not move the camera or start a search.
        mViewBind.mapView.map.setMyLocationData(data)
    }

    /**
     * 初始化视图
     * 配置地图、列表和点击事件，并根据定位权限决定开始定位或显示权限提示
     * @param savedInstanceState Bundle类型，保存Fragment的状态信息
     */
    override fun initView(savedInstanceState: Bundle?) {
        // setupMap must run before anything uses the map, and setTabIndex runs after the lists and
        // clicks are wired because it reads the binding and the history view model.
        YLog.i(tag, StringDecoder.decode("", ""))
        // 1.配置地图
        setupMap()
        // 2.初始化RecyclerView
        initRecyclerViews()
        // 3.按配置隐藏顶部标签栏
        if (MapHelper.getInstanceLazy().isHideTopTabs()) {
            mViewBind.layoutTabs.gone()
        }
        initClickListeners() // 设置点击事件监听器
        setTabIndex(0) // 默认选中第一个标签
        // With permission, the first fix from startLocating centres the map and runs the search.
        if (hasLocationPermission()) {
            dismissNoticeIfVisible()
            startLocating()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""), arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
            mViewBind.permissionTips.visibility = View.GONE
        } else {
            // 无权限，显示权限提示
            mViewBind.permissionTips.visibility = View.VISIBLE
            // 定位地图到默认位置
            moveMapToLocation(mViewBind.mapView.map)
            // 搜索默认位置附近站点
            searchNearbyStations()
            // Both branches show the notice bar; the first visit on a channel with cached data
            // gets only the bar, while showPermissionTips also loads ad slot 226.
            val isShowedGuide = SpHelper.getBoolean(StringDecoder.decode("", ""),false)
            if (ChannelFlags.hasCachedData() && !isShowedGuide) {
                showNoticeBar()
            } else {
                showPermissionTips()
            }
        }
    }

    /**
     * 初始化懒加载数据
     * 用于在Fragment可见时首次加载数据
     */
    override fun lazyLoadData() {
        YLog.i(tag, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
        // Ad slot 62 is loaded unless MapHelper reports ads as disabled.
        if (MapHelper.getInstanceLazy().isAdDisabled()) {
            YLog.i(tag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }else{
            AdLoader.loadAd(activity, 62, null)
        }

    }

    override fun onDestroyView() {
        // The location layer is turned off before the map is destroyed; exceptions are printed and
        // swallowed so super.onDestroyView always runs.
        try {
            mViewBind.mapView.map.setMyLocationEnabled(false)
            // 销毁地图
            mViewBind.mapView.onDestroy()
            BusLineViewUtils.reset()
            locationViewModel.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The search instance lives until the fragment itself is destroyed, outliving its views.
        poiSearch.destroy()
        super.onDestroy()
    }

    /**
     * 初始化数据
     */
    override fun initData() {

    }

    /**
     * 在 Fragment 进入后台时调用
     */
    override fun onPause() {
        YLog.i(tag, StringDecoder.decode("", ""))
        // The map is paused before super, and locating stops while the fragment is in the
        // background.
        mViewBind.mapView.onPause()
        super.onPause()
        locationViewModel.stopLocation()
    }

    /**
     * 在 Fragment 重新进入前台或创建时调用
     */
    override fun onResume() {
        YLog.i(tag, StringDecoder.decode("", ""))
        // The map resumes before super; with permission the notice bar is hidden and a new fix is
        // requested.
        mViewBind.mapView.onResume()
        super.onResume()
        if (hasLocationPermission()) {
            hideNoticeBar()
            startLocating()
        }
    }

    /**
     * 设置定位图层
     */
    private fun setupMap() {
        // 同意定位隐私政策
        LocationClient.setAgreePrivacy(true)
        // 初始化定位
        locationViewModel.initLocation()
        // 设置定位图层配置
        val config = MyLocationConfiguration.Builder(locationMode, true)
            .setAnimation(true)
            .setMarkerRotation(false)
            .build()
        // The configuration built above is applied in onMapLoaded once the map has loaded; the
        // privacy flag is set before initLocation sets up locating.
        val mapView = mViewBind.mapView
        // 开启定位图层
        mapView.map.setMyLocationEnabled(true)
        // 监听地图加载完成回调
        mapView.map.setOnMapLoadedCallback { onMapLoaded(mapView, config) }
        mapView.map.setOnMapRenderCallbadk { YLog.i(tag, StringDecoder.decode("", "")) }
        mapView.showZoomControls(false)
    }

    private fun initClickListeners() {
        val binding = mViewBind
        // The handler gets every clicked view after initOnclickListenerAction, including views
        // that method does not match.
        val handler = FragmentClickHandler(binding, this)

        setOnclickNoRepeat(
            binding.locateBtn,
            binding.searchBox,
            binding.cityBtn,
            binding.routeBtn,
            binding.guideBar,
            binding.districtText,
            binding.permissionTips,
            binding.tabRight,
            binding.tabLeft,
            binding.searchStationBox, binding.searchDestinationBox, binding.startPointMarker, binding.relocateButton,
            binding.mapToggleButton, binding.noticeView, binding.busGuideButton, binding.nearbyStationTab, binding.myStationTab,
        ) { initOnclickListenerAction(it, binding); handler(it) }
    }

    /**
     * 目的地历史点击处理
     */
    private inner class SuggestionClickListener(val recyclerView: RecyclerView) : BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {
                /**
                 * Needs location permission first, which otherwise starts the permission flow;
                 * items without a pt stop here.
                 */
                override fun onItemClick(position: Int, item: SuggestionResult.SuggestionInfo?, holder: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder) {
                    if (!hasLocationPermission()) {
                        checkLocationPermission()
                        return
                    }
                    if (item?.pt == null) {
                        return
                    }
                }

    }
}
