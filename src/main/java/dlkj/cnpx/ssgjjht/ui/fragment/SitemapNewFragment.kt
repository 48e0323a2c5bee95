/*
 * Shows a map of nearby stations with a station list under it, driven by the device location.
 * initView sets up the map, list and click handlers. When permission is granted it starts location
 * updates; otherwise it moves the map to a default position, searches there and shows a permission
 * panel. Location fixes arrive through the LiveData observed in createObserver, update latitude
 * and longitude, and call searchNearby3. The asynchronous result lands in
 * getPoiSearchResultListener, which fills poiList, and updateSitemap rebuilds the markers,
 * stationList and adapter data from it. The map view, location updates and search follow the
 * fragment's pause, resume and destroy callbacks.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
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
import com.peltenia.ptphoto.databinding.FragmentSitemapNewBinding
import com.hjq.permissions.XXPermissions
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineRouteDetailActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.StationDetailActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationAdapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNewAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.BuslineGuideDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog
import app.utils.AdConfigManager
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.BusLineViewUtils
import app.utils.ChannelFlags
import app.utils.SettingsLauncher
import app.utils.moveToDefaultLocation
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive

/**
 * Uses the plain BaseViewModel as its own view model; the two screen-specific view models below
 * are scoped to this fragment through viewModels().
 */
class SitemapNewFragment : BaseFragment1<BaseViewModel, FragmentSitemapNewBinding>() {
    /**
     * Handed to the station adapter and used in the marker click handler to turn a POI address
     * into bus line entries.
     */
    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    /**
     * Owns location updates; this fragment initialises, starts, pauses and stops it and observes
     * its two LiveData streams in createObserver.
     */
    private val locationViewModel: BusLineLocationViewModel by viewModels()

    private val TAG = StringDecoder.decode("", "")

    /**
     * Toggled by the ivSetRatio button; true makes adjustMapHeight use half the screen height,
     * false uses 40 percent.
     */
    var mapExpanded = false // 地图放大或缩小的即时状态
    /**
     * Passed as the page index of every nearby search; it is reset to 0 when a search finds
     * nothing and is not advanced anywhere here, so each search asks for the same page.
     */
    private var pageNum = 0

    /**
     * Read once, when initMap builds the location layer configuration, so changing it later has no
     * effect unless that configuration is rebuilt.
     */
    private var locationMode: MyLocationConfiguration.LocationMode =
        MyLocationConfiguration.LocationMode.FOLLOWING

