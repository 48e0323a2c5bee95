/*
 * Shows one bus line's route for a chosen station. It reads a station PoiInfo and a bus-line
 * PoiInfo from the launching Intent, searches for the line, draws the route on the map and fills a
 * horizontal station list with the line's hours, length and fare. Control starts in initView and
 * passes to initMap, which shows the loading dialog and searches by uid, or by name when there is
 * no uid. A POI result is narrowed to its first tagged match, whose uid feeds a line-detail
 * search, and that result closes the loading dialog. The first accepted location also repeats the
 * name search. onDestroy must release the map, the searches, location and the arrival listener
 * that updateArriveInfo registers.
 */
package app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineBusRouteDetailBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.SafeScoreCodes
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationDetailAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LoadingDialog
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.BusLineViewUtils
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import map.overlay.util.bus.BusLineOverlay
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.gone

class BusLineRouteDetailActivity :
    BaseActivity1<BusLineSearchPoiViewModel, ActivityBusLineBusRouteDetailBinding>() {
    companion object {
        private val stationExtraKey: String = StringDecoder.decode("", "")

        private val busLineExtraKey: String = StringDecoder.decode("", "")

        /**
         * Puts both POIs into the Intent as Parcelable extras. busLineInfo defaults to an empty
         * PoiInfo, and an explicit null is read back as an empty PoiInfo by busLinePoiInfo.
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
         */
        fun startActivity(
            context: Context,
            stationInfo: PoiInfo,
            busLineInfo: PoiInfo? = PoiInfo()
        ) {
            val intent = Intent(context, BusLineRouteDetailActivity::class.java)
            intent.putExtra(stationExtraKey, stationInfo)
            intent.putExtra(busLineExtraKey, busLineInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initStationList, which initView runs before initMap starts any search, so it is
     * already set when onBusLineResult fills it.
     */
    var stationDetailAdapter: BusLineStationDetailAdapter? = null

    private val busLineViewModel: BusLineLocationViewModel by viewModels()

    /**
     * Starting position used until the first location that has a district arrives and overwrites
     * all three values; radius starts at 0.
     */
    private var latitude = 39.915446
    private var longitude = 116.403869
    private var radius = 0f

    val loadingDialog by lazy { LoadingDialog() }

    /**
     * Read lazily from the Intent, and a missing extra gives an empty PoiInfo, so name and uid may
     * be null and every caller checks them.
     */
    val stationPoiInfo: PoiInfo by lazy {
        intent.getParcelableExtra<PoiInfo>(stationExtraKey) ?: PoiInfo()
    }

    val busLinePoiInfo: PoiInfo by lazy {
        intent.getParcelableExtra<PoiInfo>(busLineExtraKey) ?: PoiInfo()
    }


    /**
     * Lazy so the map view binding exists before the overlay is built. One overlay is reused for
     * every result, and it is removed and re-added each time.
     */
    val busLineOverlay: BusLineOverlay by lazy {
        BusLineOverlay(mViewBind.mapView.map)
    }
    /**
     * Stays true until the first location that has a district; it guards the one-time name search
     * in onLocationUpdate.
     */
    private var firstLocate = true
    val TAG: String = BusLineRouteDetailActivity::class.java.simpleName

    /**
     * Sends four LiveData streams to their handlers. Each observer is bound to this activity's
     * lifecycle, so callbacks stop once it is destroyed.
     */
    override fun createObserver() {
        mViewModel.poiResultLiveData().observe(this) { result ->
            onPoiSearchResult(mViewModel, result)
        }

        mViewModel.busLineResultLiveData().observe(this) { result ->
            onBusLineResult(result)
        }

        busLineViewModel.apply {
            locationLiveData().observe(this@BusLineRouteDetailActivity) { bdLocation ->
                onLocationUpdate(this, bdLocation)
            }

            myLocationLiveData().observe(this@BusLineRouteDetailActivity) { locationData ->
                onMyLocationDataUpdate(locationData)
            }
        }
    }

    /**
     * 定位回调
     */

    private fun onLocationUpdate(
        viewModel: BusLineLocationViewModel,
        location: BDLocation?
    ) {
        YLog.i(TAG, StringDecoder.decode("", "") + location.toJson())
        // A location without a district is ignored entirely. It does not move the marker, does not
        // count as the first fix and is not marked consumed.
        if (location?.district != null && mViewBind.mapView != null) {
            latitude = location.latitude
            longitude = location.longitude
            radius = location.radius
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            mViewBind.mapView.map.setMyLocationData(locData)
            // Only the first accepted fix shows the loading dialog and searches by line name.
            // Later fixes only update the my-location marker.
            if (firstLocate) {
                firstLocate = false
                showLoading(StringDecoder.decode("", ""))
                val busLineName = busLinePoiInfo.name
                if (busLineName?.isNotEmpty() == true) {
                    mViewModel.searchPoi(busLineName)
                }

            }
            // Tells the view model this location was handled, after the marker update and any
            // search have been started.
            viewModel.onLocationConsumed()
        }
    }

    private fun onMyLocationDataUpdate(
        locationData: MyLocationData?
    ) {
        mViewBind.mapView.map.setMyLocationData(locationData)
    }


    /**
     * 搜索公交poi
     */
    private fun onPoiSearchResult(context: BusLineSearchPoiViewModel, it: PoiResult?) {
        YLog.i(TAG, "${StringDecoder.decode("", "")}${it?.toJson()}")
        // A null result, or any error other than NO_ERROR, closes the loading dialog, shows a
        // toast and ends here, so no line-detail search runs.
        if (it == null || it.error !== SearchResult.ERRORNO.NO_ERROR) {
            dismissLoading()
            ToastUtils.showShort(StringDecoder.decode("", ""))
            return
        }
        val busLineList: MutableList<PoiInfo> = ArrayList()
        val stationList: MutableList<PoiInfo> = ArrayList()
        // Keeps only POIs whose detail tag contains the decoded marker. For example, if allPoi
        // holds one station and two matching lines, only the first matching line's uid is
        // searched.
        for (info in it.allPoi) {
            if (info.poiDetailInfo?.tag?.contains(StringDecoder.decode("", "")) == true) {
                busLineList.add(info)
            }
        }
        if (busLineList.isNotEmpty()) {
            val busLineUid = busLineList[0].uid
            context.searchBusLineDetail(busLineUid)
        } else {
            dismissLoading()

            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
    }

    private fun onBusLineResult(busLineResult: BusLineResult?) {
        // Dismissing first closes the dialog on both the error path and the success path.
        dismissLoading()
        YLog.i(TAG, "${StringDecoder.decode("", "")}${busLineResult?.toJson()}")
        if (busLineResult == null || busLineResult.error !== SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
            return
        }
        // Clears everything drawn on the map, then re-adds the overlay with the new result and
        // zooms so the whole route fits.
        mViewBind.mapView.map.clear()
        busLineOverlay.apply {
            removeFromMap()
            setData(busLineResult)
            addToMap()
            zoomToSpan()
        }
        val busLineName = busLineResult.busLineName
        val stationList = busLineResult.stations
        val startTime = busLineResult.startTime
        val endTime = busLineResult.endTime
        val basePrice = busLineResult.basePrice
        val maxPrice = busLineResult.maxPrice
        val start_time = SafeScoreCodes.formatDate(startTime, StringDecoder.decode("", ""))
        val end_time = SafeScoreCodes.formatDate(endTime, StringDecoder.decode("", ""))

        // When the name parses into two parts, the first goes to the name view and the second to
        // the direction view. Otherwise both views keep their earlier text.
        val parenthesized = BusLineViewUtils.parseParenthesized(busLineName)
        parenthesized?.let { (first, second) ->
            mViewBind.tvBusLineName.setText(first)
            mViewBind.tvBusLineDirection.setText(second)
        }

        //计算站站距离
        var totalDistance = 0.0
        // Sums straight-line distances between neighbouring stations, not along the road. For
        // stations A, B and C, with A–B at 400 and B–C at 600, totalDistance is 1000. A list with
        // one station, or a null list, gives 0.
        var prev: LatLng? = null
        stationList?.forEachIndexed { _, station ->
            val currentLatLng = station.location
            prev?.let {
                totalDistance += DistanceUtil.getDistance(it, currentLatLng)
            }
            prev = currentLatLng
        }
        // The distance is cut to an Int before it is formatted, so 1000.9 becomes 1000.
        mViewBind.tvBusLineInfo.setText(
            StringDecoder.decode("", "") + start_time +
                StringDecoder.decode("", "") + end_time +
                StringDecoder.decode("", "") + BusLineViewUtils.formatDistance(totalDistance.toInt()) +
                StringDecoder.decode("", "") + basePrice
        )

        // A null or empty station list leaves the adapter's earlier stations in place.
        if (stationList?.isNotEmpty() == true) {
            stationDetailAdapter?.setStations(stationList)
        }
    }


    override fun dismissLoading() = loadingDialog.dismiss()

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // Order matters: initStationList creates the adapter before initMap starts the search
        // whose result fills it.
        initStationList()
        initOnClick()
        initMap()
        val mapHelper = MapHelper.getInstanceLazy()
        // When MapHelper reports navigation as enabled, the action area is hidden.
        if (mapHelper.isNaviEnabled()) {
            mViewBind.clAction.gone()
        }

        AdLoader.showRewardAd(this, 233, null)

        AppTracker.onEvent(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )

    }

    private fun initStationList() {
        // A null name becomes "". That hides the station name view and makes updateArriveInfo use
        // a decoded default label instead of the name.
        val stationName = stationPoiInfo.getName() ?: ""
        "$stationName".let {
            if (TextUtils.isEmpty(it)) {
                mViewBind.tvStationName.visibility = View.GONE
            } else {
                mViewBind.tvStationName.text = it
            }
        }
        val busLineName = busLinePoiInfo.name ?: ""
        if (TextUtils.isEmpty(stationName)) {
            updateArriveInfo(StringDecoder.decode("", ""), busLineName)
        } else {
            updateArriveInfo("$stationName", busLineName)
        }


        // Horizontal list that keeps ten item views cached. The adapter gets the station name,
        // which may be "".
        mViewBind.rvStation.apply {

            setItemViewCacheSize(10)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = BusLineStationDetailAdapter(context, stationName)
            stationDetailAdapter = adapter
            this.adapter = adapter
        }
    }


    /**
     * The dialog is shown before the search so the result handlers, which dismiss it, find it
     * open. Any exception is only printed, which leaves the screen without a search.
     */
    private fun initMap() {
        try {
            mViewBind.mapView.apply {
                showLoading(StringDecoder.decode("", ""))
                searchBusLinePoi()

                map.setOnMapLoadedCallback { onMapLoaded() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Nothing to do once the map has loaded.
    private fun onMapLoaded() {
    }


    /**
     * setOnclickNoRepeat filters quick repeated taps. Back shows an ad and then finishes the
     * activity.
     */
    private fun initOnClick() {
        setOnclickNoRepeat(
            mViewBind.ivBack
        ) {
            when (it) {
                mViewBind.ivBack -> {
                    AdLoader.showRewardAd(
                        this@BusLineRouteDetailActivity,
                        234,
                        null
                    )
                    finish()
                }
            }
        }
    }

    /**
     * A uid takes priority: with one, the POI step is skipped and the detail result arrives
     * directly. With only a name, onPoiSearchResult must first find a tagged uid. With neither, no
     * search runs.
     */
    private fun searchBusLinePoi() {
        val busLineUid = busLinePoiInfo.uid
        if (busLineUid?.isNotEmpty() == true) {
            mViewModel.searchBusLineDetail(busLineUid)
            return
        }
        val busLineName = busLinePoiInfo.name
        if (busLineName?.isNotEmpty() == true) {
            mViewModel.searchPoi(busLineName)
        }

    }

    /**
     * Chooses the state text, colour and Lottie animation from arriveInfo.time. A value of 0 shows
     * the arrived state and hides the time view. A value of 1 shows the arriving state with the
     * time and station count. Any other value shows the station count as the state. A null result
     * from getArriveInfo changes nothing, but the listener below is still registered.
     */
    private fun updateArriveInfo(stationName: String, busLineName: String) {
        BusLineViewUtils.getArriveInfo(stationName, busLineName)?.let { arriveInfo ->
            val animationId = when (arriveInfo.time) {
                0 -> {
                    mViewBind.tvArriveState.text = StringDecoder.decode("", "")
                    mViewBind.tvArriveState.setTextColor(
                        resources.getColor(R.color.bus_line_arrived_color)
                    )
                    mViewBind.tvArriveTime.visibility = View.GONE
                    R.raw.animation_bus_line_arrived
                }

                1 -> {
                    mViewBind.tvArriveState.text = StringDecoder.decode("", "")
                    mViewBind.tvArriveState.setTextColor(
                        resources.getColor(R.color.bus_line_arriving_color)
                    )
                    mViewBind.tvArriveTime.visibility = View.VISIBLE
                    mViewBind.tvArriveTime.text =
                        "${StringDecoder.decode("", "")}${arriveInfo.time}${StringDecoder.decode("", "")}${arriveInfo.stationNum}"
                    R.raw.animation_bus_line_arriving
                }

                else -> {
                    mViewBind.tvArriveState.text = arriveInfo.stationNum.toString()
                    mViewBind.tvArriveState.setTextColor(
                        resources.getColor(R.color.bus_line_not_arrive_color)
                    )
                    mViewBind.tvArriveTime.visibility = View.VISIBLE
                    mViewBind.tvArriveTime.text =
                        "${StringDecoder.decode("", "")}${arriveInfo.time}${StringDecoder.decode("", "")}${arriveInfo.stationNum}"
                    R.raw.animation_bus_line_not_arrive
                }
            }
            mViewBind.lavArrive.let {
                it.setAnimation(animationId)
                it.setRepeatCount(LottieDrawable.INFINITE)
                it.playAnimation()
            }
        }
        // The key is this class's hash code, which is the same for every instance of this screen,
        // and onDestroy unregisters with that key. Each update runs this method again, reading the
        // line name from busLinePoiInfo.
        BusLineViewUtils.registerListener(BusLineRouteDetailActivity::class.java.hashCode(),
            object : BusLineViewUtils.UpdateListener {
                override fun update() {
                    updateArriveInfo(stationName, busLinePoiInfo.name)
                }
            })
    }


    /**
     * Reuses the single lazy dialog and replaces its message on each call.
     */
    override fun showLoading(message: String) {
        loadingDialog
            .setMessage(message)
            .showDialog(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * Turns off my-location drawing before the map view is destroyed, then releases the searches,
     * location updates and the arrival listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBind.mapView.map.isMyLocationEnabled = false
        mViewBind.mapView.onDestroy()
        mViewModel.releaseSearch()
        busLineViewModel.releaseLocation()
        BusLineViewUtils.unregisterListener(BusLineRouteDetailActivity::class.java.hashCode())
    }

    /**
     * The map view pauses before the activity does, and in onResume it resumes before the
     * activity.
     */
    override fun onPause() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        mViewBind.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mViewBind.mapView.onResume()
        super.onResume()
    }


}
