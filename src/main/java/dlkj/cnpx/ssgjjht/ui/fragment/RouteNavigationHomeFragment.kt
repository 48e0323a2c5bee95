/*
 * Drives a map home screen: it sets up the location layer, walks the user through a chain of
 * dialogs to obtain location permission, and sends clicks to route query, route plan,
 * saved-address and bus-line search screens. A permission grant arrives through permissionLauncher
 * in onPermissionResult, which starts location; createObserver then feeds each fix into
 * onLocationReceived, which centers the map once and stops the request. POI keyword results come
 * through poiListener, replace poiInfos and are mirrored into stationBeans for the adapter. Saved
 * addresses are read again from SpHelper as JSON each time they are clicked or shown, and onResume
 * refreshes both them and the location request.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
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
import com.peltenia.ptphoto.databinding.FragmentRouteNavigationBinding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.appEventViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineSearchActivity
import app.ui.activity.RouteNavigationQueryActivity
import app.ui.activity.RoutePlanActivity
import app.ui.activity.SetCommonAddressActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation1Adapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.ChannelFlags
import app.utils.SettingsLauncher
import app.utils.animateToLocation
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive
import me.hgj.jetpackmvvm.ext.view.visible
import permission.core.util.PermissionChecker

/**
 * The base class receives only BaseViewModel; the two state view models below come from
 * viewModels(), so they are scoped to this fragment and survive configuration changes with it.
 */
class RouteNavigationHomeFragment: BaseFragment1<BaseViewModel, FragmentRouteNavigationBinding>() {

    /** 家/单位卡片引用 */
    private var homeCard: View? = null
    /**
     * Both cards are found by id in initView before initClickListeners runs, so their listeners
     * attach only if the layout contains those ids; when a lookup returns null the ?. call skips
     * that listener.
     */
    private var companyCard: View? = null

    /**
     * Reset to 0 whenever a POI search returns null or not-found.
     */
    private var selectedIndex: Int = 0

    /**
     * Starting coordinates held until a fix arrives; onLocationReceived overwrites both with every
     * accepted fix.
     */
    private var latitude = 39.915446
    private var longitude = 116.403869
    /**
     * True until the first accepted fix; only that fix zooms the map to level 18 on the user, and
     * later fixes only move the location marker.
     */
    private var firstLocate = true

    /**
     * Flipped by the p button; true gives the view c 60% of the screen height and false gives it
     * 50%.
     */
    var expanded = false

    /**
     * Holds the description dialog shown during the system permission request; onPermissionResult
     * dismisses it whatever the outcome.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null

    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    private val locationViewModel: BusLineLocationViewModel by viewModels()

    private val className = RouteNavigationHomeFragment::class.java.simpleName

    /**
     * Created on first use; if the fragment has no context at that moment, the application
     * instance from AppHolder is used instead.
     */
    private val stationAdapter by lazy { BusLineStation1Adapter(context ?: AppHolder.instance(), viewModel = searchRecordViewModel) }

    /**
     * Passed into the location-layer configuration built in initMyLocation.
     */
    private var locationMode: MyLocationConfiguration.LocationMode =
        MyLocationConfiguration.LocationMode.NORMAL

    /**
     * poiInfos keeps the raw POIs of the last successful search, and stationBeans keeps one
     * BusLineStationBean per PoiInfo in the same order; both are cleared and refilled rather than
     * appended to.
     */
    private val poiInfos = ArrayList<PoiInfo>()
    private val stationBeans = ArrayList<BusLineStationBean>()

    /**
     * Only the keyword-search callback does work; the two detail callbacks and the indoor callback
     * are empty.
     */
    private val poiListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            // A search result can arrive after the view is gone, so this returns before
            // hideLoading or mViewBind are touched on a dead fragment.
            if (!this@RouteNavigationHomeFragment.isFragmentAlive()) {
                YLog.i(className, StringDecoder.decode("", ""))
                return
            }
            hideLoading()

