/*
 * Shows a list of points on a satellite map and replays the driving route through them as an
 * animated trace that carries a 3D glTF model. start() passes the PoiInfo list in the intent.
 * initView places a marker for each point, asks the view model for a driving route with the middle
 * points as waypoints, and copies bundled assets into internal storage. Each route result the view
 * model emits keeps its first route line, turns its steps into trace points, adds a trace overlay
 * and fits the camera to it. The traceOverlay reference is shared state: onPause and onResume
 * pause and resume it, while reset and onDestroy clear it.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.baidu.mapapi.map.BM3DModelOptions
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.track.TraceAnimationListener
import com.baidu.mapapi.map.track.TraceOptions
import com.baidu.mapapi.map.track.TraceOverlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.PlanNode
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineTrackDetailBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class BusLineTrackDetailActivity : BaseActivity1<BusLineSearchPoiViewModel, ActivityBusLineTrackDetailBinding>()
    , TraceAnimationListener {
    /**
     * Null until drawTrace first runs, and replaced by every later drawTrace. clearTrace removes
     * the overlay from the map but leaves this reference set.
     */
    private var traceOverlay: TraceOverlay? = null
    /**
     * Computed as 0.01 divided by the square of the current zoom, so zoom 10 gives 0.01 / 100 =
     * 0.0001. It is computed in initView and again after zoomToTrace moves the camera.
     */
    private var pixelScale = 0.0
    /**
     * Internal files directory, set in initView. It is the root for the copied assets and for the
     * model path built in buildModelOptions.
     */
    private var filesPath: String? = null
    internal val recordViewModel: BusLineSearchRecordViewModel by viewModels()
    private val locationViewModel: BusLineLocationViewModel by viewModels()
    val TAG = BusLineTrackDetailActivity::class.java.simpleName

    companion object {
        /**
         * The same key is used by start() to write the list and by pointList to read it back.
         */
        private val KEY_POINT_LIST = StringDecoder.decode("", "")

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity launch this screen.
         */
        fun start(context: Context, list: ArrayList<PoiInfo>) {
            val intent = Intent(context, BusLineTrackDetailActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_POINT_LIST, list)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the first route line of the latest non-empty result. While it is null,
     * buildTracePoints yields no points.
     */
    var drivingRouteLine: DrivingRouteLine? = null
    /**
     * Read once, on first access. A missing extra gives an empty list, so no markers are added and
     * searchRoute returns before searching.
     */
    val pointList: ArrayList<PoiInfo> by lazy {
        intent.getParcelableArrayListExtra<PoiInfo>(KEY_POINT_LIST) ?: arrayListOf()
    }

    /**
     * Every emission goes through onDrivingRouteResult, and a non-empty result draws a new trace.
     */
    override fun createObserver() {
        mViewModel.drivingRouteResult.observe(this) { result ->
            onDrivingRouteResult(result)
        }
    }

    /**
     * Markers and the route search are issued before the map type is set and before filesPath and
     * the model assets are prepared.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        searchRoute()
        setupClickListeners()
        mViewBind.mapView.map
            .setMapType(BaiduMap.MAP_TYPE_SATELLITE)
        // When navigation is enabled, only the map and the approval text are hidden. The route
        // search and the asset copy still run.
        if(MapHelper.getInstanceLazy().isNaviEnabled()) {
            mViewBind.mapView.gone()
            mViewBind.tvApprovalNumber.gone()
        }
        pixelScale = 0.01 / (mViewBind.mapView.map.mapStatus.zoom * mViewBind.mapView.map.mapStatus.zoom)
        filesPath = filesDir.absolutePath
        // Mirrors an asset file or folder tree into the files directory, so the 3D model can be
        // loaded from a filesystem path.
        copyFilesAssets(this, StringDecoder.decode("", ""), filesPath + StringDecoder.decode("", ""))
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        with(mViewBind) {
            setOnclickNoRepeat(imgBack, clTrackVideo, clTrackRecord, tvReset) { view ->
                when (view) {
                    imgBack -> finish()
                    clTrackVideo -> {}
                    // Hands the current points to the record view model, shows a toast and closes
                    // the screen.
                    clTrackRecord -> {
                        recordViewModel.searchPoiInfoList(pointList)
                        ToastUtils.showShort(StringDecoder.decode("", ""))
                        finish()
                    }
                    // Removes the current overlay and rebuilds it from the stored
                    // drivingRouteLine, which restarts the animation from the first point.
                    tvReset -> {
                        clearTrace()
                        drawTrace()
                    }
                }
            }
        }
    }

    /**
     * CopyFiles(从指定路径下的assets内的文件拷贝到指定路径下)
     * @param context 上下文
     * @param inputPath 拷贝的文件在assets内的相对路径或文件名
     * @param outputPath 拷贝到指定路径下
     */
    fun copyFilesAssets(context: Context, inputPath: String, outputPath: String) {
        var `is`: InputStream? = null
        var os: FileOutputStream? = null
        try {
            // A non-empty child listing marks inputPath as a folder. An empty listing is treated
            // as a file and opened directly; if nothing exists at that path, open throws and the
            // exception is logged.
            val list = context.assets.list(inputPath)
            for (s in list!!) {
                Log.e(TAG, StringDecoder.decode("", "") + s)
            }
            if (list.size > 0) { //说明是目录文件夹
                File(outputPath).mkdirs()
                for (file in list) {
                    // Recursing with the same relative name on both sides reproduces the folder
                    // structure under outputPath.
                    copyFilesAssets(context, "$inputPath${File.separator}$file", "$outputPath${File.separator}$file")
                }
            } else { //说明是文件
                `is` = context.assets.open(inputPath)
                os = FileOutputStream(File(outputPath))
                val buffer = ByteArray(1024)
                var byteCount: Int
                // Reads until -1 and writes only byteCount bytes, so a final partial read of, for
                // example, 300 bytes writes 300 bytes rather than the full 1024-byte buffer.
                while (`is`!!.read(buffer).also { byteCount = it } != -1) { //生成文件
                    os.write(buffer, 0, byteCount)
                }
                os.flush()
                `is`.close()
                os.close()
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, StringDecoder.decode("", ""), e)
        } finally {
            // Closes both streams on the error path as well.
            try {
                `is`?.close()
                os?.close()
            } catch (e: IOException) {
                Log.e(TAG, StringDecoder.decode("", ""), e)
            }
        }
    }

    /**
     * 驾驶规划路线
     */
    private fun onDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
        YLog.i(
            TAG,
            StringDecoder.decode("", "") + drivingRouteResult?.routeLines?.size
        )
        val routeLines = drivingRouteResult?.routeLines
        if (routeLines.isNullOrEmpty()) return
        drivingRouteLine = routeLines[0]
        drawTrace()
    }

    /**
     *  构建图标
     * @param list ArrayList<PoiInfo>
     * @param index Int
     */
    private fun markerIcon(list: ArrayList<PoiInfo>, index: Int): BitmapDescriptor {
        return when (index) {
            0 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_track_detail_start)
            list.size - 1 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_track_detail_end)
            else -> BitmapDescriptorFactory.fromResource(R.drawable.ic_track_detail_via)
        }
    }

    /**
     * 构建轨迹点
     */
    private fun buildTracePoints(): List<LatLng> {
        val tracePoints = ArrayList<LatLng>()
        drivingRouteLine?.allStep?.forEach { step ->
            // 只需要起点，中间点和终点。
            (step as DrivingRouteLine.DrivingStep).entrance?.let {
                tracePoints.add(it.location)
            }
            if (drivingRouteLine?.allStep!!.indexOf(step) == drivingRouteLine!!.allStep!!.size - 1) {
                YLog.i(TAG, StringDecoder.decode("", ""))
                step.exit?.let {
                    tracePoints.add(it.location)
                }
            }
        }
        YLog.i(TAG, StringDecoder.decode("", "") + tracePoints.size)
        return tracePoints
    }

    /**
     *构建3D模型节点数据
     */
    private fun buildModelOptions(): BM3DModelOptions {
        val modelOptions = BM3DModelOptions()

        // 设置模型本地路径
        modelOptions.modelPath = filesPath + StringDecoder.decode("", "")

        // 设置模型自身的缩放比例
        modelOptions.setScale(500.0f)

        // 设置模型名称
        modelOptions.modelName = StringDecoder.decode("", "")

        // 设置模型类型
        modelOptions.setBM3DModelType(BM3DModelOptions.BM3DModelType.BM3DModelTypeglTF)

        // 设置动画效果开启关闭，模型为骨骼动画类模型时需要
        modelOptions.setSkeletonAnimationEnable(true)

        // 设置骨骼动画播放速率，模型为骨骼动画类模型时需要
        modelOptions.animationSpeed(2f)

        // 设置骨骼动画执行次数
        modelOptions.animationRepeatCount(0)

        // 设置模型绘制角度
        modelOptions.setRotate(0.0f, 0.0f, 0.0f)

        // 设置模型位置偏移量，x、y、z
        modelOptions.setOffset(0f, 0f, -100f)
        return modelOptions
    }

    /**
     * 搜索路线
     */
    private fun searchRoute() {
        addPointMarkers()
        if (pointList.size < 2) {
            YLog.i(TAG, StringDecoder.decode("", ""))
            return
        }
        val startNode: PlanNode = PlanNode.withLocation(pointList[0].location)
        val endNode: PlanNode = PlanNode.withLocation(pointList[pointList.size - 1].location)
        val wayPoints = ArrayList<PlanNode>()
        if (pointList.size > 2) {
            for ((index, element) in pointList.withIndex()) {
                if (index > 0 && index < pointList.size - 1) {
                    wayPoints.add(PlanNode.withLocation(element.location))
                }
            }
        }
        mViewModel.searchDrivingRoute(startNode, endNode, wayPoints)
    }

    /**
     * 添加标记物
     */
    private fun addPointMarkers() {
        for ((index, element) in pointList.withIndex()) {
            val location = element.location
            val builder = MarkerOptions().position(LatLng(location.latitude, location.longitude)).icon(markerIcon(pointList, index))
            mViewBind.mapView.map.addOverlay(builder)
        }

    }

    /**
     * 构建轨迹
     */
    private fun buildTraceOptions(): TraceOptions {
        YLog.i(TAG, StringDecoder.decode("", ""))
        val traceOptions = TraceOptions()
            .animationTime(4000)
            .animate(true)
            .animationType(TraceOptions.TraceAnimateType.TraceOverlayAnimationEasingCurveLinear)
            .color(-1442840321)
            .setTrackMove(true)//true使轨迹运动  false不运动
            .width(10)
            .setRotateWhenTrack(false)
            .points(buildTracePoints())
        return traceOptions
    }

    /**
     * 绘制轨迹
     */
    internal fun drawTrace() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        val traceOptions = buildTraceOptions()
        traceOptions.setPointMove(true)
        traceOptions.icon3D(buildModelOptions())
        traceOptions.setDataSmooth(false)//设置数据平滑true开启
        traceOptions.setTrackBloom(true)
        traceOptions.setBloomSpeed(10F)
        traceOptions.color(resources.getColor(R.color.button_start_color))
        traceOverlay = mViewBind.mapView.map.addTraceOverlay(traceOptions, this@BusLineTrackDetailActivity)

        // 显示轨迹所有端点的矩形区域
        zoomToTrace()
    }

    /**
     * 将地图缩放到轨迹范围
     */
    private fun zoomToTrace() {
        traceOverlay ?: return
        if (mViewBind.mapView.map == null) {
            return
        }
        YLog.i(TAG, StringDecoder.decode("", ""))
        val bounds = traceOverlay!!.latLngBounds
        val policy = MapStatusUpdateFactory.newLatLngBounds(bounds)
        mViewBind.mapView.map.setMapStatus(policy)
        pixelScale = 0.01 / (mViewBind.mapView.map.mapStatus.zoom * mViewBind.mapView.map.mapStatus.zoom)
    }

    /**
     * Releases the map view, stops the route search in the view model and removes the trace
     * overlay.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBind.mapView.map.isMyLocationEnabled = false
        mViewBind.mapView.onDestroy()
        mViewModel.stopDrivingRoute()
        clearTrace()
    }

    /**
     * Pauses the trace animation together with the map. It is skipped when no trace has been drawn
     * yet.
     */
    override fun onPause() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mViewBind.mapView.onPause()
        super.onPause()
        if (traceOverlay != null) {//pause 动画
            traceOverlay?.pause()
        }
    }

    override fun onResume() {
        mViewBind.mapView.onResume()
        super.onResume()
        if (traceOverlay != null) {// resume 动画
            traceOverlay?.resume()
        }
    }

    /**
     * Animation progress and position updates are received here but not acted on.
     */
    override fun onTraceAnimationFinish() {
    }

    override fun onTraceAnimationUpdate(v: Float) {
    }

    override fun onTraceUpdatePosition(latLng: LatLng) {}

    /**
     * 清除轨迹
     */
    internal fun clearTrace() {
        if (traceOverlay != null) {
            traceOverlay?.clear()
            traceOverlay?.remove()
        }
    }

}
