/*
 * Runs a map screen on a Baidu TextureMapView: it shows the user's position and weather, switches
 * map types, measures the straight-line distance between two tapped points, drops pins that become
 * to-there markers leading to a route list, and offers home, company and search shortcuts.
 * Location fixes and weather arrive through LiveData observed in createObserver and land in
 * onLocation and showWeather. The mapType, isMapTypeExpanded, isMeasureMode and isMarkerMode
 * setters redraw the camera or layout as soon as they are assigned, and they share the marker
 * fields and the stored latitude and longitude. initView must run setupMap before assigning
 * mapType and wiring clicks, while onResume and onPause start and stop location and the map view
 * with the lifecycle. Location permission goes through a tips dialog, a description dialog and the
 * Activity Result API, and a permission prompt layer, guide dialogs, insert ads and tracking
 * events appear depending on stored flags and MapHelper checks.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TextureMapView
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
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation9Binding
import com.peltenia.ptphoto.databinding.LayoutMarkerClickBinding
import com.peltenia.ptphoto.databinding.LayoutMarkerToThereBinding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.util.ButtonAnimationHelper
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineListActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.BusLineSelectAddressActivity
import app.ui.activity.SatelliteGuideActivity
import app.ui.activity.SearchGuideHelper
import dlkj.cnpx.ssgjjht.ui.adapter.NavRecordAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog2
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideStyle3Dialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideTip21Dialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog
import app.utils.AdLoader
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AppTracker
import app.utils.ChannelFlags
import app.utils.FloatingWindowManager
import app.utils.LocalDataReader
import app.utils.NewcomerProcessConfigUtils
import app.utils.RxTimers
import app.utils.SettingsLauncher
import app.utils.WeatherHelper
import app.utils.moveToDefaultLocation
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestHomeViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineWeatherViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.NavNewGuide20ViewModel
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive
import me.hgj.jetpackmvvm.ext.view.visible
import com.xzy.ssgjjht.R

/**
 * Suppresses deprecation warnings for the Baidu and fragment calls used below. The fragment owns
 * the map view, its overlays and the location and POI clients, and releases them in onDestroyView
 * and onDestroy.
 */
@Suppress("DEPRECATION")
class RouteNavigationHome9Fragment : BaseHomeFragment<BaseViewModel, FragmentRouteNavigation9Binding>() {

    private val TAG = RouteNavigationHome9Fragment::class.java.simpleName

    /**
     * Each view model is obtained with viewModels(), so it is scoped to this fragment and survives
     * configuration changes, but it is not shared with the activity or with sibling fragments.
     */
    private val recordViewModel : BusLineSearchRecordViewModel by viewModels()

    private val requestViewModel : RequestHomeViewModel by viewModels()

    private val locationViewModel : BusLineLocationViewModel by viewModels()

    private val weatherViewModel : BusLineWeatherViewModel by viewModels()

    private val newGuideViewModel : NavNewGuide20ViewModel by viewModels()

    /**
     * Computed once, on the first read from startRotatingText. The stored text is parsed as a JSON
     * array of strings, and the TypeToken keeps the List<String> element type that generic erasure
     * would otherwise lose at run time.
     */
    val noticeList: List<String> by lazy {
        val sp = LocalDataReader.read(context, StringDecoder.decode("", ""))

        val listType = object : TypeToken<List<String>>() {}.type

        val data: List<String> = GsonUtils.fromJson(sp, listType)
        YLog.i(TAG, StringDecoder.decode("", "") + data)
        data
    }

    /**
     * A single dialog instance is reused on every showNavGuideDialog call, which replaces its
     * listener each time before showing it.
     */
    val guideDialog : NavGuideStyle3Dialog by lazy {
        NavGuideStyle3Dialog()
    }

    val navNewGuide21Dialog : NavGuideTip21Dialog by lazy { NavGuideTip21Dialog() }

    private val guideDetainmentDialog : NavGuideStyle3Dialog by lazy { NavGuideStyle3Dialog() }


    /**
     * Reused across clicks on the satellite entry; the address callback and the selection listener
     * are set again before each show.
     */
    val selectAddressDialog : SelectAddressDialog by lazy { SelectAddressDialog() }

    /**
     * Performs a programmatic click on the search bar with the shared
     * BaseHomeFragment.isSearchGuideClick flag raised. When showRequestPermissionDialog is reached
     * synchronously from that click, it skips its open-settings shortcuts and goes straight to the
     * tips dialog. The flag is lowered right after the click, and the null-context check keeps the
     * binding untouched once the fragment is detached.
     */
    val searchGuideHelper: SearchGuideHelper = SearchGuideHelper(this) {
        if (context != null) {
            BaseHomeFragment.isSearchGuideClick = true
            mViewBind.searchLayout.performClick()
            BaseHomeFragment.isSearchGuideClick = false
        }
    }

    /**
     * Falls back to the application context when the fragment is not attached at first use, so the
     * adapter can still be built.
     */
    private val recordAdapter: NavRecordAdapter by lazy {
        NavRecordAdapter(context ?: AppHolder.appContext())
    }

    // 定位图层显示方式
    private var mCurrentMode: MyLocationConfiguration.LocationMode = MyLocationConfiguration.LocationMode.NORMAL


    /** 倒计时器 */
    var countDownTimer: `in`.xiandan.countdowntimer.CountDownTimerSupport? = null
    /** 计时器开关 */
    private var timerActive: Boolean = false
    private var searchStatus: Int = 0
    /** 地图模式  0=地图 1=卫星 3=热力图 4=俯视3D*/
    var mapType: Int = 0
        set(value) {
            // Every assignment, even of the current value, runs applyMapType, which animates the
            // camera back to the stored position. initView relies on this when it assigns 1 so the
            // screen opens in satellite view.
            field = value
            applyMapType(value)
        }
    // 地图UI 测距管理
    /** 地图类型 false=隐藏, true=展开*/
    var isMapTypeExpanded: Boolean = false
        set(value) {
            // Each assignment refreshes the expand icon, the map-type group and the measure button
            // together, so the three always match the flag.
            field = value
            updateMapTypeLayout()
        }
    /** 测距 false=隐藏 ,true=测距模式*/
    var isMeasureMode: Boolean = false
        set(value) {
            // Turning the mode off in updateTripLayout clears every map overlay, not only the
            // measuring markers, so pins and to-there markers drawn earlier disappear too.
            field = value
            updateTripLayout()
        }
    /** 地图钉点 false=隐藏 ,true=显示*/
    var isMarkerMode: Boolean = false
        set(value) {
            // markerSelectChange redraws the saved search markers when this is turned on and
            // clears the map when it is turned off. The measure button sets this to false before
            // it toggles measure mode.
            field = value
            markerSelectChange()
        }