            YLog.i(className, StringDecoder.decode("", "") + result)
            // A null result or a not-found error clears the map overlays and shows a toast but
            // keeps poiInfos and the adapter list unchanged, so the previous stations stay listed.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                selectedIndex = 0
                mViewBind.i1.map.clear()
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return
            }
            // On success the map overlays and the old POI list are dropped, all POIs of this
            // result are copied in, and updateStationList pushes them to the adapter.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                mViewBind.i1.map.clear()

                poiInfos.clear()
                poiInfos.addAll(result.allPoi)
                updateStationList()
            } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                var keyWord = StringDecoder.decode("", "")
                for (cityInfo in result.suggestCityList) {
                    keyWord += cityInfo.city + ""
                }
                ToastUtils.showShort(keyWord + StringDecoder.decode("", ""))
            }
        }

        override fun onGetPoiDetailResult(result: PoiDetailResult?) {
        }

        override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
        }

        override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
        }
    }

    /**
     * Created on first access with poiListener attached, so every search made through it reports
     * to the handler above.
     */
    private val poiSearch by lazy {
        val poiSearch = PoiSearch.newInstance()
        poiSearch.setOnGetPoiSearchResultListener(poiListener)
        poiSearch
    }

    /**
     * Built from the current activity on first access; hideLoading is the only member here that
     * touches it.
     */
    private val loadingDialog by lazy {
        LoadingDialog2(
            activity,
            R.layout.custom_center_toast_bus_line_loading,
            0
        )
    }

    /**
     * One dialog instance per fragment; showNavGuide attaches its listener just before showing it.
     */
    val guideDialog by lazy { NavGuideStyle3Dialog() }

    private val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; the callback gets one boolean per requested permission.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    /**
     * Results go to onActivityResult, which reacts only to RESULT_OK.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    /**
     * 隐藏企业版入口并停止按钮动画
     */
    private fun hideCompanyEntry() {
        // Works only while f is visible, so stopping j's animation and calling
        // AdLoader.showRewardAd with 227 happen once each time showLocationGuide has made f
        // visible.
        if (mViewBind.f.visibility == android.view.View.VISIBLE) {
            mViewBind.f.visibility = android.view.View.GONE
            ButtonAnimationHelper.stopAnimation(mViewBind.j)
            AdLoader.showRewardAd(activity, 227, null)
        }
    }

    /**
     * Turns the location layer on at once but applies its configuration only inside the map-loaded
     * callback, together with a flat camera (overlook 0); zoom controls are hidden right away.
     */
    private fun initMyLocation() {
        //同意SDK隐私协议
        LocationClient.setAgreePrivacy(true)
        // Runs after setAgreePrivacy so that the client is created once consent is recorded.
        locationViewModel.initLocationClient()
        // Animation is on and marker rotation is off; the same configuration object is reused when
        // the map finishes loading.
        val currentConfiguration = MyLocationConfiguration.Builder(
            locationMode, true
        ).setAnimation(true).setMarkerRotation(false).build()
        with(mViewBind.i1) {
            map.isMyLocationEnabled = true
            map.setOnMapLoadedCallback {
                YLog.i(className, StringDecoder.decode("", ""))
                map.setMyLocationConfiguration(currentConfiguration)
                val mapStatus = MapStatus.Builder()
                    .overlook(0f)
                    .build()
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
            }
            showZoomControls(false)
        }
    }

    /**
     * Height is a fixed fraction of the whole screen, not of the current height, so repeated
     * toggles never drift; for example a 2400 px screen gives 1440 px expanded (0.6) and 1200 px
     * collapsed (0.5).
     */
    private fun adjustMapHeight(expanded: Boolean) {
        val view = mViewBind.c
        val mapHeight = if (expanded) 0.6f else 0.5f
        val screenHeight = ScreenUtils.getScreenHeight()
        val newHeight = (screenHeight * mapHeight).toInt()
        val params = view.layoutParams
        params.height = newHeight
        view.layoutParams = params
        YLog.i(
            className,
            StringDecoder.decode("", "") + ScreenUtils.getScreenHeight() + StringDecoder.decode("", "") + view.layoutParams.height
        )
    }

    /**
     * One no-repeat handler serves fifteen views and picks the branch by view identity in the
     * when; views left out of the array never reach it.
     */
    private fun initClickListeners() {
        val clickableViews = arrayOf(
            mViewBind.I, mViewBind.d, mViewBind.p, mViewBind.f,
            mViewBind.o, mViewBind.n,
            mViewBind.s, mViewBind.q, mViewBind.t, mViewBind.r,
            mViewBind.C, mViewBind.z,
            mViewBind.M, mViewBind.N,
            mViewBind.i
        )

        setOnclickNoRepeat(*clickableViews) { view ->
            when (view) {
                mViewBind.I -> {
                    requestLocationPermission()
                    if (mViewBind.f.visibility == android.view.View.VISIBLE) {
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

                // Needs a live context and location permission; without permission it starts the
                // request and returns, so BusLineSearchActivity opens only on a later click.
                mViewBind.d -> {
                    val context = context ?: return@setOnclickNoRepeat
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    BusLineSearchActivity.start(context)
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }

                // The icon is switched to match the new state before resizing: the fold icon when
                // expanded, the spread icon when collapsed.
                mViewBind.p -> {
                    expanded = !expanded
                    if (expanded) {
                        mViewBind.p.setImageResource(R.drawable.ic_bus_line_map_fold)
                    } else {
                        mViewBind.p.setImageResource(R.drawable.ic_bus_line_map_spread)
                    }
                    adjustMapHeight(expanded)
                }

                mViewBind.f -> {
                    hideCompanyEntry()
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }

                // The four route buttons share one gate: without permission they request it and
                // return. With permission s, q, t and r open RouteNavigationQueryActivity with
                // route types 2, 4, 3 and 1.
                mViewBind.s -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    RouteNavigationQueryActivity.start(routeType = 2)
                }

                mViewBind.q -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    RouteNavigationQueryActivity.start(routeType = 4)
                }

                mViewBind.t -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    RouteNavigationQueryActivity.start(routeType = 3)
                }

                mViewBind.r -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    RouteNavigationQueryActivity.start(routeType = 1)
                }

                // The stored record is parsed from JSON on every click, so edits made in
                // SetCommonAddressActivity apply with no refresh. A non-empty key opens
                // RoutePlanActivity with that record; a null record or a null or empty key opens
                // SetCommonAddressActivity with type 1.
                mViewBind.o -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    val home=GsonUtils.fromJson(
                        SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                        SuggestionResult.SuggestionInfo::class.java
                    )
                    val homeDialog = !home?.key.isNullOrEmpty()
                    if(homeDialog)  RoutePlanActivity.start(context?:return@setOnclickNoRepeat,home)
                    else SetCommonAddressActivity.start(context?:return@setOnclickNoRepeat,1)
                }
                // Same flow as o, with its own stored record; with no usable key it opens
                // SetCommonAddressActivity with type 2.
                mViewBind.n -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    val company=GsonUtils.fromJson(
                        SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                        SuggestionResult.SuggestionInfo::class.java
                    )
                    val companyDialog = !company?.key.isNullOrEmpty()
                    if(companyDialog)  RoutePlanActivity.start(context?:return@setOnclickNoRepeat,company)
                    else SetCommonAddressActivity.start(context?:return@setOnclickNoRepeat,2)
                }
                // C and z skip the stored-record check and always open the address editor, with
                // type 1 and type 2 respectively, once permission is present.
                mViewBind.C -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    SetCommonAddressActivity.start(context?:return@setOnclickNoRepeat,1)
                }
                mViewBind.z -> {
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return@setOnclickNoRepeat
                    }
                    SetCommonAddressActivity.start(context?:return@setOnclickNoRepeat,2)
                }
                // The only branch with no permission gate; it navigates through the nav graph
                // action.
                mViewBind.i -> {
                    nav().navigateAction(R.id.action_mainfragment_to_complaintFragment)
                }
            }
        }

        // Same flow as o: permission gate, then RoutePlanActivity when the stored key is
        // non-empty, otherwise the address editor with type 1.
        homeCard?.clickNoRepeat {
            if (!hasLocationPermission()) {
                requestLocationPermission()
                return@clickNoRepeat
            }
            val home=GsonUtils.fromJson(
                SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                SuggestionResult.SuggestionInfo::class.java
            )
            val homeDialog = !home?.key.isNullOrEmpty()
            if(homeDialog)  RoutePlanActivity.start(context?:return@clickNoRepeat,home)
            else SetCommonAddressActivity.start(context?:return@clickNoRepeat,1)
        }
        // Same flow as n, falling back to the address editor with type 2.
        companyCard?.clickNoRepeat {
            if (!hasLocationPermission()) {
                requestLocationPermission()
                return@clickNoRepeat
            }
            val company=GsonUtils.fromJson(
                SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                SuggestionResult.SuggestionInfo::class.java
            )
            val companyDialog = !company?.key.isNullOrEmpty()
            if(companyDialog)  RoutePlanActivity.start(context?:return@clickNoRepeat,company)
            else SetCommonAddressActivity.start(context?:return@clickNoRepeat,2)
        }
    }

    /**
     * The Boolean payload is ignored; every refresh event redraws the whole adapter.
     */
    private fun onStationsChanged(b: Boolean?) {
        YLog.i(className, StringDecoder.decode("", ""))
        stationAdapter.notifyDataSetChanged()
    }

    /**
     * True only when both decoded permissions are granted. requireContext throws if the fragment
     * is detached, so this must be called while attached.
     */
    private fun hasLocationPermission(): Boolean {
        return PermissionChecker.isGranted(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    /**
     * Counts as success only when every value is true, so one denial takes the failure path; an
     * empty map counts as success because all on an empty collection is true.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        permissionDialog?.dismiss()
        if (permissions.values.all { it }) {
            hideCompanyEntry()
            requestLocation()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            // When the fragment is detached, activity?.let gives null and null == true is false,
            // so the second toast is shown.
            if (activity?.let {
                    PermissionChecker.isPermanentlyDenied(
                        it,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                } == true) {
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
     * Any exception from starting the client is printed and swallowed, so a failed location start
     * cannot crash onResume, initView or permission handling.
     */
    private fun requestLocation() {
        try {
            locationViewModel.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both confirm and close lead to showLocationGuide only if permission is still missing, so a
     * grant made in between suppresses it. The tracking event fires as soon as the dialog is
     * shown.
     */
    private fun showNavGuide() {
        guideDialog
            .setListener(object : NavGuideStyle3Dialog.OnStepListener {
                override fun onConfirm() {
                    if (!hasLocationPermission()) {
                        showLocationGuide()
                    }
                }

                override fun onClose() {
                    if (!hasLocationPermission()) {
                        showLocationGuide()
                    }
                }
            })
            .showDialog(childFragmentManager, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    /**
     * Returns early when permission already exists or MapHelper reports primary mode. Otherwise it
     * makes f visible, starts j's animation and calls showRewardAd with 226; hideCompanyEntry
     * undoes the first two steps.
     */
    private fun showLocationGuide() {
        if (hasLocationPermission()) {
            YLog.i(className, StringDecoder.decode("", ""))
            return
        }
        if (MapHelper.getInstance().isPrimaryMode()) return
        mViewBind.f.visibility = android.view.View.VISIBLE
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )

        ButtonAnimationHelper.startAnimation(mViewBind.j)
        AdLoader.showRewardAd(activity, 226, null)
    }

    /**
     * Runs on every onResume. A non-empty key shows v and hides k (u and g for the second record);
     * an empty or missing key hides v or u but leaves k or g as they were. The text falls back to
     * a decoded default when the record or key is null.
     */
    private fun updateSetViews() {
        val home=GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.B.text=home?.key?: StringDecoder.decode("", "")
        if(!home?.key.isNullOrEmpty()) {
            mViewBind.v.visible()
            mViewBind.k.gone()
        }else {
            mViewBind.v.gone()
        }
        val company=GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.y.text=company?.key
            ?: StringDecoder.decode("", "")
        if(!company?.key.isNullOrEmpty()) {
            mViewBind.u.visible()
            mViewBind.g.gone()
        }else {
            mViewBind.u.gone()
        }
    }

    /**
     * Rebuilds stationBeans from poiInfos and hands the same list instance to the adapter every
     * time.
     */
    private fun updateStationList() {
        YLog.i(className, StringDecoder.decode("", ""))
        stationBeans.clear()
        for (i in poiInfos) {
            Log.d(className, StringDecoder.decode("", "") + i)
            stationBeans.add(BusLineStationBean(i))
        }
        stationAdapter.setStations(stationBeans)
    }

    /**
     * Checks in order. With cached channel data and the stored flag still false, it stores true
     * and opens app settings, which happens once. If MapHelper reports the prompt was already
     * shown, it stores true and opens settings on every call. Otherwise the tips dialog decides
     * what happens next.
     */
    private fun requestLocationPermission() {
        if (ChannelFlags.hasCachedData()) {
            if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                activity?.let { SettingsLauncher.openAppSettings(it) }
                return
            }
        }
        if (MapHelper.Companion.getInstance().hasShownNaviPrompt()) {
            SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            activity?.let { SettingsLauncher.openAppSettings(it) }
            return
        }
        // Type 1 shows the description dialog and launches the system request for both
        // permissions; any other type only shows a toast. requireContext runs again inside the
        // callback, so the fragment must still be attached when the user chooses.
        LocationPermissionTipsDialog(requireContext()) { type ->
            if (type == 1) {
                permissionDialog = PermissionDescriptionDialog(
                    requireContext(),
                    arrayListOf(1)
                ).apply { show() }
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
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
        }.show()
        // Logged when the tips dialog is shown, before the user picks an option.
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    /**
     * Only RESULT_OK runs showLocationGuide again; cancelled or other result codes do nothing.
     */
    private fun onActivityResult(result: ActivityResult) {
        YLog.d(className, StringDecoder.decode("", "") + result)
        if (result.resultCode == Activity.RESULT_OK) {
            showLocationGuide()
        }
    }

    /**
     * A fix is accepted only when district is non-null; other fixes are ignored and location keeps
     * running. An accepted fix updates the coordinates and the marker, centers the map the first
     * time, then stops location, so each startLocation leads to at most one accepted update.
     */
    private fun onLocationReceived(vm: BusLineLocationViewModel, location: BDLocation?) {
        if (location == null) return
        try {
            if (location.district != null && mViewBind.i1 != null) {
                YLog.i(className, StringDecoder.decode("", "") + location)

                Log.d(className, StringDecoder.decode("", "") + location.radius)
                Log.d(
                    className,
                    StringDecoder.decode("", "") + location.direction +
                        StringDecoder.decode("", "") + location.latitude +
                        StringDecoder.decode("", "") + location.longitude
                )
                latitude = location.latitude
                longitude = location.longitude

                // Accuracy comes from the fix's radius, but direction comes from the view model
                // rather than from the fix's own direction field.
                val data = MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(vm.currentDirection())
                    .latitude(location.latitude)
                    .longitude(location.longitude)
                    .build()

                val map = mViewBind.i1.map
                map.setMyLocationData(data)
                if (firstLocate) {
                    firstLocate = false
                    val ll = LatLng(location.latitude, location.longitude)
                    map.animateMapStatus(
                        MapStatusUpdateFactory.newMapStatus(
                            MapStatus.Builder().target(ll).zoom(18f).build()
                        )
                    )
                }
                // Stopping here means each requestLocation from onResume or a permission grant
                // produces one fresh fix.
                vm.stopLocation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the view model's ready-made data straight to the map, including null, without the
     * district check that raw fixes go through.
     */
    private fun applyLocationData(data: MyLocationData?) {
        mViewBind.i1.map.setMyLocationData(data)
    }

    /**
     * Two streams come from the same view model: raw fixes are filtered in onLocationReceived, and
     * ready MyLocationData is applied directly.
     */
    override fun createObserver() {
        super.createObserver()
        locationViewModel.let { vm ->
            vm.locationData().observe(this) { loc ->
                onLocationReceived(vm, loc)
            }
            vm.myLocationData().observe(this) { data ->
                applyLocationData(data)
            }
        }
    }

    /**
     * Card lookups come before initClickListeners so their listeners can attach. With permission
     * it hides f, starts location and logs an event; without it the map animates through
     * animateToLocation and then shows the nav guide if the target city matches, otherwise the
     * location guide.
     */
    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(className, StringDecoder.decode("", ""))
        // 查找卡片引用
        homeCard = mViewBind.root.findViewById(R.id.cl_set_home)
        companyCard = mViewBind.root.findViewById(R.id.cl_set_company)
        initMyLocation()
        initClickListeners()
        // The map type from MapHelper is applied after the location layer is set up, and the
        // custom style is applied after that.
        mViewBind.i1.map.setMapType(MapHelper.Companion.getInstance().getNaviType())
        // Station refresh events from the app-wide view model reach onStationsChanged.
        appEventViewModel().refreshStationEvent().observeInFragment(this) { onStationsChanged(it) }
        //应用地图自定义样式
        MapHelper.getInstance().applyCustomStyleTexture(mViewBind.i1)

        if (hasLocationPermission()) {
            hideCompanyEntry()
            requestLocation()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            animateToLocation(mViewBind?.i1?.map)
            if (MapHelper.getInstance().isTargetCityMatched()) {
                YLog.i(className, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                showNavGuide()
            } else {
                showLocationGuide()
            }
        }
    }

    /**
     * Logs an event each time; when canShowNaviGuide is true it returns before calling
     * showRewardAd with 62.
     */
    override fun lazyLoadData() {
        YLog.i(className, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
        if (MapHelper.Companion.getInstance().canShowNaviGuide()) {
            YLog.i(className, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        AdLoader.showRewardAd(activity, 62, null)
    }

    /**
     * The location layer is turned off and the map view destroyed before super, while the binding
     * can still be reached; errors are printed and ignored so that super.onDestroyView always
     * runs.
     */
    override fun onDestroyView() {
        try {
            mViewBind.i1.map.isMyLocationEnabled = false
            mViewBind.i1.onDestroy()
            locationViewModel.destroyLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // poiSearch is lazy, so this line creates an instance if none existed yet and then
        // releases it.
        poiSearch.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        YLog.i(className, StringDecoder.decode("", ""))
        // The map is paused before super and location is stopped after it, so no fixes arrive
        // while the screen is hidden.
        mViewBind.i1.onPause()
        super.onPause()
        locationViewModel.stopLocation()
    }

    override fun onResume() {
        YLog.i(className, StringDecoder.decode("", ""))
        // The map resumes before super; location restarts only with permission, and the saved
        // addresses are redrawn every time to pick up edits made in other activities.
        mViewBind.i1.onResume()
        super.onResume()
        if (hasLocationPermission()) {
            requestLocation()
        }
        updateSetViews()
    }

    /**
     * Called from the POI callback; first access creates the lazy loading dialog.
     */
    fun hideLoading() {
        loadingDialog.dismissLoading() // 关闭加载框
    }
}
