/*
 * Shows a map centred on the user's position, with controls for map type, map height and home,
 * company and trip shortcuts, and runs a first-use flow of location permission prompts and
 * newcomer guide dialogs. Location fixes come from BusLineLocationViewModel LiveData observed in
 * createObserver. handleLocation stores the coordinates that setFlatMap and applyPerspectiveView
 * later recentre on, and it moves the camera only for the first fix. Permission results,
 * settings-screen results and guide-dialog callbacks all end in hideNaviPrompt or showNaviHint,
 * which toggle the location tip banner. POI search results are copied into poiInfoList, then into
 * stationList, and pushed to the station adapter.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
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
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.GsonUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation11Binding
import com.hjq.permissions.XXPermissions
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.appHolder
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineListActivity
import app.ui.activity.BusLineSelectAddressActivity
import app.ui.activity.NavPermissionGuideActivity
import app.ui.activity.NewcomerGuideLauncher
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation1Adapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.GuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideTip21Dialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.ChannelFlags
import app.utils.NewcomerProcessConfigUtils
import app.utils.SettingsLauncher
import app.utils.animateToLocation
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.NavNewGuide20ViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive
import me.hgj.jetpackmvvm.ext.view.visible

/**
 *描述：路线导航首页
 */
class RouteNavigationHome11Fragment :
    BaseFragment1<BaseViewModel, FragmentRouteNavigation11Binding>() {
    /**
     * Scoped to this fragment and handed to the station adapter, so the adapter and this fragment
     * share one instance.
     */
    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    /**
     * Source of location fixes: started in startLocating, refreshed in onResume and after a grant,
     * stopped in onPause and after each handled fix, and released in onDestroyView.
     */
    private val locationViewModel: BusLineLocationViewModel by viewModels()

    private val logTag = RouteNavigationHome11Fragment::class.java.simpleName
    /**
     * Last known position. It holds fixed default coordinates until handleLocation overwrites it,
     * so a setMapType call made before the first fix centres on those defaults.
     */
    private var latitude = 39.915446
    private var longitude = 116.403869
    /**
     * Only the first accepted fix animates the camera to zoom 18. Later fixes move only the
     * location marker, so they do not undo the user's panning.
     */
    private var firstLocate = true

    /**
     * Created on first use. If the fragment is not attached at that moment, it falls back to the
     * application context.
     */
    private val busLineStationAdapter by lazy {
        BusLineStation1Adapter(
            context ?: AppHolder.getAppContext(),
            viewModel = searchRecordViewModel
        )
    }
    /**
     * Reset to 0 when a POI search returns no result.
     */
    private var poiResultCount = 0

    /**
     * Its callback reuses the search box's click handling by performing a click on clSearch. The
     * context check keeps it from running after the fragment has detached.
     */
    internal val newcomerGuideLauncher = NewcomerGuideLauncher(this) {
        if (context != null) mViewBind.clSearch.performClick()
    }
    /**
     * Kept in a field so handlePermissionResult can dismiss it once the system permission dialog
     * returns.
     */
    private var permissionDescriptionDialog: PermissionDescriptionDialog? = null
    private var locationMode = MyLocationConfiguration.LocationMode.NORMAL
    /**
     * Raw POIs from the latest successful search. updateStationList rebuilds stationList from this
     * list in the same order.
     */
    private val poiInfoList = mutableListOf<PoiInfo>()
    private val stationList: MutableList<BusLineStationBean> = mutableListOf()

    /**
     * Whether the map-type list is shown. Change it only through setMapTypeExpanded, so the icon
     * and the list visibility stay in step.
     */
    private var isMapTypeExpanded = false

    /** The map takes more of the screen (the fold button). */
    var isExpanded = false

    /** The map's traffic layer (the traffic button). */
    var isTrafficOn: Boolean?
        get() = mViewBind.mapView.map.isTrafficEnabled
        set(value) { mViewBind.mapView.map.isTrafficEnabled = value == true }
    /**
     * Last value passed to setMapType: 0 normal, 1 satellite, 3 heat, 4 perspective.
     */
    private var mapType = 0
    /**
     * Read and written only through setNavPending and isNavPendingFlag.
     */
    private var isNavPending = false
    /**
     * These views are found by id in initView rather than through the binding. They are nullable,
     * so the click wiring uses ?. and skips any view the layout lacks.
     */
    private var clSetHome: android.view.View? = null
    private var clSetCompany: android.view.View? = null
    private var ivTripDrive: android.view.View? = null
    private var ivTripBicycle: android.view.View? = null
    private var ivTripWalk: android.view.View? = null
    private var ivTripBus: android.view.View? = null
    private val navNewGuideViewModel: NavNewGuide20ViewModel by viewModels()

    /**
     * Handles results that arrive after the search call. Once the fragment is no longer alive, it
     * logs and returns before touching the binding.
     */
    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            if (!isFragmentAlive()) {
                YLog.i(logTag, StringDecoder.decode("", ""))
                return
            }
            dismissLoading()
            YLog.i(logTag, StringDecoder.decode("", "") + result)
            // A null result or RESULT_NOT_FOUND clears the map overlays and the count, then shows
            // a toast.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                poiResultCount = 0
                mViewBind.mapView.map.clear()
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return
            }

            // On success, poiInfoList is replaced as a whole, not appended to, before the station
            // list is rebuilt.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                mViewBind.mapView.map.clear()
                poiInfoList.clear()
                poiInfoList.addAll(result.allPoi)
                updateStationList()
            } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                var strInfo =
                    StringDecoder.decode("", "")
                for (cityInfo in result.suggestCityList) {
                    strInfo += cityInfo.city
                    strInfo += ""
                }
                strInfo += StringDecoder.decode("", "")
                ToastUtils.showShort(strInfo)
            }
        }

        // Detail and indoor results are ignored.
        override fun onGetPoiDetailResult(result: PoiDetailResult?) {
        }

        override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
        }

        override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
        }
    }

    /**
     * The listener is attached when the instance is created. Because onDestroy reads this
     * property, an instance is created there if no search ever ran, and then destroyed.
     */
    private val poiSearch: PoiSearch by lazy {
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(poiSearchListener)
        }
    }

    /**
     * Declared nullable, so dismissLoading calls dismiss through a safe call.
     */
    private val loadingDialog: LoadingDialog2? by lazy {
        LoadingDialog2(activity, R.layout.custom_center_toast_bus_line_loading, 0)
    }

    /**
     * One instance of each dialog per fragment. The show methods below replace the dialog's
     * listener each time they run.
     */
    val guideDialog: NavGuideStyle3Dialog by lazy { NavGuideStyle3Dialog() }
    val navNewGuide21Dialog: NavGuideTip21Dialog by lazy { NavGuideTip21Dialog() }
    private val guideDetainmentDialog by lazy { GuideDetainmentDialog() }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handlePermissionResult(result)
        }
    /**
     * A RESULT_OK from this launcher leads to showNaviHint.
     */
    private var locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationSettingsResult(result)
        }
    /**
     * Publicly readable but only assignable here. showNewcomerGuideTip hands it to
     * NavPermissionGuideActivity, and RESULT_OK leads to showNaviHint.
     */
    var navSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onNavSettingsResult(result)
        }
        private set

    /**
     * Connects both location streams to the map. Raw fixes go through handleLocation; ready-made
     * MyLocationData is applied as is.
     */
    override fun createObserver() {
        super.createObserver()
        locationViewModel.locationLiveData().observe(this) { location ->
            handleLocation(locationViewModel, location)
        }
        locationViewModel.locationDataLiveData().observe(this) { data ->
            applyLocationData(data)
        }
    }

    @Suppress("DEPRECATION")
    private fun handleLocation(model: BusLineLocationViewModel, location: BDLocation?) {
        try {
            if (location == null || location.district == null || mViewBind.mapView == null) return
            YLog.i(logTag, StringDecoder.decode("", "") + location)
            Log.d(logTag, StringDecoder.decode("", "") + location.radius)
            Log.d(
                logTag,
                StringDecoder.decode("", "") +
                        location.direction +
                        StringDecoder.decode("", "") +
                        location.latitude +
                        StringDecoder.decode("", "") +
                        location.longitude
            )

            latitude = location.latitude
            longitude = location.longitude

            // The marker's direction comes from the view model's currentDirection, not from
            // location.direction, which is only logged above.
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(model.currentDirection())
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            val map = mViewBind.mapView.map
            map.setMyLocationData(locData)
            if (firstLocate) {
                firstLocate = false
                val latLng = LatLng(location.latitude, location.longitude)
                val builder = MapStatus.Builder().target(latLng).zoom(18f)
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }
            // Stops after one handled fix, so each refresh request yields a single update. A
            // dropped fix returns before this line, so locating continues until a fix with a
            // district arrives.
            model.stopLocating()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the marker data directly, without moving the camera.
     */
    private fun applyLocationData(data: MyLocationData) {
        val map = mViewBind.mapView.map
        map.setMyLocationData(data)
    }

    /**
     * Acts only while the banner is visible, so repeated calls do not re-run the hide animation or
     * show the ad again.
     */
    private fun hideNaviPrompt() {
        if (mViewBind.clLocationTip.visibility == View.VISIBLE) {
            mViewBind.clLocationTip.visibility = View.GONE
            ButtonAnimationHelper.hideAnimated(mViewBind.ivLocationTipHand)
            AdLoader.showRewardAd(activity, 227, null)
        }
    }

    /**
     * Sets privacy consent on LocationClient before the view model starts locating. The marker
     * configuration and the flat overlook wait for the map's loaded callback, since they are
     * applied to the loaded map.
     */
    private fun startLocating() {
        LocationClient.setAgreePrivacy(true)
        locationViewModel.startLocating()
        val myLocationConfiguration = MyLocationConfiguration.Builder(locationMode, true)
            .setAnimation(true)
            .setMarkerRotation(false)
            .build()
        val textureMap = mViewBind.mapView
        textureMap.map.isMyLocationEnabled = true
        textureMap.map.setOnMapLoadedCallback {
            YLog.i(logTag, StringDecoder.decode("", ""))
            textureMap.map.setMyLocationConfiguration(myLocationConfiguration)
            val status = MapStatus.Builder().overlook(0f).build()
            textureMap.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
        }
        textureMap.showZoomControls(false)
    }

    /**
     * Order matters here. The shortcut views must be found before initOnClickListener runs, or
     * their fields are still null and the ?. calls attach no listeners. setMapType(1) then
     * replaces the type just read from MapHelper with a flat satellite view at zoom 18.
     */
    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(logTag, StringDecoder.decode("", ""))
        clSetHome = mViewBind.root.findViewById(R.id.cl_set_home)
        clSetCompany = mViewBind.root.findViewById(R.id.cl_set_company)
        ivTripDrive = mViewBind.root.findViewById(R.id.iv_trip_drive)
        ivTripBicycle = mViewBind.root.findViewById(R.id.iv_trip_bicycle)
        ivTripWalk = mViewBind.root.findViewById(R.id.iv_trip_walk)
        ivTripBus = mViewBind.root.findViewById(R.id.iv_trip_bus)

        startLocating()

        initOnClickListener()

        // 设置地图类型
        mViewBind.mapView.map.mapType = MapHelper.getInstance().getNaviType()

        // Any station change event triggers a full adapter refresh. The event's value is ignored.
        appHolder().events().observeInFragment(this) { changed ->
            onStationsUpdated(changed)
        }

        // 使用MapHelper设置自定义地图样式
        MapHelper.getInstance().applyCustomStyleTexture(mViewBind.mapView)

        setMapTypeExpanded(true)
        setMapType(1)
        // With permission, the banner is hidden and a fix is requested. Without it, the camera
        // moves through animateToLocation and one entry is chosen in order: the full guide dialog
        // if the target city matches, else the tip dialog if newcomer navigation can start, else
        // the banner directly.
        if (hasLocationPermission()) {
            hideNaviPrompt()
            requestLocationRefresh()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            animateToLocation(mViewBind?.mapView?.map)
            if (MapHelper.getInstance().isTargetCityMatched()) {
                YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                showNewcomerGuide()
            } else if (MapHelper.getInstance().canStartNewcomerNavi()) {
                YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                showNewcomerGuideTip()
            } else {
                showNaviHint()
            }
        }
    }

    /**
     * Runs the tracking event, then shows the reward ad only when canShowNaviGuide returns false.
     */
    override fun lazyLoadData() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
        if (MapHelper.getInstance().canShowNaviGuide()) {
            YLog.i(logTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        } else {
            AdLoader.showRewardAd(activity, 62, null)
        }
    }

    /**
     * setOnclickNoRepeat debounces all the listed views. Map-type and map-height controls are
     * handled inline, and every other listed view goes to RouteNavigationHome11ClickListener.
     */
    private fun initOnClickListener() {
        val handler = RouteNavigationHome11ClickListener(mViewBind, this)
        mViewBind.apply {
            setOnclickNoRepeat(
                ivBack,
                clSearch,
                tvSearchHint,
                clLocationTip,
                ivMyLocation,
                ivTraffic,
                tvGoWhere,
                tvNearby,
                ivArrowDown,
                ivArrowUp,
                ivLayer,
                llMapTypeNormal,
                llMapTypeHeat,
                llMapTypeSatellite,
                llMapType3d,
                ivMapType,
                ivMapFold, guideView, complaintView, editFirstAddressView, editSecondAddressView,
                tabView0, tabView1, tabView3, tabView4
            ) { view ->
                when (view) {
                    ivArrowDown -> {
                        adjustMapHeight(false)
                    }

                    ivArrowUp -> {
                        adjustMapHeight(true)
                    }

                    ivMapType -> {
                        setMapTypeExpanded(!isMapTypeExpanded)
                    }

                    // Map-type codes follow applyMapType: normal 0, heat 3, satellite 1,
                    // perspective 4.
                    llMapTypeNormal -> {
                        setMapType(0)
                    }

                    llMapTypeHeat -> {
                        setMapType(3)
                    }

                    llMapTypeSatellite -> {
                        setMapType(1)
                    }

                    llMapType3d -> {
                        setMapType(4)
                    }

                    else -> handler(view)
                }
            }
        }

        // Without permission, this shortcut only starts the permission flow. Otherwise it reads
        // the saved home entry as JSON and either opens the destination screen with it or opens
        // address selection with 1. The company shortcut passes 2 instead.
        clSetHome?.clickNoRepeat {
            if (!hasLocationPermission()) {
                checkLocationPermission()
                return@clickNoRepeat
            }
            val homeInfo =
                GsonUtils.fromJson(
                    SpHelper.getString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ),
                    SuggestionResult.SuggestionInfo::class.java
                )
            // A null parse result and a null or empty key both count as not set.
            val isHomeSet = !homeInfo?.key.isNullOrEmpty()
            if (isHomeSet) {
                context?.let {
                    BusLineDestinationActivity.start(it, homeInfo)
                }
            } else {
                context?.let {
                    BusLineSelectAddressActivity.start(it, 1)
                }
            }
        }

        clSetCompany?.clickNoRepeat {
            if (!hasLocationPermission()) {
                checkLocationPermission()
                return@clickNoRepeat
            }
            val companyInfo =
                GsonUtils.fromJson(
                    SpHelper.getString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ),
                    SuggestionResult.SuggestionInfo::class.java
                )
            val isCompanySet = !companyInfo?.key.isNullOrEmpty()
            if (isCompanySet) {
                context?.let {
                    BusLineDestinationActivity.start(it, companyInfo)
                }
            } else {
                context?.let {
                    BusLineSelectAddressActivity.start(it, 2)
                }
            }
        }

        // Each trip button runs the same permission gate before opening the route list with its
        // own route type.
        ivTripDrive?.clickNoRepeat {
            if (!hasLocationPermission()) {
                checkLocationPermission()
                return@clickNoRepeat
            }
            // 打开路径列表页，驾车模式
            BusLineListActivity.start(routeType = 2)
        }

        ivTripBicycle?.clickNoRepeat {
            if (!hasLocationPermission()) {
                checkLocationPermission()
                return@clickNoRepeat
            }
            // 打开路径列表页，骑行模式
            BusLineListActivity.start(routeType = 4)
        }

        ivTripWalk?.clickNoRepeat {
            if (!hasLocationPermission()) {
                checkLocationPermission()
                return@clickNoRepeat
            }
            // 打开路径列表页，步行模式
            BusLineListActivity.start(routeType = 3)
        }

        ivTripBus?.clickNoRepeat {
            if (!hasLocationPermission()) {
                checkLocationPermission()
                return@clickNoRepeat
            }
            // 打开路径列表页，公交模式
            BusLineListActivity.start(routeType = 1)
        }
    }

    /**
     * Redraws every row, because the event does not say which stations changed.
     */
    private fun onStationsUpdated(@Suppress("UNUSED_PARAMETER") changed: Boolean?) {
        YLog.i(logTag, StringDecoder.decode("", ""))
        busLineStationAdapter.notifyDataSetChanged()
    }

    fun setNavPending(value: Boolean) {
        isNavPending = value
    }

    fun isNavPendingFlag(): Boolean = isNavPending

    /**
     * Called from the POI listener when any result arrives.
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Turns off the location layer before destroying the map view, then releases the location view
     * model. Exceptions are swallowed so that super.onDestroyView still runs.
     */
    override fun onDestroyView() {
        try {
            mViewBind.mapView.map.isMyLocationEnabled = false
            mViewBind.mapView.onDestroy()
            locationViewModel.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        poiSearch.destroy()
        super.onDestroy()
    }


    /**
     * The map view is paused before super.onPause, and locating stops after it.
     */
    override fun onPause() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        mViewBind.mapView.onPause()
        super.onPause()
        locationViewModel.stopLocating()
    }

    /**
     * Requests a fresh fix only when permission is held. It also re-reads the saved home and
     * company entries, so edits made on other screens show when the user returns.
     */
    override fun onResume() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        mViewBind.mapView.onResume()
        super.onResume()
        if (hasLocationPermission()) requestLocationRefresh()
        updateSearchUi()
    }

    /**
     * For each saved entry, the label falls back to a decoded default when the key is null. Its
     * row is shown only for a non-empty key, which also hides the matching add icon.
     */
    private fun updateSearchUi() {
        val homeInfo = GsonUtils.fromJson(
            SpHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.tvHomeAddress.text = homeInfo?.key ?: StringDecoder.decode("", "")
        if (!homeInfo?.key.isNullOrEmpty()) {
            mViewBind.llHomeAddress.visible()
            mViewBind.ivHomeAdd.gone()
        } else {
            mViewBind.llHomeAddress.gone()
        }

        val companyInfo = GsonUtils.fromJson(
            SpHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.tvCompanyAddress.text = companyInfo?.key ?: StringDecoder.decode("", "")
        if (!companyInfo?.key.isNullOrEmpty()) {
            mViewBind.llCompanyAddress.visible()
            mViewBind.ivCompanyAdd.gone()
        } else {
            mViewBind.llCompanyAddress.gone()
        }
    }

    /**
     * Wraps each POI in a BusLineStationBean, keeping the order, and passes the same stationList
     * instance to the adapter on every call.
     */
    private fun updateStationList() {
        YLog.i(logTag, StringDecoder.decode("", ""))
        stationList.clear()
        for (info in poiInfoList) {
            Log.d(logTag, StringDecoder.decode("", "") + info)
            stationList.add(BusLineStationBean(info))
        }
        busLineStationAdapter.setStations(stationList)
    }

    /**
     * Checks the two decoded permission names together. requireContext throws if the fragment is
     * not attached, so callers must run while attached.
     */
    fun hasLocationPermission(): Boolean {
        return XXPermissions.isGranted(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    /**
     * Has three paths. On a cached-data channel, the first call sets a stored flag and opens the
     * ROM settings screen. If the navigation prompt has already been shown, it sets the flag and
     * opens settings. Otherwise it shows the tips dialog, where result 1 requests the permissions
     * and any other result shows a toast.
     */
    fun checkLocationPermission() {
        if (ChannelFlags.hasCachedData()) {
            val showed = SpHelper.getBoolean(StringDecoder.decode("", ""), false)
            if (!showed) {
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                activity?.let { SettingsLauncher.openSettingsForRom(it) }
                return
            }
        }
        if (MapHelper.getInstance().hasShownNaviPrompt()) {
            SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            activity?.let { SettingsLauncher.openSettingsForRom(it) }
        } else {
            LocationPermissionTipsDialog(requireContext()) { result ->
                if (result == 1) {
                    // 用户同意了权限提示弹窗，显示权限说明弹窗
                    permissionDescriptionDialog = PermissionDescriptionDialog(
                        requireContext(),
                        arrayListOf(1)
                    )
                    // The description dialog stays above the system request and is dismissed in
                    // handlePermissionResult.
                    permissionDescriptionDialog?.show()
                    // 显示系统权限申请弹窗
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
                    // 用户取消了权限提示弹窗
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }.show()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""), arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        }
    }

    /**
     * all() is true on an empty map, so a result with no entries takes the granted branch. A grant
     * hides the banner and requests a fix.
     */
    private fun handlePermissionResult(map: Map<String, Boolean>) {
        permissionDescriptionDialog?.dismiss()
        if (map.values.all { it == true }) {
            hideNaviPrompt()
            requestLocationRefresh()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            //权限申请被拒绝 === 用户勾选了不再询问
            if (activity != null && XXPermissions.isPermanentDenied(
                    activity!!,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            ) {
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
     * Exceptions from the refresh are printed and swallowed, so callers continue normally.
     */
    private fun requestLocationRefresh() {
        // 通过ViewModel刷新定位
        try {
            locationViewModel.refreshLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the type before applying it.
     */
    fun setMapType(type: Int) {
        mapType = type
        applyMapType(type)
    }

    /**
     * Heat (3) only enables the heat layer on top of the current base type. Perspective (4) forces
     * the normal type with buildings shown. An unknown code is handled the same as 0.
     */
    private fun applyMapType(type: Int) {
        when (type) {
            0 -> {
                setFlatMap()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
            }

            1 -> {
                setFlatMap()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_SATELLITE
            }

            3 -> {
                setFlatMap()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(true)
            }

            4 -> {
                applyPerspectiveView()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
            }

            else -> {
                setFlatMap()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
            }
        }
    }

    /**
     * Switching to any flat type also recentres on the stored coordinates and resets the zoom to
     * 18 and the overlook to 0.
     */
    private fun setFlatMap() {
        mViewBind.mapView.map.setBuildingsEnabled(false)
        val ll = LatLng(latitude, longitude)
        val status = MapStatus.Builder().target(ll).zoom(18f).overlook(0f).build()
        mViewBind.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
    }

    /**
     * Builds a tilted view with an overlook of -45, centred on the stored coordinates at zoom 18.
     */
    private fun applyPerspectiveView() {
        mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
        mViewBind.mapView.map.setBuildingsEnabled(true) // 启用建筑物显示
        val ll = LatLng(latitude, longitude)
        // 俯角 -45 度
        val status =
            MapStatus.Builder().target(ll).zoom(18f).overlook(-45f).build()
        mViewBind.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
    }

    fun setMapTypeExpanded(expanded: Boolean) {
        isMapTypeExpanded = expanded
        updateMapTypeUi()
    }

    fun isMapTypeExpandedFlag(): Boolean = isMapTypeExpanded

    /**
     * INVISIBLE rather than GONE keeps the list's space in the layout, so nearby views do not
     * shift when it toggles.
     */
    private fun updateMapTypeUi() {
        if (isMapTypeExpanded) {
            mViewBind.ivMapType.setImageResource(R.drawable.ic_nav_map_type_select)
        } else {
            mViewBind.ivMapType.setImageResource(R.drawable.ic_nav_map_type_select_spread)
        }
        mViewBind.llMapTypeList.visibility = if (isMapTypeExpanded) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Sets the content container to a fraction of the screen height. For example, on a 2000 px
     * screen, up gives 0.6 × 2000 = 1200 px and down gives 1000 px.
     */
    fun adjustMapHeight(isUp: Boolean) {
        val container = mViewBind.flContent
        val heightRatio = if (isUp) 0.6f else 0.5f
        val screenHeight = ScreenUtils.getScreenHeight()
        val containerHeight = (screenHeight * heightRatio).toInt()

        val layoutParams = container.layoutParams
        layoutParams.height = containerHeight
        // Assigning layoutParams back is what makes the container request a new layout with the
        // new height.
        container.layoutParams = layoutParams
        YLog.i(logTag, StringDecoder.decode("", "") + screenHeight + StringDecoder.decode("", "") + container.layoutParams.height)
    }

    /**
     * Only RESULT_OK shows the hint, and showNaviHint itself still returns early if permission is
     * held or primary mode is on.
     */
    private fun onLocationSettingsResult(result: ActivityResult) {
        YLog.d(logTag, StringDecoder.decode("", "") + "$result")
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            showNaviHint()
        }
    }

    private fun onNavSettingsResult(result: ActivityResult) {
        YLog.d(logTag, StringDecoder.decode("", "") + "$result")
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            showNaviHint()
        }
    }

    /**
     * Sets the listener before showing the dialog. Both confirm and close show the banner only
     * while permission is still missing.
     */
    fun showNewcomerGuide() {
        // 设置新手引导弹框的回调监听
        guideDialog.setListener(object : NavGuideStyle3Dialog.OnStepListener {
            override fun onConfirm() {
                // 点击确定：未授权时展示定位提示
                if (!hasLocationPermission()) {
                    showNaviHint()
                }
            }

            override fun onClose() {
                // 点击关闭：未授权时展示定位提示
                if (!hasLocationPermission()) {
                    showNaviHint()
                }
            }
        })
        guideDialog.show(childFragmentManager, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    /**
     * Returns early when permission is held or when MapHelper reports primary mode. Otherwise it
     * shows the banner, starts the hand animation and shows a reward ad; hideNaviPrompt undoes the
     * first two.
     */
    private fun showNaviHint() {
        if (hasLocationPermission()) {
            YLog.i(logTag, StringDecoder.decode("", ""))
            return
        }
        if (MapHelper.getInstance().isPrimaryMode()) {
            return
        }
        mViewBind.clLocationTip.visibility = View.VISIBLE
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
        ButtonAnimationHelper.showAnimated(mViewBind.ivLocationTipHand)
        AdLoader.showRewardAd(activity, 226, null)
    }

    /**
     * The region id is read once and added to every tracking event from this dialog. Close marks
     * the tip as shown and may show the banner. Confirm opens the permission guide through
     * navSettingsLauncher.
     */
    fun showNewcomerGuideTip() {
        val regionId = NewcomerProcessConfigUtils.getConfigId().toString()
        // 显示新手引导提示弹框
        navNewGuide21Dialog.setOnClickListener(object : NavGuideTip21Dialog.OnStepListener {
            override fun onClose() {
                // 标记已展示
                navNewGuideViewModel.markShown()
                // 未授权时展示定位提示
                if (!hasLocationPermission()) {
                    showNaviHint()
                }
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to regionId
                    )
                )
            }

            override fun onConfirm() {
                // Uses the dialog's own activity. If the dialog is not attached, nothing is
                // launched, but the event is still tracked.
                navNewGuide21Dialog.activity?.let { act ->
                    NavPermissionGuideActivity.startActivityForResult(
                        act,
                        navSettingsLauncher
                    )
                }

                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to regionId
                    )
                )
            }
        })
        navNewGuide21Dialog.show(
            childFragmentManager,
            StringDecoder.decode("", "")
        )
        AdLoader.showRewardAd(activity, 317, null)

        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to regionId
            )
        )
    }

}