    // 地图标记
    private val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)

    /**
     * 坐标位置
     */
    private var latitude = 39.915446
    /**
     * These coordinates are read by searchNearby3 and are overwritten only by an accepted fix in
     * onLocationReceived, so searches before the first fix use the starting values.
     */
    private var longitude = 116.403869
    /**
     * Makes only the first accepted fix move the camera to zoom 18; later fixes update the
     * location layer without moving the map.
     */
    private var firstLocate = true

    private val guideDialog: BuslineGuideDialog by lazy { BuslineGuideDialog() }
    private val guideDetainmentDialog: NavGuideDetainmentDialog by lazy { NavGuideDetainmentDialog() }


    // 适配器
    private val busLineStationListAdapter: BusLineStationAdapter by lazy { BusLineStationAdapter(this.context ?: AppHolder.appContext(), busLineSearchRecordViewModel = searchRecordViewModel) }
    /**
     * Kept so that onPermissionResult can dismiss the explanation dialog that was shown while the
     * system permission prompt was open.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null

    // 公交弹窗
    private val busLineDialog: StationBusLineDialog by lazy { StationBusLineDialog() }


    /**
     * Lazy creation means the listener property, declared below, is already initialised when this
     * runs; every result of this instance goes to getPoiSearchResultListener, and the instance is
     * destroyed in onDestroy.
     */
    private val mPoiSearch: PoiSearch by lazy { // 创建POI检索实例
        PoiSearch.newInstance().also { it.setOnGetPoiSearchResultListener(getPoiSearchResultListener) }
    }
    /**
     * Holds the POIs of the last successful search; updateSitemap builds from it and marker clicks
     * look entries up by name.
     */
    private val poiList = mutableListOf<PoiInfo>()
    /**
     * Rebuilt in updateSitemap with one bean per POI, in the same order as poiList, and then
     * handed to the adapter.
     */
    private val stationList = mutableListOf<BusLineStationBean>()

    /**
     * Receives nearby search results, possibly after the user has left the screen, which is why
     * the liveness check comes before any view access.
     */
    private val getPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(poiResult: PoiResult?) {
            // Returning here avoids touching mViewBind after the view is gone; the loading dialog
            // is then not dismissed by this path.
            if (!this@SitemapNewFragment.isFragmentAlive()) {
                YLog.i(TAG, StringDecoder.decode("", ""))
                return
            }
            // 延迟1秒后关闭加载框
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                dismissLoadingDialog()
            }
            YLog.i(TAG, StringDecoder.decode("", "") + poiResult)
            // With no result or nothing found, the whole map overlay is cleared and the page is
            // reset, but poiList and the station list keep their previous entries.
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                pageNum = 0
                mViewBind.vMapView.map.clear()
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return
            }
            when (poiResult.error) {
                // A successful result replaces poiList completely and clears the map first, so
                // updateSitemap starts from an empty overlay.
                SearchResult.ERRORNO.NO_ERROR -> {
                    mViewBind.vMapView.map.clear()
                    poiList.clear()
                    poiList.addAll(poiResult.allPoi)
                    updateSitemap()
                }

                // For an ambiguous keyword, the suggested city names are joined into one toast;
                // the map, poiList and list stay unchanged.
                SearchResult.ERRORNO.AMBIGUOUS_KEYWORD -> {
                    var strInfo = StringDecoder.decode("", "")
                    for (cityInfo in poiResult.suggestCityList) {
                        strInfo += cityInfo.city
                        strInfo += ""
                    }
                    ToastUtils.showShort(strInfo + StringDecoder.decode("", ""))
                }

                else -> {

                }
            }
        }

        override fun onGetPoiDetailResult(poiDetail: PoiDetailResult?) {
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
        }
    }

    /**
     * Created on first use with the host activity and shared by showLoadingDialog and
     * dismissLoadingDialog.
     */
    private val sCustomLoadingDialog: LoadingDialog2 by lazy { LoadingDialog2(activity, R.layout.custom_center_toast_bus_line_loading, 0) }
    /**
     * The Boolean from the refresh event is not read; every call redraws all rows from the
     * adapter's current data.
     */
    private fun refreshStationList(boolean: Boolean?) {
        YLog.i(TAG, StringDecoder.decode("", ""))
        // 数据已更新，在主线程更新UI
        busLineStationListAdapter.notifyDataSetChanged()
    }


    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires it
     * before the fragment is created; the granted map goes to onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        onPermissionResult(permissions)
    }

    /**
     * Results from the settings screen go to onSettingsResult.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onSettingsResult(result)
        }

    fun dismissLoadingDialog() {
        sCustomLoadingDialog.dismiss()
    }

    /**
     * Acts only when the panel is visible, so the repeated calls from onResume and initView do not
     * stop the animation again or request a second ad; hiding it requests the ad for place 227
     * through showAd.
     */
    private fun hideStationPanel() {
        val panel = mViewBind.flRequestPermission
        if (panel.visibility == View.VISIBLE) {
            mViewBind.flRequestPermission.visibility = View.GONE
            ButtonAnimationHelper.stopAnimation(mViewBind.ivGuide)
            showAd(227)
        }
    }

    /**
     * The privacy flag is set before locationViewModel.initLocation, so anything that method
     * creates is created after agreement.
     */
    private fun initMap() {
        LocationClient.setAgreePrivacy(true) // 定位同意隐私政策
        locationViewModel.initLocation()
        // 配置定位图层
        val config = MyLocationConfiguration.Builder(locationMode, true)
            .setAnimation(true)
            .setMarkerRotation(false)
            .build()

        mViewBind.vMapView.let { vMapView ->
            vMapView.map.isMyLocationEnabled = true
            // 地图加载完成后的回调
            vMapView.map.setOnMapLoadedCallback { onMapLoaded(vMapView, config) }

            // 设置地图渲染完成回调
            vMapView.map.setOnMapRenderCallbadk { onMapRendered() }

            // 隐藏自带缩放控件（可选）
            vMapView.showZoomControls(false)
        }
    }

    /**
     * Applies the location layer configuration, then animates the overlook angle to 0 so the map
     * is shown flat.
     */
    private fun onMapLoaded(vMapView: TextureMapView, config: MyLocationConfiguration) {
        YLog.i(TAG, StringDecoder.decode("", ""))
        // 设置定位图层配置
        vMapView.map.setMyLocationConfiguration(config)
        // 设置为2D地图
        val mapStatus = MapStatus.Builder().overlook(0f).build()
        vMapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    private fun onMapRendered() {
        YLog.i(TAG, StringDecoder.decode("", ""))
    }

    /**
     * Sizes the container from the full screen height rather than from its parent; for example, a
     * 2000 px screen gives 1000 px when expanded and 800 px when folded.
     */
    private fun adjustMapHeight(expand: Boolean) {
        val container = mViewBind.clMapContainer
        val ratio = if (expand) 0.5f else 0.4f

        val screenHeight = ScreenUtils.getScreenHeight()
        val minHeight2 = (screenHeight * ratio).toInt()

        val layoutParams = container.layoutParams
        layoutParams.height = minHeight2
        container.layoutParams = layoutParams

        YLog.i(TAG, StringDecoder.decode("", "") + ScreenUtils.getScreenHeight() + StringDecoder.decode("", "") + container.layoutParams.height)
    }

    /**
     * One listener is shared by eight views and dispatches on which view was tapped.
     */
    private fun initOnclickListener() {
        val binding = mViewBind
        binding.run {
            setOnclickNoRepeat(
                tvRequestPermission,
                clSearch,
                ivRefresh,
                ivSetRatio,
                flRequestPermission,
                tvTitle,
                tvLocation,
                tvRefreshLocation
            ) { view ->
                when (view) {
                    // tvRequestPermission
                    tvRequestPermission -> {
                        // The permission flow runs first; the tracking event then depends on
                        // whether the panel is visible at that moment.
                        showRequestPermissionDialog()
                        if (mViewBind.flRequestPermission.visibility == View.VISIBLE) {
                            AppTracker.trackEventWithParams(
                                StringDecoder.decode("", ""),
                                arrayMapOf(
                                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                                )
                            )
                        } else {
                            AppTracker.trackEventWithParams(
                                StringDecoder.decode("", ""),
                                arrayMapOf(
                                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                                )
                            )
                        }

                    }

                    clSearch -> {
                        // A detached fragment ignores the tap before any permission check.
                        if (context == null) {
                            return@setOnclickNoRepeat
                        }
                        // Without permission the user is prompted and the search screen is not
                        // opened.
                        if (!hasLocationPermission()) {
                            showRequestPermissionDialog()
                            return@setOnclickNoRepeat
                        }

                        // 跳转搜索功能
                        context?.let { BusLineSearchDestinationActivity.start(it) }
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }

                    // This button only re-prompts; when permission is already granted, the tap
                    // does nothing here.
                    tvRefreshLocation -> if (!hasLocationPermission()) {
                        showRequestPermissionDialog()
                    }

                    // Runs a new nearby search at the stored coordinates whether or not permission
                    // is granted.
                    ivRefresh -> {
                        searchNearby3()
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }

                    // Flips the state, swaps the icon to match, then resizes the map container.
                    ivSetRatio -> {
                        mapExpanded = !mapExpanded
                        if (mapExpanded) {
                            binding.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_fold)
                        } else {
                            binding.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_spread)
                        }
                        adjustMapHeight(mapExpanded)
                    }

                    // Tapping the panel hides it, which can also request the place 227 ad.
                    flRequestPermission -> {
                        hideStationPanel()
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }

                    // Prompts when permission is missing but opens StationDetailActivity in both
                    // cases, with no extras.
                    tvLocation, tvTitle -> {
                        if (!hasLocationPermission()) {
                            showRequestPermissionDialog()
                        }

                        val intent = Intent(requireContext(), StationDetailActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    private fun initRecyclerView() {
        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = busLineStationListAdapter
            // Keeps up to 10 off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(10)
        }
        busLineStationListAdapter.setStationActionListener(object : BusLineStationAdapter.StationActionListener {
            // Opens the station detail for the tapped POI only when permission is granted.
            override fun onStationClick(position: Int, poi: BusLineStationBean, holder: BusLineStationAdapter.StationHolder) {
                if (!hasLocationPermission()) {
                    showRequestPermissionDialog()
                    return
                }
                StationDetailActivity.start(mViewBind.recyclerView.context, poi.poiInfo)
            }

            // Wraps the station's location, name, city and uid in a suggestion, so the destination
            // screen gets the station as if it had been picked from search suggestions.
            override fun onRouteClick(position: Int, poi: BusLineStationBean, holder: BusLineStationAdapter.StationHolder) {
                if (!hasLocationPermission()) {
                    showRequestPermissionDialog()
                    return
                }
                // 携带路线搜索
                val sug = SuggestionResult.SuggestionInfo().apply {
                    this.pt = poi.poiInfo.location
                    this.key = poi.poiInfo.name
                    this.city = poi.poiInfo.city
                    this.uid = poi.poiInfo.uid
                }

                BusLineDestinationActivity.start(mViewBind.recyclerView.context, sug)
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }

            // Has no permission check; the line name goes in a fresh PoiInfo with only its name
            // set, alongside the station POI.
            override fun onBusLineClick(position: Int, poi: PoiInfo, busLineName: String, holder: BusLineStationBusLineNewAdapter.StationBusLineHolder) {
                // 携带最近的公交线进行搜索
                val bean = PoiInfo().apply { name = busLineName }
                BusLineRouteDetailActivity.startActivity(mViewBind.recyclerView.context, bean, poi)
            }
        })

        // The listener is keyed by the hash of the view's class, not of this view instance, and is
        // cleared through BusLineViewUtils.reset in onDestroyView.
        BusLineViewUtils.registerListener(mViewBind.recyclerView.javaClass.hashCode(), object : BusLineViewUtils.UpdateListener {
            override fun update() {
                busLineStationListAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 检查定位
     */
    private fun hasLocationPermission(): Boolean {
        // Requires the fragment to be attached, because requireContext throws otherwise; both
        // decoded permission names are checked.
        return XXPermissions.isGranted(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    /**
     * 处理权限
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // The explanation dialog is dismissed whatever the outcome; an empty result map counts as
        // all granted, because all over no values is true.
        permissionDialog?.dismiss()
        val allGranted = permissions.values.all { it }
        if (allGranted) {
            mViewBind.tvRefreshLocation.visibility = View.GONE
            hideStationPanel()
            startLocation()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            // A null activity is treated as not permanently denied, so the second toast is shown.
            if (activity?.let { XXPermissions.isPermanentDenied(it, StringDecoder.decode("", ""), StringDecoder.decode("", "")) } == true) {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        }

    }

    /**
     * 开启定位
     */
    private fun startLocation() {
        // Any exception from starting updates is printed and swallowed, so the screen stays usable
        // without location.
        try {
            locationViewModel.requestLocationUpdates()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 请求定位权限
    private fun showRequestPermissionDialog() {
        // Checks run in order. With cached channel data and the stored flag unset, the flag is set
        // and the system settings open; this happens once, and later calls skip this branch. Next,
        // a navigation prompt already shown also opens the settings. Only otherwise does the tips
        // dialog appear.
        if (ChannelFlags.hasCachedData()) {
            if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                activity?.let { SettingsLauncher.openSettingsForRom(it) }
                return
            }
        }
        if (MapHelper.instanceLazy.hasShownNaviPrompt()) {
            SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            activity?.let { SettingsLauncher.openSettingsForRom(it) }
            return
        }

        // Choice 1 shows the explanation dialog and launches the system request; any other value
        // only shows a toast.
        LocationPermissionTipsDialog(requireContext()) { which ->
            when (which) {
                1 -> {// 使用权限启动
                    permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1))
                    permissionDialog?.show()
                    permissionLauncher.launch(
                        arrayOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    )
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )

                }

                else -> {// 忽略权限
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }
        }.show()

        // Tracked each time the tips dialog is shown; it runs right after show, before the user
        // chooses.
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
    }

    /**
     * Does nothing in primary mode. Otherwise it shows the panel, starts the guide animation and
     * requests the reward ad for place 226 directly, without the config lookup used by showAd.
     */
    private fun showStationPanel() {
        if (MapHelper.instanceLazy.isPrimaryMode()) {
            return
        }
        val panel = mViewBind.flRequestPermission
        panel.visibility = View.VISIBLE
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )

        ButtonAnimationHelper.startAnimation(mViewBind.ivGuide)
        AdLoader.showRewardAd(
            this@SitemapNewFragment.activity, 226, null
        )
    }

    /**
     * Shows an ad only when a config exists with a positive adId; the ad is requested with the
     * config's adPlace rather than with placeId, and the callback ignores every event.
     */
    private fun showAd(placeId: Int) {
        val adConfig = AdConfigManager.getInstance().findAdConfig(placeId)
        if (adConfig != null && adConfig.adId > 0) {
            val callback = AdCallback()
            AdLoader.showRewardAd(
                this@SitemapNewFragment.activity, adConfig.adPlace, callback
            )
        }
    }

    /**
     * 更新标记
     */
    private fun updateSitemap() {
        // Expects the caller to have cleared the map, because markers are added without removing
        // old ones. Each POI gets a marker, a cached arrival entry and a bean in poiList order
        // before the adapter receives the whole list.
        YLog.i(TAG, StringDecoder.decode("", ""))
        stationList.clear()
        for (poi in poiList) {
            Log.d(TAG, StringDecoder.decode("", "") + poi)
            addPoiMarker(poi)
            val bean = BusLineStationBean(poi)
            BusLineViewUtils.cachePoiArrivals(poi)
            stationList.add(bean)
        }
        // 更新公交列表
        busLineStationListAdapter.updateStationList(stationList)

        // 添加标记点击监听
        mViewBind.vMapView.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            // Markers are matched to POIs by title, which is the POI name, so with duplicate names
            // the first match wins. Returning true on every path consumes the click, even when no
            // POI matches or the dialog is already showing.
            override fun onMarkerClick(marker: Marker?): Boolean {
                val poiName = marker?.title ?: ""
                // 获取对应的 PoiInfo
                val first = poiList.firstOrNull { it.name == poiName } ?: run {
                    YLog.w(TAG, StringDecoder.decode("", "") + poiName)
                    return true
                }
                // The bus lines come from the POI's address field, parsed by the search record
                // view model.
                val busLines = searchRecordViewModel.parseBusLines(first.address)
                // 检查弹窗是否已显示
                if (busLineDialog.isAdded) {
                    YLog.i(TAG, StringDecoder.decode("", ""))
                    return true
                }
                // 弹出站点对应的公交路线
                activity?.supportFragmentManager?.let { manager ->
                    busLineDialog
                        .setTitle(poiName)
                        .setBusLines(busLines)
                        .setOnSearchClickListener { context?.let { ctx -> BusLineSearchDestinationActivity.start(ctx) } }
                        .showDialog(manager, poiName)
                }

                YLog.i(TAG, StringDecoder.decode("", "") + poiName + StringDecoder.decode("", "") + busLines)
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
                return true
            }
        })
    }

    /**
     * 设置页面
     */
    private fun onSettingsResult(result: ActivityResult) {
        // Only a RESULT_OK return without permission shows the panel again; a granted permission
        // is picked up by onResume instead.
        YLog.d(TAG, StringDecoder.decode("", "") + result)
        if (result.resultCode == Activity.RESULT_OK && !hasLocationPermission()) {
            // 返回后仍未授予权限
            showStationPanel()
        }
    }

    /**
     * 添加标记
     */
    private fun addPoiMarker(poi: PoiInfo) {
        // poi.location must be non-null, because a POI without coordinates throws here.
        val poiLatLng = LatLng(poi.location.latitude, poi.location.longitude)

        // 添加标记
        val markerOptions = MarkerOptions().position(poiLatLng).icon(markerIcon).zIndex(9)
            .draggable(true).clickable(true)

        // The title is set to the POI name because the marker click handler uses it as the lookup
        // key into poiList.
        val marker = mViewBind.vMapView.map.addOverlay(markerOptions) as Marker
        marker.title = poi.name

        // 设置Marker的布局view
        val poiView = com.baidu.mapapi.map.bmsdk.ui.FrameLayout().apply {
            this.setGravity(Gravity.CENTER)
            this.isClickable = true
            this.background =
                BitmapDescriptorFactory.fromResource(R.drawable.ic_home_bus_station_bg)
        }
        val label = LabelUI().apply {
            this.setText(poi.name)
            this.gravity = UIGravity.CENTER
            this.setPadding(
                com.hyy.highlightpro.c.a_2.b(10),
                com.hyy.highlightpro.c.a_2.b(4),
                com.hyy.highlightpro.c.a_2.b(10),
                com.hyy.highlightpro.c.a_2.b(6)
            )
            this.setTextStyle(TextStyle().apply {
                // resources needs an attached fragment; this runs only from updateSitemap after
                // the liveness check in the search listener.
                this.setTextColor(resources.getColor(R.color.theme_color))
                this.textSize = com.hyy.highlightpro.c.a_2.b(10)
            })
        }
        poiView.addView(label)

        val richView = RichView()
        richView.setView(poiView)
        marker.addRichView(richView)


    }

    /**
     * 定位数据变化
     */
    private fun applyLocationData(tLocationData: MyLocationData) {
        // A second path into the location layer, fed by myLocationDataLiveData, separate from the
        // data onLocationReceived builds.
        mViewBind.vMapView.map.setMyLocationData(tLocationData)
    }

    /**
     * 定位结果变化
     */
    private fun onLocationReceived(it: BDLocation?) {
        // 获取到位置信息
        try {
            // Fixes without a district are ignored and leave the coordinates unchanged. Each
            // accepted fix triggers a new nearby search with its loading dialog and updates the
            // location text. Any exception is printed and swallowed.
            if (it != null && it.district != null) {
                if (mViewBind.vMapView != null) {
                    YLog.i(TAG, StringDecoder.decode("", "") + it)
                    Log.d(TAG, StringDecoder.decode("", "") + it.radius)
                    Log.d(TAG, StringDecoder.decode("", "") + it.direction + StringDecoder.decode("", "") + it.latitude + StringDecoder.decode("", "") + it.longitude)
                    // 获取位置信息
                    latitude = it.latitude
                    longitude = it.longitude
                    // 设置定位数据
                    val locationData = MyLocationData.Builder().accuracy(it.radius)
                        .direction(locationViewModel.getDirection()).latitude(it.latitude)
                        .longitude(it.longitude).build()
                    val baiduMap = mViewBind.vMapView.map
                    baiduMap.setMyLocationData(locationData)

                    // 初次定位移动地图到定位点
                    if (firstLocate) {
                        firstLocate = false
                        val latLng = LatLng(it.latitude, it.longitude)
                        val builder = MapStatus.Builder()
                        builder.target(latLng).zoom(18f)
                        // 移动地图
                        baiduMap.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                builder.build()
                            )
                        )
                    }
                    // 自动触发 poi 搜索
                    searchNearby3()
                    // 更新当前定位
                    mViewBind.tvLocation.text = it.district.toString()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 附近检索
     */
    fun searchNearby3() {
        // The loading dialog is shown before each search, and the listener closes it about one
        // second after the result arrives. The search covers an 800 m radius around the stored
        // coordinates with up to 50 results per page and the decoded keyword, and it is
        // asynchronous.
        showLoadingDialog()
        YLog.i(TAG, StringDecoder.decode("", ""))
        val latLng = LatLng(latitude, longitude)
        val nearbyOption = PoiNearbySearchOption().keyword(StringDecoder.decode("", ""))
            .location(latLng)
            .radius(800).pageNum(pageNum).pageCapacity(50).radiusLimit(false).scope(2)
        mPoiSearch.searchNearby(nearbyOption)
    }

    /**
     * Dismisses first so repeated searches reuse one dialog instead of stacking several.
     */
    fun showLoadingDialog() {
        dismissLoadingDialog()
        sCustomLoadingDialog.show()
    }


    /**
     * Both location streams and the app-wide refresh event are observed with this fragment as
     * owner.
     */
    override fun createObserver() {
        super.createObserver()
        with(locationViewModel) {
            locationLiveData().observe(this@SitemapNewFragment) { onLocationReceived(it) }
            myLocationDataLiveData().observe(
                this@SitemapNewFragment
            ) { applyLocationData(it) }
        }
        // Every app-wide refresh event only redraws the list rows.
        appViewModel().refreshEvent().observeInFragment(this@SitemapNewFragment) {
            refreshStationList(it)
        }
    }

    /**
     * The map, list and click handlers are set up before the permission branch, so search results
     * and taps triggered there have their targets ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(TAG, StringDecoder.decode("", ""))
        initMap()
        initRecyclerView()
        initOnclickListener()
        // With permission already granted, the panel is hidden, location starts, and the refresh
        // prompt is hidden.
        if (hasLocationPermission()) {
            hideStationPanel()
            startLocation()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
            mViewBind.tvRefreshLocation.visibility = View.GONE

        } else {
            // Without permission, the map moves to the default position and a search runs at the
            // stored coordinates. Whichever way the two later checks go, showStationPanel runs
            // exactly once.
            mViewBind.tvRefreshLocation.visibility = View.VISIBLE
            moveToDefaultLocation(this, mViewBind.vMapView.map)
            searchNearby3()
            val policyAccepted = SpHelper.getBoolean(StringDecoder.decode("", ""), false)
            if (!ChannelFlags.hasCachedData()) {
                showStationPanel()
                return
            }

            if (policyAccepted) {
                showStationPanel()
                return
            }
            showStationPanel()
        }
    }

    /**
     * After the tracking event, the place 62 reward ad is requested only when the navigation guide
     * cannot be shown.
     */
    override fun lazyLoadData() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
        if (MapHelper.instanceLazy.canShowNaviGuide()) {
            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        } else {
            AdLoader.showRewardAd(this@SitemapNewFragment.activity, 62, null)
        }
    }

    /**
     * Disables the location layer, destroys the map view, clears BusLineViewUtils listeners and
     * stops location. A failure skips the remaining steps but still reaches super.onDestroyView.
     */
    override fun onDestroyView() {
        try {
            mViewBind.vMapView.map.isMyLocationEnabled = false
            mViewBind.vMapView.onDestroy()
            BusLineViewUtils.reset()
            locationViewModel.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * The search instance lives as long as the fragment object, not its view, so it is destroyed
     * here rather than in onDestroyView.
     */
    override fun onDestroy() {
        mPoiSearch.destroy()
        super.onDestroy()
    }


    /**
     * The map view pauses before super.onPause and location updates pause after it.
     */
    override fun onPause() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mViewBind.vMapView.onPause()
        super.onPause()
        locationViewModel.pauseLocation()
    }

    /**
     * On every resume with permission, for example after returning from the settings screen, the
     * panel is hidden and location updates are requested again.
     */
    override fun onResume() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mViewBind.vMapView.onResume()
        super.onResume()
        // 恢复定位
        if (hasLocationPermission()) {
            hideStationPanel()
            startLocation()

        }
    }

    /**
     * Every callback is empty, so ads shown through showAd have no effect on this screen.
     */
    class AdCallback : AdLoader.AdListener {
        override fun onError(message: String?) {
        }

        override fun onAdLoaded(bean: EcpmBean, boolean: Boolean) {
        }

        override fun onClick() {

        }

        override fun onEcpm(bean: EcpmBean) {
        }

        override fun onShow() {

        }
    }
}
