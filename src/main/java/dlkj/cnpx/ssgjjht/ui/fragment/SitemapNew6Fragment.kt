/*
 * Shows a Baidu map centred on the device's location, runs a nearby POI search around the last
 * known position, and presents the results as station markers on the map and as rows in a
 * RecyclerView, with a second tab that lists destination history. initView wires the map, lists
 * and clicks, then branches on location permission; location fixes arrive through
 * locationViewModel LiveData observed in createObserver, where the first fix centres the map,
 * starts the search and fetches weather. Search results come back asynchronously to
 * poiSearchListener, which replaces poiList and calls updateStationList to rebuild markers,
 * adapter rows and the marker click handler that opens StationBusLineDialog. Permission requests
 * go through a tips dialog and permissionLauncher, and the map view's lifecycle is forwarded from
 * onResume, onPause and onDestroyView, with the POI search released in onDestroy.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapNew6Binding

import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineRouteDetailActivity
import app.ui.activity.SearchActivity
import app.ui.activity.StationDetailActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStation3Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNew3Adapter
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.StationBusLineDialog
import app.utils.AdLoader
import app.utils.BusLineViewUtils
import app.utils.ChannelFlags
import app.utils.AppTracker
import app.utils.SettingsLauncher
import app.utils.WeatherHelper
import app.utils.setupMap
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineWeatherViewModel

import permission.core.util.PermissionChecker

import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive
import me.hgj.jetpackmvvm.ext.view.visible

class SitemapNew6Fragment : BaseFragment1<BaseViewModel, FragmentSitemapNew6Binding>() {

    /**
     * Both delegates ask for the same ViewModel class from this fragment's store, and viewModels()
     * keys by class, so searchRecordViewModel and recordViewModel resolve to one shared instance.
     */
    private val searchRecordViewModel: BusLineSearchRecordViewModel by viewModels()
    private val recordViewModel: BusLineSearchRecordViewModel by viewModels()
    private val locationViewModel: BusLineLocationViewModel by viewModels()
    /**
     * Shown beside the system permission prompt and dismissed in the permissionLauncher callback,
     * so it only lives for one request.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null
    override fun initData() {
    }

    /**
     * Acts only while the tip is visible, so the animation stop and the ad call happen once per
     * showing rather than on every resume or click.
     */
    private fun hideTip() {
        if (mViewBind.layoutNoLocationTip.visibility == View.VISIBLE) {
            mViewBind.layoutNoLocationTip.visibility = View.GONE
            ButtonAnimationHelper.stopAnimation(mViewBind.ivNoLocationTip)
            AdLoader.showRewardAd(activity, 227, null)
        }
    }

    /**
     * Any exception from the view model is printed and swallowed so callers such as onResume and
     * initView continue.
     */
    private fun stopLocating() {
        try {
            locationViewModel.stopLocate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 0 selects the nearby tab; updateTabs treats every other value as the search tab.
     */
    private var tabIndex = 0

    /**
     * Public so a host can switch tabs; selectTab(1) and selectTab(5) give the same result.
     */
    fun selectTab(index: Int) {
        tabIndex = index
        updateTabs()
    }

    /**
     * Only colours change between the two states: the nearby label stays at 18 and the search
     * label at 14 in both branches.
     */
    private fun updateTabs() {
        val v = mViewBind
        if (tabIndex == 0) {
            v.layoutNearby.visible()
            v.layoutSearch.gone()

            v.viewTabSearchLine.shapeDrawableBuilder.setSolidColor(v.tvTabSearch.resources.getColor(R.color.color_bus_line_home_top_tab_line_unselect)).intoBackground()
            v.tvTabSearch.setTextColor(v.tvTabSearch.resources.getColor(R.color.color_bus_line_home_top_tab_unselect))
            v.tvTabSearch.textSize = 14f

            v.viewTabNearbyLine.shapeDrawableBuilder.setSolidColor(v.tvTabNearby.resources.getColor(R.color.color_bus_line_home_top_tab_line_select)).intoBackground()
            v.tvTabNearby.setTextColor(v.tvTabNearby.resources.getColor(R.color.color_bus_line_home_top_tab_select))
            v.tvTabNearby.textSize = 18f

        } else {
            v.layoutNearby.gone()
            v.layoutSearch.visible()

            v.viewTabNearbyLine.shapeDrawableBuilder.setSolidColor(v.tvTabNearby.resources.getColor(R.color.color_bus_line_home_top_tab_line_unselect)).intoBackground()
            v.tvTabNearby.setTextColor(v.tvTabNearby.resources.getColor(R.color.color_bus_line_home_top_tab_unselect))
            v.tvTabNearby.textSize = 18f

            v.viewTabSearchLine.shapeDrawableBuilder.setSolidColor(v.tvTabSearch.resources.getColor(R.color.color_bus_line_home_top_tab_line_select)).intoBackground()
            v.tvTabSearch.setTextColor(v.tvTabSearch.resources.getColor(R.color.color_bus_line_home_top_tab_select))
            v.tvTabSearch.textSize = 14f
            // History is re-read every time the search tab is shown; on null or empty the adapter
            // keeps its old rows and only the empty layout is made visible.
            val record = recordViewModel.records()
            if (record.isNullOrEmpty()) {
                v.layoutHistoryEmpty.visibility = View.VISIBLE
            } else {
                destinationHistoryAdapter.updateRecords(record)
                v.layoutHistoryEmpty.visibility = View.GONE
            }
        }
    }

    private fun showNoLocationTip() {
        // In primary mode the tip is never shown, so neither the tracking event nor the ad below
        // fires.
        val mapHelper = MapHelper.getInstanceLazy()
        if (mapHelper.isPrimaryMode()) return
        val v = mViewBind.layoutNoLocationTip
        v.visibility = View.VISIBLE

        AppTracker.trackEventWithParams(
            StringDecoder.a("", ""), arrayMapOf(
                StringDecoder.a("", "") to StringDecoder.a("", "")
            )
        )
        // Paired with the stopAnimation call in hideTip, which is the only place in this fragment
        // that hides the tip again.
        ButtonAnimationHelper.startAnimation(mViewBind.ivNoLocationTip)
        AdLoader.showRewardAd(activity, 226, null)
    }

    /**
     * Returns one lambda that dispatches on view identity, so initClickListeners can route every
     * registered view through a single when.
     */
    private fun initOnclickListener(): (View) -> Unit = { view ->
        when (view) {
            // The two map buttons swap visibility so only the button for the other map type is
            // offered.
            mViewBind.btnSatellite -> {
                //卫星
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_SATELLITE
                mViewBind.btnSatellite.gone()
                mViewBind.btnNormalMap.visible()
            }

            mViewBind.btnNormalMap -> {
                //地图
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
                mViewBind.btnSatellite.visible()
                mViewBind.btnNormalMap.gone()
            }

            // The locate button, the no-location tip and the permission banner share one path:
            // with permission granted they clear the tip, otherwise they start the permission
            // flow.
            mViewBind.btnLocate, mViewBind.layoutNoLocationTip, mViewBind.layoutLocationPermission -> {
                if (hasLocationPermission()) {
                    hideTip()
                    stopLocating()
                } else {
                    requestLocationPermission()
                }
            }

            mViewBind.tvTabSearch -> {
                selectTab(1)
            }

            mViewBind.tvTabNearby -> {
                selectTab(0)
            }
        }
    }


    /**
     * Passed as the page index to each nearby search and reset to 0 when a search finds nothing.
     */
    private var pageNum = 0
    /**
     * Only read and written through isPagingActive and setPagingActive.
     */
    private var pagingActive = false
    /**
     * Centre of the first search when no fix has arrived; every handled fix overwrites both
     * values.
     */
    private var lastLatitude = 39.915446
    private var lastLongitude = 116.403869

    private val logTag = javaClass.simpleName

    /**
     * Holds the last successful search page; marker clicks look stations up here by name.
     */
    private val poiList = ArrayList<PoiInfo>()

    /**
     * Rebuilt from poiList on every successful search; an empty list makes the next location fix
     * search again even if the position did not move.
     */
    private var stationList = ArrayList<BusLineStationBean>()

    /**
     * Falls back to the application context when the fragment is not attached at first access.
     */
    private val stationAdapter: BusLineStation3Adapter by lazy {
        BusLineStation3Adapter(
            context ?: AppHolder.appContext(),
            viewModel = searchRecordViewModel
        )
    }

    /**
     * FOLLOWING keeps the map centred on the location point as new location data is set.
     */
    private var locationMode = MyLocationConfiguration.LocationMode.FOLLOWING

    /**
     * Decoded once when the fragment is constructed and shared by every marker added in
     * addPoiMarker.
     */
    private val locationIcon =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)

    private fun initMap() {
        // Set before locationViewModel.initLocate runs, so the privacy flag is in place when
        // locating is set up.
        LocationClient.setAgreePrivacy(true)
        locationViewModel.initLocate()

        val myLocationConfiguration: MyLocationConfiguration =
            MyLocationConfiguration.Builder(locationMode, true)
                .setAnimation(true)//设置定位方向动画
                .setMarkerRotation(false)//设置静态图标跟随罗盘方向旋转
                .build()
        val mapView = mViewBind.mapView
        // The location layer is enabled right away, but its configuration and the flat view are
        // applied only after the map reports it has loaded.
        mapView.map.isMyLocationEnabled = true
        mapView.map.setOnMapLoadedCallback {
            YLog.i(logTag, StringDecoder.a("", ""))
            mapView.map.setMyLocationConfiguration(myLocationConfiguration)
            val mapStatus = MapStatus.Builder()
                .overlook(0f)
                .build()
            mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        }
        mapView.map.setOnMapRenderCallbadk {
            YLog.i(logTag, StringDecoder.a("", ""))
        }
        mapView.showZoomControls(false)
    }

    /**
     * Sizes the map container as a fraction of screen height; with a 2400 px screen, true gives
     * 2400 × 0.4 = 960 px and false gives 2400 × 0.3 = 720 px. The flag comes from
     * StationBusLineDialog's state listener.
     */
    private fun adjustMapHeight(isSatellite: Boolean) {
        val fl = mViewBind.flMapContainer
        val f = if (isSatellite) {
            0.4f
        } else {
            0.3f
        }
        val newLayoutParams = fl.layoutParams
        newLayoutParams.height = (ScreenUtils.getScreenHeight() * f).toInt()
        fl.layoutParams = newLayoutParams
        YLog.i(
            logTag,
            StringDecoder.a("", "") + ScreenUtils.getScreenHeight() + StringDecoder.a("", "") + fl.layoutParams.height
        )
    }

    private fun initClickListeners() {
        mViewBind.run {
            val onClick = initOnclickListener()
            // setOnclickNoRepeat guards against rapid repeat clicks before handing each view to
            // the shared dispatcher.
            setOnclickNoRepeat(
                btnSatellite, btnNormalMap, btnLocate, searchBar, layoutNoLocationTip,
                tvEndPlace, layoutLocationPermission, tvTabSearch, tvTabNearby
            ) { onClick(it) }
        }
    }

    private fun initStationList() {
        mViewBind.rvStations.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = stationAdapter
            // Keeps up to 10 off-screen row views cached so scrolling back does not rebind them.
            setItemViewCacheSize(10)
            stationAdapter.setListener(object :
                BusLineStation3Adapter.OnItemClickListener {
                override fun onStationClick(
                    position: Int,
                    station: BusLineStationBean,
                    holder: BusLineStation3Adapter.StationHolder
                ) {
                    // Opening a station detail requires location permission; without it the click
                    // only starts the permission flow.
                    if (!hasLocationPermission()) {
                        requestLocationPermission()
                        return
                    }
                    StationDetailActivity.start(
                        this@run.context,
                        station.poiInfo
                    )
                }

                override fun onBusLineClick(
                    position: Int,
                    station: PoiInfo,
                    busLineName: String,
                    holder: BusLineStationBusLineNew3Adapter.StationBusLineHolder,
                ) {
                    // Builds a bare PoiInfo whose only field is the line name, and passes it with
                    // the tapped station to the route detail screen.
                    val poiInfo = PoiInfo()
                    poiInfo.name = busLineName
                    BusLineRouteDetailActivity.startActivity(this@run.context, poiInfo, station)
                }
            })
            // Inside run, this is the RecyclerView, so the key is the hash of the RecyclerView
            // class. Each update redraws all station rows.
            BusLineViewUtils.registerListener(this::class.java.hashCode(),
                object : BusLineViewUtils.UpdateListener {
                    override fun update() {
                        stationAdapter.notifyDataSetChanged()
                    }
                })
        }

        mViewBind.rvDestinationHistory.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = destinationHistoryAdapter
            // The listener takes the RecyclerView only to keep its context for starting
            // SearchActivity.
            destinationHistoryAdapter.setOnItemClickListener(SuggestClickListener(this))
        }

    }

    private val destinationHistoryAdapter: BusLineSuggestDestinationHistoryAdapter by lazy {
        BusLineSuggestDestinationHistoryAdapter(context ?: AppHolder.appContext())
    }

    /**
     * Only the first handled location fix zooms the map and fetches weather; later fixes just
     * refresh the search when needed.
     */
    private var firstLocate = true

    private fun hasLocationPermission(): Boolean {
        val hasLocationPermission = PermissionChecker.isGranted(
            requireContext(), StringDecoder.a("", ""), StringDecoder.a("", "")
        )
        return hasLocationPermission
    }

    /**
     * There are three outcomes. With cached channel data and the stored flag unset, the flag is
     * set and the ROM settings screen opens, so that path runs once. If the navigation prompt was
     * already shown, settings open again. Otherwise the tips dialog asks the user first.
     */
    private fun requestLocationPermission() {
        if (ChannelFlags.hasCachedData()) {
            val d = SpHelper.getBoolean(StringDecoder.a("", ""), false)
            if (!d) {
                SpHelper.putBoolean(StringDecoder.a("", ""), true)

                activity?.let { SettingsLauncher.openSettingsForRom(it) }
                return
            }
        }

        val mapHelper = MapHelper.getInstanceLazy()
        if (mapHelper.hasShownNaviPrompt()) {
            SpHelper.putBoolean(StringDecoder.a("", ""), true)

            activity?.let { SettingsLauncher.openSettingsForRom(it) }
            return
        }
        LocationPermissionTipsDialog(this@SitemapNew6Fragment.requireContext()) {
            // A callback value of 1 is the path that shows the description dialog and launches the
            // system request; any other value only shows a toast and records an event.
            if (it == 1) {
                permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1))
                permissionDialog?.show()
                permissionLauncher.launch(arrayOf(StringDecoder.a("", ""), StringDecoder.a("", "")))
                AppTracker.trackEventWithParams(
                    StringDecoder.a("", ""),
                    arrayMapOf(
                        StringDecoder.a("", "") to StringDecoder.a("", ""),
                        StringDecoder.a("", "") to StringDecoder.a("", "")
                    )
                )
            } else {
                ToastUtils.showShort(StringDecoder.a("", ""))
                AppTracker.trackEventWithParams(
                    StringDecoder.a("", ""),
                    arrayMapOf(
                        StringDecoder.a("", "") to StringDecoder.a("", ""),
                        StringDecoder.a("", "") to StringDecoder.a("", "")
                    )
                )
            }
        }.show()
        // Fires as soon as the tips dialog is shown, before the user picks an option.
        AppTracker.trackEventWithParams(
            StringDecoder.a("", ""),
            arrayMapOf(
                StringDecoder.a("", "") to StringDecoder.a("", "")
            )
        )
    }

    /**
     * Created on first use with the host activity; shown by resetSearch and hidden when search
     * results arrive.
     */
    private val loadingDialog: LoadingDialog2 by lazy {
        LoadingDialog2(
            activity,
            R.layout.custom_center_toast_bus_line_loading,
            0
        )
    }

    /**
     * A nested class with no reference to the fragment; it keeps only the RecyclerView's context
     * to start SearchActivity.
     */
    private class SuggestClickListener(recycler: RecyclerView) : BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {

        private var context = recycler.context

        override fun onItemClick(position: Int, item: SuggestionResult.SuggestionInfo?, holder: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder) {
            // The cast throws if the adapter passes a null item.
            val record = item as SuggestionResult.SuggestionInfo
            context.apply {
                val intent =
                    Intent(
                        context,
                        SearchActivity::class.java
                    )
                // SearchActivity receives true under key-search-result-record and the suggestion's
                // key under SearchActivity_InitValue.
                intent.putExtra("key-search-result-record", true)
                intent.putExtra("SearchActivity_InitValue", record.key)
                this.startActivity(intent)
            }
        }
    }

    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(allPoi: PoiResult?) {
            // Results can arrive after the view is gone; returning here keeps mViewBind from being
            // touched on a dead fragment.
            if (!this@SitemapNew6Fragment.isFragmentAlive()) {
                YLog.i(logTag, StringDecoder.a("", ""))
                return
            }
            // Hides the loading dialog for every result that reaches this point, including errors
            // not matched below.
            lifecycleScope.launch {
                dismissLoading()
            }
            YLog.i(logTag, StringDecoder.a("", "") + allPoi)
            // Null or not-found clears all overlays and resets the page index, so old markers do
            // not stay on the map after an empty search.
            if (allPoi == null || allPoi.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                pageNum = 0
                mViewBind.mapView.map.clear()
                ToastUtils.showShort(StringDecoder.a("", ""))
                return
            }
            // On success the map is cleared before updateStationList adds the new markers, so each
            // search shows only its own page.
            if (allPoi.error == SearchResult.ERRORNO.NO_ERROR) {
                mViewBind.mapView.map.clear()
                poiList.clear()
                poiList.addAll(allPoi.allPoi)
                updateStationList()
                return
            }
            // For an ambiguous keyword, the suggested city names are joined into one toast
            // message.
            if (allPoi.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

                var strInfo = StringDecoder.a("", "")
                for (cityInfo in allPoi.suggestCityList) {
                    strInfo = strInfo + cityInfo.city
                    strInfo += ""
                }

                ToastUtils.showShort(strInfo + StringDecoder.a("", ""))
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
     * Created on first search with the listener attached, so every result goes to
     * poiSearchListener.
     */
    private val poiSearch: PoiSearch by lazy {
        val poiSearch = PoiSearch.newInstance()
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
        poiSearch
    }

    /**
     * resetSearch shows the loading dialog. The search uses the last coordinates as centre, an 800
     * m radius with radiusLimit(false), up to 50 results per page, and the current pageNum.
     */
    fun searchNearbyPois() {
        resetSearch()
        YLog.i(logTag, StringDecoder.a("", ""))
        val center = LatLng(lastLatitude, lastLongitude)
        val option: PoiNearbySearchOption = PoiNearbySearchOption()
            .keyword(StringDecoder.a("", "")).location(center).radius(800).pageNum(pageNum).pageCapacity(50)
            .radiusLimit(false).scope(2)

        poiSearch.searchNearby(option)
    }

    private fun updateStationList() {
        YLog.i(logTag, StringDecoder.a("", ""))
        // The list is cleared and rebuilt, so it always mirrors poiList after a successful search.
        stationList.clear()
        for (info in poiList) {
            Log.d(logTag, StringDecoder.a("", "") + info)
            addPoiMarker(info)
            val station = BusLineStationBean(info)
            // Each POI's arrival data is cached in BusLineViewUtils while its row and marker are
            // built.
            BusLineViewUtils.cachePoiArrivals(info)
            stationList.add(station)
        }

        stationAdapter.updateData(stationList)

        // The map holds one marker click listener, so each rebuild replaces the old one.
        mViewBind.mapView.map.setOnMarkerClickListener(object :
            BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // Marker titles are POI names from addPoiMarker; when two POIs share a name, the
                // first in poiList wins.
                val stationName = marker?.title ?: ""
                val currentStation = poiList.firstOrNull { it.name == stationName }
                if (currentStation == null) {
                    YLog.w(logTag, StringDecoder.a("", "") + stationName)
                    // Returning true consumes the click even when no station matches.
                    return true
                }

                val lastDestination =
                    searchRecordViewModel.parseBusLines(currentStation.address)

                val dialog = this@SitemapNew6Fragment.busLineDialog
                // The same lazy dialog instance serves every marker, so a second tap while it is
                // showing is ignored.
                if (dialog.isAdded) {
                    YLog.i(logTag, StringDecoder.a("", ""))
                    return true
                }

                // The dialog's state changes resize the map container through adjustMapHeight.
                this@SitemapNew6Fragment.activity?.supportFragmentManager?.let { manager ->
                    this@SitemapNew6Fragment.busLineDialog
                        .setTitle(stationName)
                        .setBusLines(lastDestination)
                        .setOnStateChangeListener { adjustMapHeight(it) }
                        .showDialog(manager, stationName)
                }

                YLog.i(logTag, StringDecoder.a("", "") + stationName + StringDecoder.a("", "") + lastDestination)

                AppTracker.trackEventWithParams(
                    StringDecoder.a("", ""), arrayMapOf(
                        StringDecoder.a("", "") to StringDecoder.a("", ""),
                        StringDecoder.a("", "") to StringDecoder.a("", "")
                    )
                )
                return true
            }
        })
    }

    private fun addPoiMarker(info: PoiInfo) {
        val location = info.location
        val latLng = LatLng(location.latitude, location.longitude)
        // Marker and label are clickable, and the title set below is the key the marker click
        // handler uses to find the POI.
        val options = MarkerOptions().position(latLng).icon(locationIcon).zIndex(9).draggable(true).clickable(true)
        val marker = mViewBind.mapView.map.addOverlay(options) as Marker
        marker.title = info.name

        // Station name label drawn over the marker
        val layout = com.baidu.mapapi.map.bmsdk.ui.FrameLayout()
        layout.setGravity(17)
        layout.setClickable(true)
        layout.setBackground(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_bus_station_bg))
        val label = LabelUI()
        label.setText(info.name)
        label.setGravity(UIGravity.CENTER)
        label.setPadding(
            com.hyy.highlightpro.c.a_2.b(10), com.hyy.highlightpro.c.a_2.b(4),
            com.hyy.highlightpro.c.a_2.b(10), com.hyy.highlightpro.c.a_2.b(6)
        )
        val style = TextStyle()
        style.setTextColor(resources.getColor(R.color.theme_color))
        style.setTextSize(com.hyy.highlightpro.c.a_2.b(10))
        label.setTextStyle(style)
        layout.addView(label)
        val richView = RichView()
        richView.setView(layout)
        marker.addRichView(richView)
    }

    /**
     * Public because poiSearchListener calls it, and also used by resetSearch before showing.
     */
    fun dismissLoading() {
        loadingDialog.hideLoading()
    }


    /**
     * Hides then shows the loading dialog; poiSearchListener hides it again when results arrive.
     */
    fun resetSearch() {
        dismissLoading()
        loadingDialog.showLoading()
    }

    override fun createObserver() {
        weatherViewModel.weatherLiveData().observe(this) { weatherBean ->
            // 使用天气数据
            YLog.i(logTag, StringDecoder.a("", "") + weatherBean)
            // Uses only the first detail of the first weather info; if either is missing the text
            // view is left unchanged.
            val weatherInfo = weatherBean?.weatherInfos?.firstOrNull()?.details?.firstOrNull()
            if (weatherInfo != null) {
                // Temperature goes from string to double to int, truncating, so "23.6" gives "23";
                // a value that is not numeric falls back to the decoded default.
                val temp = weatherInfo.temperature?.toDoubleOrNull()?.toInt()?.toString()
                    ?: StringDecoder.a("", "")
                val helper = WeatherHelper.instance()
                val code = weatherInfo.weatherIndex?.toInt()
                val weatherText = helper.weatherText(code)

                // Temperature is drawn at 20 and the weather text at 14, each with its own colour.
                SpanUtils.with(mViewBind.tvWeather)
                    .append(temp + "")
                    .setFontSize(20, true)
                    .setForegroundColor(
                        Color.parseColor(
                            StringDecoder.a(
                                "", ""
                            )
                        )
                    )
                    .append(weatherText)
                    .setFontSize(14, true)
                    .setForegroundColor(
                        Color.parseColor(
                            StringDecoder.a(
                                "", ""
                            )
                        )
                    )
                    .create()
            }
        }
        locationViewModel.locationLiveData().observe(this) { location ->
            if (location == null) return@observe
            try {
                // A fix without a district is skipped entirely, so it neither moves the map nor
                // triggers a search.
                if (location.district == null || mViewBind.mapView == null) return@observe
                YLog.i(logTag, StringDecoder.a("", "") + location)

                Log.d(logTag, StringDecoder.a("", "") + location.radius)
                Log.d(
                    logTag, StringDecoder.a("", "") + location.direction +
                            StringDecoder.a("", "") + location.latitude +
                            StringDecoder.a("", "") + location.longitude
                )
                // Computed before the fields are overwritten; an exact repeat of the last
                // coordinates counts as unchanged.
                val locationChanged = (lastLatitude != location.latitude ||
                        lastLongitude != location.longitude)
                lastLatitude = location.latitude
                lastLongitude = location.longitude
                val data: MyLocationData = MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(locationViewModel.currentDirection())
                    .latitude(location.latitude)
                    .longitude(location.longitude).build()
                val map = mViewBind.mapView.map
                map.setMyLocationData(data)

                // On the first fix the map animates to the position at zoom 18, a nearby search
                // starts, and weather is requested by the fix's adcode.
                if (firstLocate) {
                    firstLocate = false
                    val latLng = LatLng(
                        location.latitude,
                        location.longitude
                    )
                    val builder = MapStatus.Builder()
                    builder.target(latLng).zoom(18.0f)

                    val update = MapStatusUpdateFactory.newMapStatus(builder.build())
                    map.animateMapStatus(update)
                    searchNearbyPois()
                    weatherViewModel.fetchWeather(
                        location.address.adcode.toString(),
                        { },
                        { }
                    )
                } else if (locationChanged || stationList.size == 0) {
                    searchNearbyPois()
                }
                mViewBind.tvEndPlace.text = MapHelper.getInstanceLazy().endPlaceName
                // Locating is paused after each handled fix; onPause pauses it too.
                locationViewModel.pauseLocate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Feeds location data from the view model straight to the map's location layer.
        locationViewModel.myLocationLiveData().observe(this) { locationData ->
            val map = mViewBind.mapView.map
            map.setMyLocationData(locationData)
        }
        // An app-wide event redraws the station rows without a new search.
        appViewModel().eventFlow().observeInFragment(this) {
            YLog.i(logTag, StringDecoder.a("", ""))
            stationAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        YLog.i(logTag, StringDecoder.a("", ""))
        // The map is set up before the list and clicks, so the location layer exists before any
        // fix can arrive.
        initMap()

        initStationList()
        initClickListeners()

        selectTab(0)


        if (hasLocationPermission()) {
            hideTip()
            stopLocating()
            AppTracker.trackEventWithParams(
                StringDecoder.a("", ""), arrayMapOf(
                    StringDecoder.a("", "") to StringDecoder.a("", ""),
                    StringDecoder.a("", "") to StringDecoder.a("", "")
                )
            )
            mViewBind.layoutLocationPermission.visibility = View.GONE
        } else {
            mViewBind.layoutLocationPermission.visibility = View.VISIBLE
            // Without permission, the map is still set up and searched around lastLatitude and
            // lastLongitude, which hold their initial values here.
            setupMap(mViewBind.mapView.map)
            searchNearbyPois()

            val showDetainmentGuide = SpHelper.getBoolean(StringDecoder.a("", ""), false)
            if (!ChannelFlags.hasCachedData()) {
                showNoLocationTip()
                return
            }
            if (showDetainmentGuide) {
                showNoLocationTip()
                return
            }
            showNoLocationTip()
        }
    }

    override fun lazyLoadData() {
        YLog.i(logTag, StringDecoder.a("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.a("", ""), arrayMapOf(
                StringDecoder.a("", "") to StringDecoder.a("", "")
            )
        )
        // When the navigation guide may be shown, the method returns before the ad call.
        val mapHelper = MapHelper.getInstanceLazy()
        if (mapHelper.canShowNaviGuide()) {
            YLog.i(logTag, StringDecoder.a("", ""), StringDecoder.a("", ""))
            return
        }
        AdLoader.showRewardAd(activity, 62, null)
    }

    /**
     * A lazy delegate, so declaring it below createObserver is fine: the instance is created on
     * first access.
     */
    private val weatherViewModel: BusLineWeatherViewModel by viewModels()

    override fun onDestroyView() {
        try {
            // The location layer is turned off before the map view is destroyed. Errors are
            // printed and swallowed so super.onDestroyView always runs.
            mViewBind.mapView.map.isMyLocationEnabled = false
            mViewBind.mapView.onDestroy()
            BusLineViewUtils.reset()
            locationViewModel.releaseLocate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the POI search once per fragment instance. If no search ran, the lazy call
        // creates it here only to destroy it.
        poiSearch.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        YLog.i(logTag, StringDecoder.a("", ""))
        // The map view is paused before super, and locating is paused after it.
        mViewBind.mapView.onPause()
        super.onPause()
        locationViewModel.pauseLocate()
    }

    override fun onResume() {
        YLog.i(logTag, StringDecoder.a("", ""))
        mViewBind.mapView.onResume()
        super.onResume()
        // Returning from settings with permission now granted clears the no-location tip.
        if (hasLocationPermission()) {
            hideTip()
            stopLocating()
        }
    }

    fun isPagingActive(): Boolean {
        return pagingActive
    }

    fun setPagingActive(pagingActive: Boolean) {
        this.pagingActive = pagingActive
    }

    /**
     * One dialog instance is reused for every marker tap; the isAdded check in the marker listener
     * depends on that.
     */
    private val busLineDialog by lazy { StationBusLineDialog() }

    /**
     * Registered at field initialization because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            permissionDialog?.dismiss()
            // all() on an empty result map is true, so a request that returns no entries follows
            // the granted branch.
            val allGranted = map.values.all { it }

            if (allGranted) {
                mViewBind.layoutLocationPermission.visibility = View.GONE
                hideTip()
                stopLocating()

                AppTracker.trackEventWithParams(
                    StringDecoder.a("", ""),
                    arrayMapOf(
                        StringDecoder.a("", "") to StringDecoder.a("", ""),
                        StringDecoder.a("", "") to StringDecoder.a("", "")
                    )
                )
            } else {
                // isPermanentlyDenied decides which of the two toasts is shown; a detached
                // activity counts as false.
                val shouldShowRationale =
                    this@SitemapNew6Fragment.activity?.let {
                        PermissionChecker.isPermanentlyDenied(it, StringDecoder.a("", ""), StringDecoder.a("", ""))
                    } ?: false
                if (shouldShowRationale) {
                    ToastUtils.showShort(StringDecoder.a("", ""))
                } else {
                    ToastUtils.showShort(StringDecoder.a("", ""))
                }

                AppTracker.trackEventWithParams(
                    StringDecoder.a("", ""),
                    arrayMapOf(
                        StringDecoder.a("", "") to StringDecoder.a("", ""),
                        StringDecoder.a("", "") to StringDecoder.a("", "")
                    )
                )
            }
        }

    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            YLog.d(logTag, StringDecoder.a("", "") + activityResult)
            // Only a RESULT_OK return is checked, and the tip is shown again only if permission is
            // still missing.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                if (!hasLocationPermission()) {
                    showNoLocationTip()
                }
            }
        }

}
