/*
 * Shows the device's position on a map view, turns its direction marker from the orientation
 * sensor, and draws nearby points of interest as titled markers. Control starts in initView: when
 * permission is already held it calls startLocating; otherwise a permission panel is shown, and a
 * tips dialog followed by the system request leads to onPermissionResult, which starts locating
 * and starts the location client. Each fix handled by SitemapLocationListener stores latitude,
 * longitude and accuracy in fragment fields, which the sensor listener reuses when it rebuilds the
 * location data; the fix then triggers searchNearbyPois and stops the client. POI results return
 * to poiSearchListener, which clears the map and redraws markers from poiList, while the lifecycle
 * overrides forward pause, resume and destroy to the MapView and release the listeners.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TitleOptions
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
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapBinding
import permission.core.util.PermissionChecker
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.isFragmentAlive

/**
 * 站内地图页（Fragment）
 *
 * 主要功能：
 * 1. 基于百度定位 SDK 获取当前位置，并在百度地图上展示“我的位置”
 * 2. 通过传感器获取方向（指南针）变化，实时更新地图定位点方向
 * 3. 使用百度 POI 搜索展示周边 POI，并在地图上用标题 + 自定义图标来绘制
 * 4. 定位权限的申请、向用户说明权限用途以及处理权限授予/拒绝后的逻辑
 */
class SitemapFragment : BaseFragment1<BaseViewModel, FragmentSitemapBinding>() {

    /**
     * POI 搜索分页页码（搜索无结果时重置为 0）
     */
    private var pageIndex = 0

    /**
     * 上次方向角度，用于与本次传感器角度对比，过滤抖动
     */
    private var lastDirection: Double = 0.0

    /**
     * 当前用于设置到定位点的方向角度（传感器回调中更新）
     */
    private var direction: Float = 0f

    /**
     * 传感器回调中构造的 MyLocationData，用于更新地图“我的位置”
     */
    private var locationData: MyLocationData? = null

    /**
     * 定位精度（米），用于构造 MyLocationData
     */
    private var accuracy = 0F

    /** 当前纬度（最近一次定位更新） */
    private var latitude = 0.0

    /** 当前经度（最近一次定位更新） */
    private var longitude = 0.0

    /** 获取权限说明弹窗实例 */
    private var permissionDialog: PermissionDescriptionDialog? = null


    /**
     * 日志 Tag
     */
    private val tag: String = StringDecoder.decode("","")

    /**
     * 定位点的 UI 样式：FOLLOWING，地图视角跟随用户位置
     */
    private var locationMode = MyLocationConfiguration.LocationMode.FOLLOWING