    private var mapTrackView: ImageView? = null

    private var mapMarkerView: ImageView? = null


    // UI 控件视图
    private var homeLayout: ConstraintLayout? = null
    private var companyLayout: ConstraintLayout? = null
    private var satelliteView: View? = null
    private var searchType3View: View? = null
    private var searchFoodView:View? = null
    private var measureView:View? = null
    private var recordGuideText:TextView? = null
    // 测距工具需要的Marker项
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    /** 钉点的临时Marker*/
    var tempMarker: Marker? = null
        private set
    /** “到这去”的marker*/
    var toThereMarker: Marker? = null
        private set
    /**
     * The line between the two measuring markers is set only in drawRouteLine. It disappears when
     * map.clear() runs in updateTripLayout or markerSelectChange.
     */
    var routeOverlay: Overlay? = null
    /**
     * Holds only the info window of the click pin from showClickMarker. Windows made by
     * toThereInfoWindow are local values, so hideInfoWindow(infoWindow) leaves them on screen and
     * only map.clear() removes them.
     */
    private var infoWindow: InfoWindow? = null

    /**
     * Holds the last fixed position and starts at a fixed default coordinate until onLocation
     * stores a real fix. resetMapView and setDefaultMapTypeView use it as the camera target
     * whenever the map type changes.
     */
    private var latitude = 39.915446

    private var longitude = 116.403869

    /**
     * Cleared on the first usable fix, so the zoom-to-user camera move and the weather request
     * happen once per fragment instance and not on every later fix.
     */
    private var firstLocate = true


    // 天气
    private var weatherIcon: ImageView? = null
    private var weatherText: TextView? = null

    // 计时器
    private var disposable: Disposable? = null