    /**
     * 地图标注点的自定义图标，用于 POI 标注的 Marker
     */
    private val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)

    /**
     * 是否是第一次定位：
     * - 用于第一次定位回调时让地图缩放到定位点附近
     * - 后续定位回调不再强制缩放
     */
    private var isFirstLocation = true

    /**
     * 百度定位配置参数（懒加载创建）
     *
     * 说明：
     * - setOpenGps：是否打开 GPS 定位（需要用户开启系统 GPS）
     * - setCoorType：设置坐标系类型
     * - setScanSpan：定位频率（毫秒），20 秒定位一次
     * - setIsNeedAddress：需要地址信息，定位时会回填 BDLocation
     */
    private val locationClientOptionLazy: Lazy<LocationClientOption> = lazy {
        // The options object is built once, on the first call to getLocationClientOption; scanSpan
        // 1000 * 20 gives 20000 ms between periodic fixes, though the listener stops the client
        // after every fix it receives.
        LocationClientOption().apply {
            setOpenGps(true)
            coorType = StringDecoder.decode("","")
            this.scanSpan = 1000 * 20
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setIsNeedAddress(true)
        }
    }

    /**
     * 百度定位 SDK 的 LocationClient 实例（懒加载）
     */
    private val locationClientLazy: Lazy<LocationClient> = lazy {
        // requireContext throws when the fragment is detached, so the client is first created from
        // startLocating, onPermissionResult or onResume, all of which run while the fragment is
        // attached.
        LocationClient(requireContext())
    }

    /**
     * 定位结果监听器（懒加载）
     *
     * 说明：
     * - 当定位点发生变化（定时上报/手动触发）时，百度定位回调到 onReceiveLocation。
     * - 在回调里更新地图定位点、POI 搜索等。
     */
    private var locationListenerLazy: Lazy<SitemapLocationListener> = lazy {
        // The listener keeps the MapView of the binding that exists when it is first read, which
        // is why onDestroyView swaps in a fresh Lazy so that a recreated view gets a listener tied
        // to its own MapView.
        SitemapLocationListener(mViewBind.vMapView)
    }

    /**
     * 传感器管理 SensorManager（懒加载）
     *
     * 说明：
     * - 用于订阅方向传感器（Sensor.TYPE_ORIENTATION），获取设备朝向角度 values[0]
     * - values[0] 的单位是度（0~360）左右
     */
    private val sensorManagerLazy: Lazy<SensorManager> = lazy {
        requireContext().getSystemService(SensorManager::class.java)
    }

    /**
     * 方向传感器监听器：
     * - onSensorChanged：角度变化时回调
     * - onAccuracyChanged：精度变化时回调（这里不需要业务处理）
     *
     * 业务逻辑：
     * - 当角度变化超过阈值（这里 > 1.0）时，认为方向有明显变化
     * - 重新构建 locationData（MyLocationData.Builder），仅更新 direction 字段
     * - 调用 map.setMyLocationData 更新地图上定位方向指示
     *
     * 注意：
     * - 这里用 latitude/longitude/accuracy 仍保持上一次定位更新的值，不会因为传感器变化而改变经纬度/精度
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) return
            try {
                // For TYPE_ORIENTATION, values[0] is the azimuth in degrees.
                val d = event.values[0].toDouble()
                // Example: lastDirection 90.0 and a reading of 90.8 differ by 0.8, so the map is
                // not touched; a reading of 91.5 differs by 1.5, so direction becomes 91.5 and new
                // data is pushed.
                if (kotlin.math.abs(d - lastDirection) > 1) {
                    direction = d.toFloat()
                    // Position and accuracy come from the latest fix; until a fix arrives they
                    // keep their initial zero values.
                    locationData = MyLocationData.Builder().accuracy(accuracy)
                        .direction(direction)
                        .latitude(latitude)
                        .longitude(longitude)
                        .build()
                    mViewBind.vMapView.map.setMyLocationData(locationData)
                }
                // Stored on every reading, including ignored ones, so each event is compared with
                // the one just before it, not with the last direction applied to the map.
                lastDirection = d
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // 方向传感器精度变化通常无需处理
        }
    }

    /**
     * POI 列表（用于缓存当前搜索到的 POI，并在标注时遍历重绘）
     * - 每次搜索到结果时会 addAll
     * - 然后调用 redrawPoiMarkers() 将所有 POI 添加到地图 overlay
     */
    private val poiList = mutableListOf<PoiInfo>()

    /**
     * POI 搜索回调监听器
     *
     * 说明：
     * - onGetPoiResult：POI 搜索结果
     * - onGetPoiDetailResult：需要更详细的 POI 信息时的回调（这里未使用）
     * - onGetPoiIndoorResult：室内 POI 结果（这里未使用）
     */
    private val poiSearchListener = object  : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            // Search results arrive asynchronously and may come after the fragment is gone;
            // returning early keeps the code from touching the binding of a destroyed view.
            if (!isFragmentAlive()) {
                YLog.i(tag,StringDecoder.decode("",""))
                return
            }
            // A null result or "not found" resets paging to the first page and removes all
            // overlays, but poiList keeps its previous entries.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // 搜索结果为空：回到第一页并清空地图 overlay
                pageIndex = 0
                mViewBind.vMapView.map.clear()
                ToastUtils.showShort(StringDecoder.decode("",""))
                return
            }

            // Clearing the map and then the list means a redraw shows only this result's POIs,
            // with no markers left over from earlier searches.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // 搜索请求没有错误：清空原有 markers，然后将搜索到的全部 POI 加入列表并重绘
                mViewBind.vMapView.map.clear()
                poiList.clear()
                poiList.addAll(result.allPoi)
                redrawPoiMarkers()
                return
            }
            // Any error code other than the three checked here is dropped with no feedback to the
            // user.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                // 「检索词有歧义」：获取推荐的热点城市列表并提示用户
                var strInfo = StringDecoder.decode("","")
                // City names from suggestCityList are appended one after another into the toast
                // text.
                for (cityInfo in result.suggestCityList) {
                    strInfo += cityInfo.city + ""
                }
                ToastUtils.showShort(strInfo + StringDecoder.decode("",""))
            }
        }

        override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            // 缺省实现：未使用
        }

        override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
            // 缺省实现：未使用
        }

        override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
            // 缺省实现：未使用
        }
    }

    /**
     * POI 搜索器（懒加载）
     *
     * 说明：
     * - newInstance 后设置监听器 setOnGetPoiSearchResultListener
     * - 后续通过 searchNearby 触发搜索
     */
    private val poiSearchLazy: Lazy<PoiSearch> = lazy {
        // The result listener is attached before the instance is returned, so no search can start
        // without it; because onDestroy also goes through getPoiSearch, an instance is created
        // there and then destroyed if no search ever ran.
        val poiSearch = PoiSearch.newInstance()
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
        poiSearch
    }

    /**
     * 权限申请回调（ActivityResult API）
     *
     * 说明：
     * - 通过 registerForActivityResult + RequestMultiplePermissions 发起权限请求
     * - 回调 onPermissionResult 处理结果：
     *      - 全部授权：隐藏权限申请 UI、启动定位、并开始定位 SDK
     *      - 部分拒绝：显示权限申请 UI 并提示用户
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        onPermissionResult(map)
    }

    /**
     * 添加一个 POI Marker 到地图（用于展示），包含：
     * - TitleOptions：标题文本、背景色、字体大小、字体颜色
     * - MarkerOptions：位置、自定义图标、标题配置
     *
     * @param poiInfo POI 信息（包含经纬度、名称等）
     */
    private fun addPoiMarker(poiInfo: PoiInfo) {
        val latLng = LatLng(poiInfo.location.latitude, poiInfo.location.longitude)
        val titleOptions = TitleOptions()
            .titleBgColor(Color.parseColor(StringDecoder.decode("","")))
            .titleFontSize(com.hyy.highlightpro.c.a_2.b(18))
            .titleFontColor(resources.getColor(R.color.theme_color))
            .text(poiInfo.name)

        // Each call adds exactly one overlay and never removes any, so callers clear the map first
        // to avoid duplicate markers.
        val markerOptions = MarkerOptions()
            .position(poiInfo.location)
            .icon(markerIcon)
            .titleOptions(titleOptions)

        mViewBind.vMapView.map.addOverlay(markerOptions)
    }

    /**
     * 获取定位配置（懒加载后返回同一实例）
     */
    private fun getLocationClientOption() = locationClientOptionLazy.value

    /**
     * 获取百度定位 SDK 客户端（懒加载后返回同一实例）
     */
    private fun getLocationClient() = locationClientLazy.value

    /**
     * 获取百度 POI 搜索器（懒加载后返回同一实例）
     */
    private fun getPoiSearch() = poiSearchLazy.value

    /**
     * 获取传感器管理器 SensorManager（懒加载后返回同一实例）
     */
    private fun getSensorManager() = sensorManagerLazy.value

    /**
     * 获取定位结果监听器（懒加载后返回同一实例）
     */
    private fun getLocationListener() = locationListenerLazy.value

    /**
     * 启动定位相关：
     * 1. 注册方向传感器监听器（TYPE_ORIENTATION）
     * 2. 初始化地图定位点显示样式（MyLocationConfiguration：显示方向 + 动画）
     * 3. 打开地图的定位点图层（setMyLocationEnabled(true)）
     * 4. 等待地图加载完毕后应用定位点配置，并重置地图视角（overlook=0）
     * 5. 设置定位 SDK 的 LocationClientOption 并注册定位结果监听
     *
     * 说明：
     * - 方向传感器以 SENSOR_DELAY_UI 频率回调。
     */
    private fun startLocating() {
        // Any exception during setup is printed and swallowed, which leaves the steps after the
        // failing one undone, for example no location listener registered.
        try {
            // The privacy flag is set before getLocationClient constructs the client further down
            // in this method.
            LocationClient.setAgreePrivacy(true)
            getSensorManager().registerListener(sensorListener, getSensorManager().getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI)
            val option = MyLocationConfiguration.Builder(locationMode, true)
                .setAnimation(true)// 指定定位图标为动态图标开启
                .setMarkerRotation(false)// 定位图标不随方向旋转
                .build()
            val mapView = mViewBind.vMapView
            mapView.map.setMyLocationEnabled(true)
            // Applying the configuration and resetting overlook wait until the map has loaded; the
            // location layer is enabled right away, just above.
            mapView.map.setOnMapLoadedCallback {
                mapView.map.setMyLocationConfiguration(option)
                val builder = MapStatus.Builder().overlook(0f)
                mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }
            // Options and the listener are set here, but the client is not started;
            // onPermissionResult and onResume call start.
            getLocationClient().locOption = getLocationClientOption()
            getLocationClient().registerLocationListener(getLocationListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断是否已经拥有定位所需的权限
     */
    private fun hasLocationPermission(): Boolean {
        // Both permissions must be granted for this to return true; initView and onResume use it
        // to choose between locating and showing the permission panel.
        return PermissionChecker.isGranted(requireContext(), StringDecoder.decode("",""), StringDecoder.decode("",""))
    }

    /**
     * 权限请求回调处理
     *
     * 逻辑：
     * 1. 关闭权限说明弹窗 dialog（如果已经弹出）
     * 2. 根据回调 map 判断是否全部授权
     * 3. 全部授权：隐藏权限申请 UI，启动定位，并启动定位 SDK
     * 4. 若部分被拒绝：显示权限申请 UI，并提示用户
     *
     * @param map key 是权限名，value 是是否授权
     */
    private fun onPermissionResult(map: Map<String, Boolean>) {
        // The description dialog shown alongside the system prompt is closed whatever the outcome.
        permissionDialog?.dismiss()
        // all on an empty map returns true, so a result with no entries is treated as fully
        // granted.
        if (!map.values.all { it }) {
            mViewBind.flRequestPermission.visibility = View.VISIBLE
            ToastUtils.showShort(StringDecoder.decode("",""))
        } else {
            mViewBind.flRequestPermission.visibility = View.GONE
            startLocating()
            // startLocating runs first so the options and listener are in place before the client
            // starts reporting.
            getLocationClient().start()
        }
    }


    /**
     * 将当前保存在 poiList 中的所有 POI 标注重绘到地图上
     */
    private fun redrawPoiMarkers() {
        // Markers are added in list order, one overlay per POI, and each POI is also logged.
        poiList.forEach { poiInfo ->
            Log.d(tag, StringDecoder.decode("","") + poiInfo)
            addPoiMarker(poiInfo)
        }
    }

    /**
     * 以当前定位位置为中心进行一次“周边 POI 搜索”
     *
     * 核心参数说明：
     * - keyword：搜索关键词
     * - location：中心点（当前经纬度）
     * - radius：搜索半径（米），中心点为地理坐标点
     * - pageNum：页码（从 0 开始）
     * - pageCapacity：每页返回数量上限
     * - radiusLimit：是否限制返回结果必须在半径范围内（这里不限制）
     * - scope：展示范围类型（详情见 PoiNearbySearchOption scope）
     */
    fun searchNearbyPois() {
        // The center is the last stored fix; the only caller shown is the location listener, which
        // sets these fields just before calling.
        val center = LatLng(latitude, longitude)
        val nearbyOption = PoiNearbySearchOption()
            .keyword(StringDecoder.decode("",""))
            .location(center)
            .radius(800)
            .pageNum(pageIndex)
            .pageCapacity(50)
            .radiusLimit(false)
            .scope(2)
        // The search is asynchronous, and its outcome is delivered to
        // poiSearchListener.onGetPoiResult.
        getPoiSearch().searchNearby(nearbyOption)
    }

    /**
     * Fragment 初始化 UI 流程：
     * 1. 先判断是否已经拥有定位权限：hasLocationPermission()
     * 2. 若已授权：隐藏权限申请 UI，启动定位，等待后续首次定位更新地图位置
     * 3. 若未授权：显示权限申请 UI
     * 4. 点击“申请权限”按钮：展示权限说明弹窗，请求真正的系统权限（permissionLauncher.launch）
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Even when permission is already held, the client is not started here; onResume calls
        // start when permission is present.
        if (hasLocationPermission()) {
            mViewBind.flRequestPermission.visibility = View.GONE
            startLocating()
        } else {
            mViewBind.flRequestPermission.visibility = View.VISIBLE
        }
        mViewBind.tvRequestPermission.clickNoRepeat {
            // The dialog callback value 1 means the user accepted the tips and the system request
            // goes ahead; any other value only shows a toast.
            LocationPermissionTipsDialog(requireContext()) {
                if (it == 1) {
                    val tag1 = PermissionDescriptionDialog.TAG
                    // This dialog stays open while the system prompt is shown and is dismissed in
                    // onPermissionResult.
                    permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1))
                    permissionDialog?.show()
                    permissionLauncher.launch(arrayOf(StringDecoder.decode("",""), StringDecoder.decode("","")))
                } else {
                    ToastUtils.showShort(StringDecoder.decode("",""))
                }
            }.show()
        }
    }

    /**
     * Fragment 视图销毁时释放资源：
     * 1. 注销定位监听，下一个视图使用新的监听器
     * 2. 禁用地图定位点并释放 MapView
     * 3. 注销方向传感器监听
     *
     * 使用 try/catch 兜底，避免释放资源时出现异常导致崩溃
     */
    override fun onDestroyView() {
        try {
            // getLocationListener still returns the old listener at this point, so it must be
            // unregistered before the Lazy is replaced.
            getLocationClient().unRegisterLocationListener(getLocationListener())
            // The new Lazy is not read yet, so it will capture the MapView of the next binding on
            // first access.
            locationListenerLazy = lazy { SitemapLocationListener(mViewBind.vMapView) }
            mViewBind.vMapView.map.setMyLocationEnabled(false)
            // The MapView is released here with the view, while PoiSearch lives until onDestroy.
            mViewBind.vMapView.onDestroy()
            // Stops sensor callbacks, which would otherwise keep writing to a destroyed MapView.
            getSensorManager().unregisterListener(sensorListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // super comes last so the binding is still usable during the cleanup above.
        super.onDestroyView()
    }

    /**
     * Fragment 销毁时销毁 PoiSearch
     */
    override fun onDestroy() {
        // PoiSearch is tied to the fragment, not the view, so it is destroyed only once the whole
        // fragment goes away.
        getPoiSearch().apply {
            destroy()
        }
        super.onDestroy()
    }

    /**
     * Fragment 暂停显示时，暂停 MapView 渲染
     */
    override fun onPause() {
        // The MapView is paused before the fragment's own pause handling.
        mViewBind.vMapView.onPause()
        super.onPause()
    }

    /**
     * Fragment 恢复显示时，恢复 MapView 渲染，有权限时启动定位
     */
    override fun onResume() {
        mViewBind.vMapView.onResume()
        super.onResume()

        // Restarts the client on every resume when permission is held; because the listener stops
        // the client after each fix, each resume yields a fresh fix and a new nearby search.
        if (hasLocationPermission())
            getLocationClient().start()
    }

    /**
     * 百度定位监听器（内部类，用于接收定位回调）
     *
     * 职责：
     * 1. onReceiveLocation：接收 BDLocation
     *      - 1.1 判空并记录定位日志
     *      - 1.2 调用 MapHelper 单例设置最近一次定位，供其他页面使用
     *      - 1.3 更新地图上我的位置：构造 MyLocationData 并 setMyLocationData
     *      - 1.4 若为第一次定位：将地图移动到定位点附近并缩放
     *      - 1.5 每次定位后都调用 searchNearbyPois()，搜索周边 POI
     *      - 1.6 stop() 定位客户端
     *
     * @param mapView 当前 Fragment 的 MapView 引用（需要更新其中的 map、camera）
     */
    inner class SitemapLocationListener(private val mapView: MapView) : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation?) {
            try {
                // A null location is ignored silently, and any exception in the handler is printed
                // and swallowed.
                if (location != null && mapView != null) {
                    YLog.i(tag, StringDecoder.decode("","") + location)
                    Log.d(tag, StringDecoder.decode("","") + location.radius)
                    Log.d(tag, StringDecoder.decode("","") + location.direction +  StringDecoder.decode("","") + location.latitude +  StringDecoder.decode("","") + location.longitude)

                    // The raw BDLocation is kept in the MapHelper singleton so other code can read
                    // the latest fix.
                    MapHelper.getInstanceLazy().lastLocation = location
                    // Stored in fragment fields so the sensor listener can rebuild location data
                    // with the current position and accuracy.
                    latitude = location.latitude
                    longitude = location.longitude
                    accuracy = location.radius
                    // The heading comes from the sensor-driven direction field, not from
                    // location.direction.
                    val data = MyLocationData.Builder().accuracy(location.radius)
                        .direction(direction)
                        .latitude(location.latitude)
                        .longitude(location.longitude)
                        .build()
                    mapView.map.setMyLocationData(data)

                    // Only the first fix moves the camera to the fix at zoom 18; later fixes leave
                    // the camera to the location mode set up in startLocating.
                    if (isFirstLocation) {
                        isFirstLocation = false
                        val latLng = LatLng(location.latitude, location.longitude)
                        val builder = MapStatus.Builder()
                        builder.target(latLng).zoom(18.0f)
                        mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                    }

                    // Every fix starts a new nearby search around the freshly stored coordinates.
                    searchNearbyPois()
                    // Stopping after one fix means further updates depend on onResume starting the
                    // client again.
                    getLocationClient().stop()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