    // 弹框
    /** 权限说明弹窗*/
    private var permissionDialog: PermissionDescriptionDialog? = null
    /** 点击marker 标签*/
    private val clickMarkerBitmap: BitmapDescriptor by lazy {
        // Each lazy descriptor is built once from its drawable and shared by every marker that
        // uses the same icon.
        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_click)
    }
    /** 到这去marker标签*/
    private val toThereMarkerBitmap: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_to_there)
    }
    /** 测距marker标签*/
    private val measureMarkerBitmap: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_measure)
    }


    /**
     * Each callback first checks isFragmentAlive, so a late search result never touches a
     * destroyed view. After the loading dialog is hidden, a null or not-found result resets
     * searchStatus and shows a toast, and a successful result ends handling here. An ambiguous
     * keyword builds one toast by appending each suggested city name between two fixed texts, and
     * any other error code reaches the end with no further action.
     */
    private val poiListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            if (!isFragmentAlive()) {
                YLog.i(TAG, StringDecoder.decode("", ""))
                return
            }
            //隐藏加载
            hideLoading()
            YLog.i(TAG, StringDecoder.decode("", "") + result)

            if (result == null || result.error === SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                searchStatus = 0
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return
            }
            if (result.error === SearchResult.ERRORNO.NO_ERROR) {
                return
            }
            //检索词有歧义，返回建议结果
            if (result.error === SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                var strInfo = StringDecoder.decode("", "")
                for (cityName in result.suggestCityList) {
                    strInfo += cityName.city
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

    /**
     * Created on first access with the result listener already attached, so no result can arrive
     * before poiListener is in place; it is destroyed in onDestroy.
     */
    private val mPoiSearch: PoiSearch by lazy {
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(poiListener)
        }
    }
    // 创建加载提示框
    private val sCustomLoadingDialog: LoadingDialog2 by lazy {
        LoadingDialog2(getActivity(), R.layout.custom_center_toast_bus_line_loading, 0)
    }


    /**
     * Both launchers are registered in property initializers, during construction, which meets the
     * Activity Result API rule that registration happen before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        handlePermissionResult(permissions)
    }

    private var startLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            YLog.d(TAG, StringDecoder.decode("", "") + result)
            // -1 is Activity.RESULT_OK. On success showSatelliteLayer runs, and that method still
            // returns early if permission was granted in the meantime or if a channel or MapHelper
            // check says to skip the layer.
            if (result.resultCode == -1) {
                showSatelliteLayer()
            }
        }

    /**
     * Used by showNavGuideTip to start SatelliteGuideActivity; its result is handled exactly like
     * startLauncher's.
     */
    var navGuideLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            YLog.d(TAG, StringDecoder.decode("", "") + result)
            if (result.resultCode == -1) {
                showSatelliteLayer()
            }
        }
        private set

    // 钉点的点击模式
    private fun showClickMarker(lng: LatLng, s1: String? = StringDecoder.decode("", "")) {
        // Keeps at most one click pin: the old info window is hidden and the old temp marker
        // removed before the new marker, titled s1, is added. Tapping the info window turns the
        // spot into a to-there marker, which also drops the temp marker, and saves the spot as a
        // search record when s1 is not null. Any exception is only printed.
        try {
            mViewBind.mapView.map.hideInfoWindow(infoWindow)
            // Marker
            tempMarker?.remove()
            val options = MarkerOptions()
                .position(lng)
                .icon(clickMarkerBitmap)
                .zIndex(9)
                .draggable(true)
                .clickable(true)
            val marker = mViewBind.mapView.map.addOverlay(options) as Marker
            marker.title = s1
            tempMarker = marker



            // InfoWindow
            val listener = InfoWindow.OnInfoWindowClickListener {
                toThereInfoWindow(lng, s1)
                s1?.let { searchTrip(lng, it) }
            }

            // The layout is inflated without a parent only so it can be rendered into a bitmap for
            // the info window; it is never attached to the view tree.
            val binding = LayoutMarkerClickBinding.inflate(LayoutInflater.from(context))

            val bitmap = BitmapDescriptorFactory.fromView(binding.root)
            // The value returned by com.hyy.highlightpro.c.a_2.b(-44) is passed as the window's
            // vertical offset from the marker position.
            infoWindow = InfoWindow(bitmap, lng, com.hyy.highlightpro.c.a_2.b(-44), listener)

            mViewBind.mapView.map.showInfoWindow(infoWindow, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any earlier start marker with a measuring icon at the tapped point. No line is
     * drawn yet because the end point does not exist. An exception is printed and leaves
     * startMarker unchanged.
     */
    private fun showStartMarker(lng: LatLng, s1: String = StringDecoder.decode("", "")) {
        try {

            // Start Marker
            startMarker?.remove()
            val options = MarkerOptions()
                .position(lng)
                .icon(measureMarkerBitmap)
                .yOffset(30)
                .zIndex(9)
                .draggable(true)
                .clickable(true)
            val marker = mViewBind.mapView.map.addOverlay(options) as Marker
            marker.title = s1
            startMarker = marker

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reached only when a start marker already exists, so once endMarker is stored both the line
     * and the distance can be computed. There is no try block here: a failure, such as
     * Color.parseColor rejecting its text in drawRouteLine, propagates to the map click handler,
     * which logs it.
     */
    private fun showEndMarker(lng: LatLng, s1: String = StringDecoder.decode("", "")) {
        val options = MarkerOptions()
            .position(lng)
            .icon(measureMarkerBitmap)
            .zIndex(9)
            .yOffset(30)
            .draggable(true)
            .clickable(true)
        val marker = mViewBind.mapView.map.addOverlay(options) as Marker
        marker.title = s1
        endMarker = marker

        drawRouteLine()
        updateDistance()


    }

    /**
     * DistanceUtil.getDistance returns metres as a Double, which is truncated here to an Int. At
     * 1000 m or more the value is shown as kilometres in a float, otherwise as whole metres, and
     * the unit text is chosen in the same branch. For example, 1534.7 m becomes 1534 and then
     * 1.534 km, while 850.9 m shows as 850.
     */
    private fun updateDistance() {
        // A missing marker falls back to a fixed coordinate, so a call with neither marker set
        // yields 0 m.
        val start = startMarker?.position ?: LatLng(39.915446, 116.403869)
        val end = endMarker?.position ?: LatLng(39.915446, 116.403869)
        // 计算两点之间的距离
        val distance = DistanceUtil.getDistance(
            start,
            end
        ).toInt()
        val s1 = if (distance >= 1000) {
            val result = distance / 1000.0f // Convert meters to kilometers
            mViewBind.measureDistanceText.text = String.format(StringDecoder.decode("", ""), result)
            StringDecoder.decode("", "")
        } else {
            mViewBind.measureDistanceText.text = String.format(StringDecoder.decode("", ""), distance) // Display in meters
            StringDecoder.decode("", "")
        }
        mViewBind.measureUnitText.text = s1
    }

    /**
     * Draws nothing unless both measuring markers exist. The polyline joins their two positions
     * with a solid 10-pixel line, coloured by Color.parseColor on the text from
     * StringDecoder.decode.
     */
    private fun drawRouteLine() {

        val points = arrayListOf<LatLng>()
        if (startMarker != null && endMarker != null) {
            points.add(startMarker?.position?:LatLng(39.915446, 116.403869))
            points.add(endMarker?.position?:LatLng(39.915446, 116.403869))

            val polyline = PolylineOptions()
                .width(10) // 线条宽度（像素）
                .color(Color.parseColor(StringDecoder.decode("", ""))) // 线条颜色
                .points(points) // 线条经纬度坐标点
                .dottedLine(false) // 是否为虚线（默认实线）

            routeOverlay = mViewBind.mapView.map.addOverlay(polyline)
        }
    }


    // 显示地图类型
    private fun applyMapType(mapType: Int) {
        // Values 0, 1 and any unknown value, including 2, reset the camera to a flat top-down view
        // and pick the normal or satellite base layer. Value 3 only switches the heat map on over
        // whatever base type is current. Value 4 uses the normal layer with 3D buildings and a
        // 45-degree tilt.
        when (mapType) {
            0 -> { // 标准地图:普通
                resetMapView()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
            }

            1 -> { // 卫星地图
                resetMapView()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_SATELLITE

            }

            3 -> { // 热力图
                resetMapView()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(true)
            }

            4 -> { // 俯视3D：倾斜
                setDefaultMapTypeView()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
            }


            else -> {
                // 其他类型按普通地图处理
                resetMapView()
                mViewBind.mapView.map.setBaiduHeatMapEnabled(false)
                mViewBind.mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
            }


        }
    }

    // 不是倾斜模式就是设置的普通
    private fun resetMapView() {
        // Flattens the view: buildings off, zoom 18 and no tilt, centred on the stored latitude
        // and longitude. Before any fix, that position is the default coordinate.
        mViewBind.mapView.map.isBuildingsEnabled = false
        var targetLatLng = LatLng(latitude, longitude)
        val builder = MapStatus.Builder()
        builder.target(targetLatLng).zoom(18.0f).overlook(0f)
        mViewBind.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    // 设置倾斜模式
    private fun setDefaultMapTypeView() {
        // The tilted view uses the normal base layer with buildings shown, then animates to the
        // stored position at zoom 18 with overlook -45.
        mViewBind.mapView.map.apply {
            this.mapType = BaiduMap.MAP_TYPE_NORMAL
            isBuildingsEnabled = true

        }

        var targetLatLng = LatLng(latitude, longitude)

        with(MapStatus.Builder()) {
            target(targetLatLng)
            zoom(18f)
            overlook(-45f)
            mViewBind.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(build()))
        }
    }

    // 显示
    private fun updateMapTypeLayout() {
        // Here the measure button's visibility follows the expanded state; updateTripLayout sets
        // it again when measure mode changes.
        if (isMapTypeExpanded) {
            mViewBind.mapTypeShowIcon.setImageResource(R.drawable.ic_nav_map_type_select) // 展开的图标
        } else {
            mViewBind.mapTypeShowIcon.setImageResource(R.drawable.ic_nav_map_type_select_spread) // 收起的图标
        }

        mViewBind.mapTypeGroup.visibility = if (isMapTypeExpanded) View.VISIBLE else View.INVISIBLE
        measureView?.visibility = if (!isMapTypeExpanded) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Uses only the first detail of the first weather entry, and returns silently when either list
     * is missing or empty. The temperature text is parsed as a Double and then truncated, so
     * "23.7" shows as 23, and unparsable text is replaced by a fixed fallback. A missing weather
     * index picks icon 0, while the text lookup receives null.
     */
    private fun showWeather(bean: CurrentWeatherBean?) {
        val info = bean?.weatherInfos?.firstOrNull()
        val details = info?.details

        val detail = details?.firstOrNull() ?: return
        val temp = detail.temperature?.toDoubleOrNull()?.toInt()?.toString() ?: StringDecoder.decode("", "")

        val warterInfo = WeatherHelper.getInstance().getWeatherText(detail.weatherIndex?.toInt())
        val windInfo = detail.windDirection
        val humidity = detail.humidity


        val weatherIndex = detail.weatherIndex?.toInt() ?: 0
        val weatherRes = WeatherHelper.getInstance().getWeatherIcon(weatherIndex)

        weatherIcon?.setImageResource(weatherRes)
        weatherText?.text = "$warterInfo $temp" + StringDecoder.decode("", "")
    }


    /**
     * Entering measure mode hides the search and map-type controls, shows the distance panel and
     * resets its text. Leaving it removes both measuring markers, nulls them so the next map tap
     * starts a fresh measurement, and clears all overlays. The map-type group's visibility then
     * follows isMapTypeExpanded.
     */
    private fun updateTripLayout() {
        if (isMeasureMode) {
            mViewBind.mapTypeGroup.visibility = View.INVISIBLE
            mViewBind.searchLayout.visibility = View.INVISIBLE
            mViewBind.mapTypeShowIcon.visibility = View.INVISIBLE
            measureView?.visibility = View.INVISIBLE
            mViewBind.measureDistanceLayout.visibility = View.VISIBLE
            mViewBind.measureDistanceText.text = StringDecoder.decode("", "")

        } else {
            //地图
            startMarker?.remove()
            endMarker?.remove()
            startMarker = null
            endMarker = null
            mViewBind.mapView.map.clear()

            if (isMapTypeExpanded) {
                mViewBind.mapTypeGroup.visibility = View.VISIBLE
            } else {
                mViewBind.mapTypeGroup.visibility = View.INVISIBLE
            }

            mViewBind.mapTypeShowIcon.visibility = View.VISIBLE
            measureView?.visibility = View.VISIBLE
            mViewBind.searchLayout.visibility = View.VISIBLE
            mViewBind.measureDistanceLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Accepts a fix only when its district is set. Each accepted fix stores the position, updates
     * the my-location layer with the radius as accuracy and the view model's direction, and then
     * stops location, so each startLocation call yields at most one handled fix. Any exception is
     * printed and the fix is dropped.
     */
    private fun onLocation(model: BusLineLocationViewModel, it: BDLocation?) {
        it?.let { loc ->
            try {
                if (loc.district != null && mViewBind.mapView!=null) {
                    YLog.i(TAG, StringDecoder.decode("", "") + loc)

                    Log.d(TAG, StringDecoder.decode("", "") + loc.radius)
                    Log.d(
                        TAG,
                        StringDecoder.decode("", "") + loc.direction +
                                StringDecoder.decode("", "") + loc.latitude +
                                StringDecoder.decode("", "") + loc.longitude
                    )
                    latitude = loc.latitude
                    longitude = loc.longitude

                    // 构造定位数据
                    val locData = MyLocationData.Builder()
                        .accuracy(loc.radius)
                        .direction(model.direction())
                        .latitude(loc.latitude)
                        .longitude(loc.longitude)
                        .build()
                    // 设置定位数据
                    val mMapView = mViewBind.mapView
                    val mBaiduMap = mMapView.map
                    mBaiduMap.setMyLocationData(locData)
                    // Only the first fix moves the camera to the user at zoom 18. When
                    // MapHelper.hasLocationAndNaviType() is true, weather for the fix's adcode is
                    // also requested once, with empty callbacks, and the result arrives through
                    // weatherResult().
                    if (firstLocate) {
                        firstLocate = false
                        val target = LatLng(loc.latitude, loc.longitude)
                        val builder = MapStatus.Builder()
                        builder.target(target).zoom(18f)
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

                        if (MapHelper.getInstance().hasLocationAndNaviType()) {
                            val adcode = loc.address.adcode
                            weatherViewModel.requestWeather(adcode.toString(), {}, {})
                        }
                    }
                    //停止定位
                    locationViewModel.stopLocation()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * Saves the spot as a PoiInfo that holds only a location and a name; refreshSearchMarkers
     * later reads these records back through searchPoiList().
     */
    private fun searchTrip(latLng: LatLng, name: String) {
        var poiInfo = PoiInfo().apply {
            location = latLng
            this.name = name
        }
        recordViewModel.saveRecord(poiInfo)

    }

    /**
     * Applies location data pushed separately through myLocationData(); any exception is printed
     * and ignored.
     */
    private fun applyLocationData(data: MyLocationData?) {
        try {
            mViewBind.mapView.map.setMyLocationData(data)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    /**
     * Removes the click pin and every overlay, then redraws each saved search POI as a to-there
     * marker with its own info window. A null list draws nothing.
     */
    private fun refreshSearchMarkers() {
        try {
            mViewBind.mapView.map.hideInfoWindow(infoWindow)
            tempMarker?.remove()
            mViewBind.mapView.map.clear()
            recordViewModel.searchPoiList()?.forEach { addSearchMarker(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addSearchMarker(info: PoiInfo) {
        val latLng = info.location
        toThereInfoWindow(latLng, info.name)
    }

    /**
     * Only starts a location request; onLocation handles the next usable fix and stops location
     * again. It is called on resume and after permission is granted, so each of those events gives
     * one fresh fix.
     */
    fun clearPoiMap() {
        try {
            // 开始定位
            locationViewModel.startLocation()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When on, the icon switches to the cancel image and the saved search markers are redrawn.
     * When off, the click pin's window is hidden, the pin is removed and all overlays are cleared.
     */
    private fun markerSelectChange() {
        if (isMarkerMode) {
            mapMarkerView?.setImageResource(R.drawable.ic_nav_map_marker_cancel)
            //添加搜索Marker
            refreshSearchMarkers()
        } else {
            mViewBind.mapView.map.hideInfoWindow(infoWindow)
            tempMarker?.remove()

            mapMarkerView?.setImageResource(R.drawable.ic_nav_map_marker_select)
            mViewBind.mapView.map.clear()

        }
    }

    // 添加“到这去”标记及其信息窗
    private fun toThereInfoWindow(latLng: LatLng, name: String?) {
        // Adds a draggable to-there marker and shows an info window; tapping the window opens
        // BusLineListActivity with a PoiInfo built from the same position and name. toThereMarker
        // keeps only the latest marker, and the click pin is removed and nulled because this
        // marker takes its place.
        val options = MarkerOptions()
            .position(latLng)
            .icon(toThereMarkerBitmap)
            .zIndex(9)
            .draggable(true)
            .clickable(true)
        val marker = mViewBind.mapView.map.addOverlay(options) as Marker
        marker.title = name
        toThereMarker = marker
        val listener = InfoWindow.OnInfoWindowClickListener {
            val info = PoiInfo()
            info.location = latLng
            info.name = name
            BusLineListActivity.start(poiInfo = info)
        }
        val binding = LayoutMarkerToThereBinding.inflate(LayoutInflater.from(context))
        val bitmap = BitmapDescriptorFactory.fromView(binding.root)
        val infoWindow = InfoWindow(bitmap, latLng, com.hyy.highlightpro.c.a_2.b(-44), listener)
        mViewBind.mapView.map.showInfoWindow(infoWindow, false)
        tempMarker?.remove()
        tempMarker = null
    }

    private fun initOnClickListener() {
        val binding = mViewBind
        val handler = ViewClickListener(binding, this)
        val mapTypeIcons = listOf(binding.map3dOverlookIcon, binding.mapNormalIcon, binding.mapSatelliteIcon, binding.mapHeartIcon)
        // All the listed views share one no-repeat click path into ViewClickListener. For the four
        // map-type icons, the clicked one is marked selected and the others cleared before the
        // handler runs.
        setOnclickNoRepeat(
            binding.refreshIcon, binding.requestPermissionLayout, binding.mapTypeShowIcon, binding.searchLayout, binding.map3dOverlookIcon, binding.mapNormalIcon, binding.mapSatelliteIcon,
            binding.mapHeartIcon, binding.map3dEarthIcon, binding.mapTypeShowIcon, binding.setHomeIcon, binding.setCompanyIcon, binding.homeChangeText, binding.companyChangeText,
            binding.searchType1Icon, binding.searchType2Icon, binding.revokeIcon, binding.deleteIcon, binding.backIcon, binding.requestPermissionText
        ) { view ->
            // the chosen map type's icon shows selected
            if (view in mapTypeIcons) mapTypeIcons.forEach { it.isSelected = it == view }
            handler(view)
        }

        // The home shortcut shows the permission flow when permission is missing. With a stored
        // home entry whose key is non-empty it opens the route list for that entry, otherwise the
        // address picker with 1. The company shortcut below does the same with its own stored
        // entry and 2.
        homeLayout?.clickNoRepeat {
            if (!hasLocationPermission()) {
                showRequestPermissionDialog()
                return@clickNoRepeat
            }
            // The entry is stored as JSON of a SuggestionInfo, whose key field is the text that
            // showFavoriteGuide puts in the address row.
            val info = GsonUtils.fromJson(
                SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                SuggestionResult.SuggestionInfo::class.java
            )
            if (info != null && info.key?.isNotEmpty() == true) {
                context?.let { BusLineListActivity.start(it, info) }
            } else {
                context?.let { BusLineSelectAddressActivity.start(it, 1) }
            }
        }

        companyLayout?.clickNoRepeat {
            if (!hasLocationPermission()) {
                showRequestPermissionDialog()
                return@clickNoRepeat
            }
            val info = GsonUtils.fromJson(
                SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                SuggestionResult.SuggestionInfo::class.java
            )
            if (info != null && info.key?.isNotEmpty() == true) {
                context?.let { BusLineListActivity.start(it, info) }
            } else {
                context?.let { BusLineSelectAddressActivity.start(it, 2) }
            }
        }

        // Each click sets the dialog's callbacks again, and after a selection showFavoriteGuide
        // refreshes the home and company rows. The tracking event is sent whether or not an
        // activity was available to show the dialog.
        satelliteView?.clickNoRepeat {
            if (!hasLocationPermission()) {
                showRequestPermissionDialog()
                return@clickNoRepeat
            }
            activity?.supportFragmentManager?.let {
                selectAddressDialog
                    .setOnAddressSelectCallback(AddressSelectCallbackImpl(this@RouteNavigationHome9Fragment))
                    .setListener(object : SelectAddressDialog.OnSelectListener {
                        override fun onSelected() {
                            showFavoriteGuide()
                        }
                    })
                    .show(it, StringDecoder.decode("", ""))
            }
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        }

        // let is inline, so return@clickNoRepeat leaves the click lambda directly. The search page
        // opens with a preset keyword.
        searchType3View?.clickNoRepeat {
            context?.let {
                if (!hasLocationPermission()) {
                    showRequestPermissionDialog()
                    return@clickNoRepeat
                }
                BusLineSearchDestinationActivity.start(it, defaultKeyword = StringDecoder.decode("", ""))
            }
        }

        searchFoodView?.clickNoRepeat {
            context?.let {
                if (!hasLocationPermission()) {
                    showRequestPermissionDialog()
                    return@clickNoRepeat
                }
                BusLineSearchDestinationActivity.start(it, defaultKeyword = StringDecoder.decode("", ""))
            }
        }

        // Marker mode is switched off first, which clears the pin overlays, and only then is
        // measure mode toggled, so this button never leaves both modes on.
        measureView?.clickNoRepeat {
            isMarkerMode = false
            isMeasureMode = !isMeasureMode
        }

        mapTrackView?.clickNoRepeat { }

        // Toggling runs markerSelectChange; measure mode is not changed here.
        mapMarkerView?.clickNoRepeat {
            isMarkerMode = !isMarkerMode
        }
    }

    /**
     * Both buttons end the same way: while permission is still missing, the permission prompt
     * layer is shown.
     */
    private fun showNavGuideDialog() {
        guideDialog.setListener(object : NavGuideStyle3Dialog.OnStepListener {
            override fun onConfirm() {
                if (!hasLocationPermission()) {
                    showSatelliteLayer()
                }

            }

            override fun onClose() {
                if (!hasLocationPermission()) {
                    showSatelliteLayer()
                }
            }

        }).show(childFragmentManager, StringDecoder.decode("", ""))

    }

    /**
     * mapView.onResume keeps the TextureMapView in step with the fragment lifecycle. Each resume
     * reloads the navigation records, requests one new fix when permission is held, and rereads
     * the stored home and company entries.
     */
    override fun onResume() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mViewBind.mapView.onResume()
        super.onResume()
        // 更新历史记录
        updateRecordList()
        if (hasLocationPermission()) {
            clearPoiMap()
        }
        showFavoriteGuide()

    }

    // 更新导航历史记录
    private fun updateRecordList() {
        // A null record list leaves the adapter's current data unchanged.
        recordViewModel.navRecordList()?.let {
            recordAdapter.setData(it)
        }
    }

    // 显示家和公司的地址
    private fun showFavoriteGuide() {
        // Reads the stored home and company entries. A non-empty key shows the change row and the
        // address and hides the add text; otherwise the change row and the address are hidden.
        val spData = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.homeAddressText.text = spData?.key ?: StringDecoder.decode("", "")
        if (spData != null && spData.key?.isNotEmpty() == true) {
            mViewBind.homeChangeLayout.visible()
            mViewBind.homeAddressText.visible()
            mViewBind.homeAddText.gone()
        } else {
            mViewBind.homeChangeLayout.gone()
            mViewBind.homeAddressText.gone()
        }

        val companyData = GsonUtils.fromJson(
            SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            SuggestionResult.SuggestionInfo::class.java
        )
        mViewBind.companyAddressText.text = companyData?.key ?: StringDecoder.decode("", "")
        if (companyData != null && companyData.key?.isNotEmpty() == true) {
            mViewBind.companyChangeLayout.visible()
            mViewBind.companyAddressText.visible()
            mViewBind.companyAddText.gone()
        } else {
            mViewBind.companyChangeLayout.gone()
            mViewBind.companyAddressText.gone()
        }
    }

    /**
     * Acts only while the prompt layer is visible, so a repeated call shows no extra insert ad.
     */
    private fun hideSatelliteLayer() {
        if (mViewBind.requestPermissionLayout.visibility == View.VISIBLE) {
            mViewBind.requestPermissionLayout.visibility = View.GONE
            ButtonAnimationHelper.stopAnimation(mViewBind.guideIcon)

            AdLoader.showInsertAd(getActivity(), 227, null)
        }
    }

    /**
     * The prompt layer is shown only when none of three checks skips it: the channel flag,
     * permission already granted, or MapHelper.shouldSkipSatelliteLayer(). Showing it also starts
     * the guide icon animation, sends a tracking event and shows an insert ad.
     */
    private fun showSatelliteLayer() {
        if (ChannelFlags.hasCachedData()) {
            YLog.i(TAG, StringDecoder.decode("", ""))
            return
        }
        if (hasLocationPermission()) {
            YLog.i(TAG, StringDecoder.decode("", ""))
            return
        }
        if (MapHelper.getInstance().shouldSkipSatelliteLayer()) {
            return
        }
        mViewBind.requestPermissionLayout.visibility = View.VISIBLE
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
        ButtonAnimationHelper.startAnimation(mViewBind.guideIcon)
        AdLoader.showInsertAd(getActivity(), 226, null)
    }

    fun hideLoading() {
        sCustomLoadingDialog?.cancelLoading()
    }


    private fun setupMap() {
        // 设置SDK合规状态
        LocationClient.setAgreePrivacy(true)
        // Privacy consent is set on LocationClient just before this call, because the Baidu
        // location SDK needs it before a client is created.
        locationViewModel.initLocationClient()

        // The location configuration is built now but applied in onMapLoaded. NORMAL mode draws
        // the position without following it, and marker rotation is off.
        val config = MyLocationConfiguration.Builder(mCurrentMode, true)
            .setAnimation(true)         // 覆盖物出现动画支持
            .setMarkerRotation(false)
            .build()

        val mapView = mViewBind.mapView
        // Enables the my-location layer, so the data set by onLocation and applyLocationData is
        // drawn.
        mapView.map.setMyLocationEnabled(true)

        mapView.map.setOnMapLoadedCallback {
            onMapLoaded(mapView, config)
        }
        mapView.map.setOnMapRenderCallbadk {
            onMapRendered()
        }

        // 去掉缩放按钮
        mapView.showZoomControls(false)

        // Taps are routed by mode. Measure mode places the start marker, then the end marker, and
        // ignores further taps until measure mode is turned off. Marker mode drops a click pin
        // with the default title. Outside both modes a tap is only logged, and exceptions are
        // logged and not rethrown.
        mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                YLog.i(TAG, StringDecoder.decode("", "") + latLng)
                try {

                    //测距模式下，点到地图中 就把点加进测距，钉点模式下就点加进钉点
                    if (isMeasureMode) {
                        YLog.i(TAG, StringDecoder.decode("", ""))
                        if (endMarker != null && startMarker != null) {
                            YLog.i(TAG, StringDecoder.decode("", ""))
                            return
                        }
                        YLog.i(TAG, StringDecoder.decode("", "") + latLng)
                        latLng?.let {
                            if (startMarker == null) {
                                showStartMarker(it)
                            } else if (endMarker == null) {
                                showEndMarker(it)
                            }
                        }

                    } else if (isMarkerMode) {
                        YLog.i(TAG, StringDecoder.decode("", ""))
                        if (latLng != null) {
                            showClickMarker(latLng)
                        }
                    }

                } catch (e: Exception) {
                    YLog.e(TAG, StringDecoder.decode("", "") + e)
                }

            }

            // Taps on built-in map POIs follow the same routing, using the POI position. In marker
            // mode the POI name becomes the pin title, which later becomes the saved record's
            // name.
            override fun onMapPoiClick(poi: MapPoi?) {
                YLog.i(TAG, StringDecoder.decode("", "") + poi)
                try {

                    //测距模式下，点到地图中 就把点加进测距，钉点模式下就点加进钉点
                    if (isMeasureMode) {
                        YLog.i(TAG, StringDecoder.decode("", ""))
                        if (endMarker != null && startMarker != null) {
                            YLog.i(TAG, StringDecoder.decode("", ""))
                            return
                        }
                        YLog.i(TAG, StringDecoder.decode("", "") + poi)
                        poi?.let {
                            if (startMarker == null) {
                                showStartMarker(it.position)
                            } else if (endMarker == null) {
                                showEndMarker(it.position)
                            }
                        }

                    } else if (isMarkerMode) {
                        YLog.i(TAG, StringDecoder.decode("", ""))
                        poi?.position?.let {
                            showClickMarker(it, poi.name)
                        }

                    }
                } catch (e: Exception) {
                    YLog.e(TAG, StringDecoder.decode("", "") + e)
                }
            }
        })

        // Outside marker mode it returns false, so the map's default marker handling runs. In
        // marker mode markers are told apart by title rather than identity: matching the click pin
        // records a search and redraws the saved markers, and matching the latest to-there marker
        // opens the route list. Every marker click in marker mode is consumed.
        mapView.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                try {

                    //这些操作都是 钉点模式下 操作的
                    if (!isMarkerMode) {
                        YLog.i(TAG, StringDecoder.decode("", ""))
                        return false
                    }

                    YLog.i(TAG, StringDecoder.decode("", "") + marker)

                    marker?.let {
                        //先判断是不是点击的是tempMarker
                        if (it.title == tempMarker?.title) {
                            // 记录搜索并刷新标记
                            searchTrip(it.position, it.title)
                            refreshSearchMarkers()
                            return true
                        } else if (it.title == toThereMarker?.title) {
                            // 跳转到路线页
                            val info = PoiInfo()
                            info.location = it.position
                            info.name = toThereMarker?.title
                            BusLineListActivity.start(poiInfo = info)
                        }

                    }
                } catch (e: Exception) {
                    YLog.e(TAG, StringDecoder.decode("", "") + e)
                }

                return true
            }
        })

    }

    /**
     * Applies the my-location configuration once the map has loaded and animates the tilt to 0,
     * which flattens any 3D tilt applied earlier.
     */
    private fun onMapLoaded(mapView: TextureMapView,MyLocationConfiguration: MyLocationConfiguration) {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mapView.map.setMyLocationConfiguration(MyLocationConfiguration)

        val builder = MapStatus.Builder().overlook(0f).build()
        mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder))
    }

    private fun onMapRendered() {
        YLog.i(TAG, StringDecoder.decode("", ""))


    }

    /**
     * XXPermissions.isGranted is given two permission names and is true only when both are
     * granted. requireContext throws if the fragment is detached, so callers must run while it is
     * attached.
     */
    fun hasLocationPermission(): Boolean {
        val hasFine = com.hjq.permissions.XXPermissions.isGranted(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        return hasFine
    }



    override fun showRequestPermissionDialog() {
        // The settings shortcuts are skipped while isSearchGuideClick is set. Under the channel
        // flag, the first call sets a stored flag and opens system settings, and later calls fall
        // through. Otherwise, MapHelper.shouldOpenSettings() can send the user to settings instead
        // of the dialogs.
        if (!BaseHomeFragment.isSearchGuideClick) {
            if (ChannelFlags.hasCachedData()) {
                if (!SpHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                    SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                    activity?.let {
                        SettingsLauncher.openSettings(it)
                    }
                    return
                }
            }
            if (MapHelper.getInstance().shouldOpenSettings()) {
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                activity?.let {
                    SettingsLauncher.openSettings(it)
                }
                return
            }
        }
        //先弹窗 说明权限用途，引导同意后再发起系统权限申请
        LocationPermissionTipsDialog(requireContext()) { type ->
            if (type == 1) {
                //显示权限弹窗
                permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1))
                // The description dialog stays on screen while the system request runs and is
                // dismissed in handlePermissionResult. Any other answer from the tips dialog only
                // shows a toast.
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
        // This tracking event is sent as soon as the tips dialog is shown, before the user
        // answers.
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
    }

    private fun handlePermissionResult(map: Map<String, Boolean>) {
        //先关闭上一个弹窗 获取最新权限
        permissionDialog?.dismiss()
        // An empty result map counts as granted, because all() is true when there are no entries.
        val allGranted = map.all { it.value }
        if (allGranted) {
            // A grant hides the prompt layer and starts location for one fix.
            hideSatelliteLayer()
            clearPoiMap()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else {
            // 权限被拒绝
            val handled = activity?.let {
                // Permanent denial is checked against the activity; with no activity it counts as
                // not permanent, which selects the second toast.
                com.hjq.permissions.XXPermissions.isPermanentDenied(
                    it,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            } ?: false
            if (handled) {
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

    fun showNavGuideTip() {
        // The nav stage is read once when the tip is shown, so every tracking event from this
        // dialog reports the same stage, even after onClose updates the progress.
        val navStage = NewcomerProcessConfigUtils.getNavStage().toString()

        val dialog = navNewGuide21Dialog
        dialog.setListener(object : NavGuideTip21Dialog.OnTipListener {
            override fun onClose() {
                // 更新用户导航进度
                newGuideViewModel.updateNavProgress()
                if (!hasLocationPermission()) {
                    showSatelliteLayer()
                }
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to navStage
                    )
                )
            }

            override fun onConfirm() {
                // 跳转卫星定位设置引导页
                dialog.activity?.let {
                    // Starts the guide from the dialog's activity through navGuideLauncher; a
                    // RESULT_OK from it then shows the prompt layer.
                    SatelliteGuideActivity.startActivityForResult(it, navGuideLauncher)
                }

                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to navStage
                    )
                )
            }
        })
        dialog.show(childFragmentManager, StringDecoder.decode("", ""))
        AdLoader.showInsertAd(getActivity(), 317, null)
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to navStage
            )
        )
    }


    fun startCountdown() {
        // Runs 5-second cycles with 1-second ticks, and a tick with timerActive set restarts a
        // fresh cycle. A cycle that ends while the fragment is resumed and lacks overlay
        // permission shows an insert ad and starts no new cycle; otherwise a new cycle begins, so
        // the check repeats every 5 seconds. isResumed is tested first, so requireActivity is
        // reached only while resumed.
        countDownTimer = `in`.xiandan.countdowntimer.CountDownTimerSupport(5000L, 1000L)
        countDownTimer?.setOnCountDownTimerListener(object : `in`.xiandan.countdowntimer.OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                if (timerActive) {
                    timerActive = false
                    countDownTimer?.stop()
                    countDownTimer = null
                    startCountdown()
                }
            }

            override fun onFinish() {
                if (isResumed && !FloatingWindowManager.hasOverlayPermission(requireActivity())) {
                    YLog.i(TAG, StringDecoder.decode("", ""))
                    AdLoader.showInsertAd(activity, 112, object : AdLoader.AdListener {
                        override fun onError(msg: String?) {

                        }

                        override fun onAdLoaded(ecpm: EcpmBean, isVideo: Boolean) {

                        }

                        override fun onClick() {}
                        override fun onEcpm(ecpm: EcpmBean) {}
                        override fun onShow() {}

                    })
                    return
                }

                countDownTimer = null
                startCountdown()
            }

            override fun onCancel() {}
        })
        countDownTimer?.start()

    }


    private fun startRotatingText() {
        noticeList.shuffled()
        // Emits at once and then every 3 seconds, and the counter wraps with modulo. With 4
        // notices, ticks 0 to 5 show indices 0, 1, 2, 3, 0 and 1. The subscription is kept in
        // disposable and disposed in onDestroyView.
        var counter = 0
        // 每隔3秒执行一次
        disposable = RxTimers.intervalSeconds(0L, 3L).subscribe {
            val notice = noticeList[counter % noticeList.size]
            recordGuideText?.text = notice
            counter++
        }
    }

    override fun createObserver() {
        // The observers use the fragment itself as the lifecycle owner, so they deliver while it
        // is started and are removed only when the fragment is destroyed, not when its view is.
        super.createObserver()

        val model = locationViewModel
        model.apply {
            locationResult().observe(this@RouteNavigationHome9Fragment, Observer { onLocation(model, it) })
            myLocationData().observe(this@RouteNavigationHome9Fragment, Observer { applyLocationData(it) })
        }


        weatherViewModel.weatherResult().observe(this@RouteNavigationHome9Fragment, Observer { showWeather(it) })


    }


    override fun initView(savedInstanceState: Bundle?) {
        // Views are looked up first because the property setters below touch measureView and
        // mapMarkerView, and setupMap must run before the mapType assignment. With permission, the
        // prompt layer is hidden and one fix is requested. Without it, the map moves to a default
        // location and exactly one of the guide dialog, the newcomer tip or the prompt layer is
        // shown, in that priority.
        weatherIcon = mViewBind.root.findViewById(R.id.iv_weather_icon)
        weatherText = mViewBind.root.findViewById(R.id.tv_weather)
        homeLayout = mViewBind.root.findViewById(R.id.cl_set_home)
        companyLayout = mViewBind.root.findViewById(R.id.cl_set_company)
        mapTrackView = mViewBind.root.findViewById(R.id.iv_map_track)
        mapMarkerView = mViewBind.root.findViewById(R.id.iv_map_marker)
        satelliteView = mViewBind.root.findViewById(R.id.cl_satellite)
        recordGuideText = mViewBind.root.findViewById(R.id.tv_record_guide)
        searchType3View = mViewBind.root.findViewById(R.id.iv_search_type3)
        searchFoodView = mViewBind.root.findViewById(R.id.iv_search_food)
        measureView = mViewBind.root.findViewById(R.id.iv_map_measure_distances)

        //准备地图
        setupMap()
        //地图UI
        isMapTypeExpanded = !ChannelFlags.hasCachedData()
        mapType = 1

        // 绑定地图
        val helper = MapHelper.getInstance()
        helper.bindMapView(mViewBind.mapView)
        //点击监听
        initOnClickListener()

        startCountdown()
        YLog.i(TAG, StringDecoder.decode("", ""))
        if (hasLocationPermission()){
            //隐藏卫星
            hideSatelliteLayer()
            clearPoiMap()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else{
            moveToDefaultLocation(mViewBind?.mapView?.map)
            if (helper.isTargetCityMatched()){
                YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                showNavGuideDialog()
            }else if (helper.canStartNewcomerNavi()){
                YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                //弹新手引导
                showNavGuideTip()
            }else{

                showSatelliteLayer()
            }
        }

        startRotatingText()
    }

    override fun lazyLoadData() {
        // Sends a tracking event, then shows an insert ad unless MapHelper.canShowNaviGuide()
        // returns true.
        YLog.i(TAG, StringDecoder.decode("", ""))
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
        val hostExam = MapHelper.getInstance().canShowNaviGuide()
        if (hostExam){
            YLog.i(TAG, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        // 插屏广告
        AdLoader.showInsertAd(getActivity(), 62, null)
    }


    override fun onDestroyView() {
        // The timer and the text rotation are stopped first. The map and the location client are
        // released inside a try block, so an exception there cannot skip super.onDestroyView.
        countDownTimer?.stop()
        disposable?.dispose()
        try {
            mViewBind.mapView.map.setMyLocationEnabled(false)
            mViewBind.mapView.onDestroy()
            locationViewModel.releaseLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The POI search client is released with the fragment rather than with its view, matching
        // the fragment-long lifetime of the lazy property.
        mPoiSearch.destroy()
        super.onDestroy()
    }



    override fun onPause() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        // Pauses the map view and stops location, so no fixes are requested while the screen is
        // hidden; onResume starts a new request.
        mViewBind.mapView.onPause()
        super.onPause()
        locationViewModel.stopLocation()
    }


    companion object

}
