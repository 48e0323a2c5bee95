/*
 * Shows one chosen destination on a map and lets the user act on it: go back, search again, open a
 * list screen, dial its phone number, re-centre the map, or save it as an address. The destination
 * arrives as a suggestion extra and is drawn as a marker once the map loads, and a location
 * request starts at the same time. The first location fix triggers a detail search for the
 * destination's uid, and that result fills the name, distance and phone views and sets detailInfo.
 * The click handlers then read detailInfo. Banner and reward ads are loaded along the way.
 */
package app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiDetailInfo
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ToastUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineDestinationDetailBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.utils.AdConfigManager
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.BusLineViewUtils
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone

class BusLineDestinationActivity :
    BaseActivity1<BusLineSearchPoiViewModel, ActivityBusLineDestinationDetailBinding>() {

    /**
     * Read lazily from the launch intent; when the extra is missing, a new default SuggestionInfo
     * is used so later reads of key, uid and pt never go through a null bean.
     */
    private val suggestPoiBean by lazy {
        intent.getParcelableExtra<SuggestionResult.SuggestionInfo>(StringDecoder.decode("", "")) ?: SuggestionResult.SuggestionInfo()
    }
    /**
     * Set only by showPoiDetail from the first detail entry; it stays null until a non-empty
     * detail result arrives, and the handlers for c, q, p and cl_location_phone read it.
     */
    var detailInfo: PoiDetailInfo? = null
    /**
     * Holds the last entry passed to showPoiInfo from the poi search result.
     */
    var poiInfo: PoiInfo? = null
    /**
     * Accuracy radius copied from the most recent location fix.
     */
    private var radius = 0f
    /**
     * Decides whether d or c is shown and whether a click on d saves the destination.
     */
    private val isSetAddress: Boolean by lazy {
        intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }
    /**
     * Defaults to 1 when the extra is absent; setupMapView applies it, but initView then
     * overwrites the map type with MapHelper's value.
     */
    private val mapType: Int by lazy {
        intent.getIntExtra(StringDecoder.decode("", ""), 1)
    }
    private var locationMode = MyLocationConfiguration.LocationMode.NORMAL
    private val locationViewModel: BusLineLocationViewModel by viewModels()

    /**
     * Built when the activity is constructed, so the drawable resource must exist before initView
     * runs.
     */
    private val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_local1)
    /**
     * Both stay 0.0 until the first location fix, and showPoiDetail measures the distance from
     * this point.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Guards the detail request so it is sent on the first location fix only.
     */
    private var firstLocate = true
    /**
     * Looked up by id in initView; it is nullable, so every use is a safe call.
     */
    var cl_location_phone: View? = null

    private fun onSuggestionResult(result: SuggestionResult?) {
        // 可以在这里处理搜索建议结果
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        cl_location_phone = findViewById<View>(R.id.cl_location_phone)
        // 初始化地图
        setupMapView()
        initOnclick()
        // 设置位置图层
        setupLocationLayer()

        // Save mode shows d and hides c; otherwise the reverse.
        if (isSetAddress) {
            mViewBind.c.visibility = View.GONE
            mViewBind.d.visibility = View.VISIBLE
        } else {
            mViewBind.d.visibility = View.GONE
            mViewBind.c.visibility = View.VISIBLE
        }

        val baiduMap = mViewBind.v.map
        // Replaces the map type that setupMapView took from the intent.
        baiduMap.mapType = MapHelper.instance.getNaviType()

        // With navigation enabled, v and l are hidden completely, although the location layer was
        // already started on v.
        if (MapHelper.instance.isNaviEnabled()) {
            mViewBind.v.gone()
            mViewBind.l.gone()
        }

        //奖励广告
        AdLoader.showRewardAd(this, 209, null)
        // The banner is placed in b using ad code 260; loadAd hides b again if loading fails.
        loadAd(this.mViewBind.b, 260)

        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""), arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        )
    }

    private fun setupMapView() {
        mViewBind.u.text = suggestPoiBean.key
        mViewBind.v.map.mapType = mapType
    }

    /**
     * Drawing is deferred to the map-loaded callback, so the marker, camera move and p only appear
     * after the map is ready; any exception during setup is printed and the screen stays open.
     */
    private fun setupLocationLayer() {
        // 位置图层
        try {
            val start = suggestPoiBean.pt
            val configuration = MyLocationConfiguration.Builder(locationMode, true)
                .setAnimation(true).setMarkerRotation(false).build()

            mViewBind.v.apply {
                map.isMyLocationEnabled = true
                // Inside this callback, the suggestion's point gets a clickable marker and the
                // camera zooms to level 18 with no tilt, and p is revealed only afterwards.
                map.setOnMapLoadedCallback {
                    map.apply {
                        setMyLocationConfiguration(configuration)
                        addOverlay(MarkerOptions().clickable(true).position(start).icon(markerIcon))
                        animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder().overlook(0f).target(start).zoom(18f).build()
                            )
                        )
                    }
                    mViewBind.p.visibility = View.VISIBLE
                }
                MapHelper.instance.applyCustomStyle(this)
                // Location must be initialised before it is started; the fixes arrive through the
                // locationData observer.
                locationViewModel.initLocation()
                locationViewModel.startLocation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Links the view-model results to the views: the poi and detail results fill the info panel j,
     * and location fixes drive the my-location dot and the single detail request.
     */
    override fun createObserver() {
        mViewModel.apply {
            suggestionResult.observe(this@BusLineDestinationActivity) { result ->
                onSuggestionResult(result)
            }
            // Searches the returned POIs one by one for the first uid equal to the suggestion's
            // uid; a match fills the panel and shows j, while no match, or a null list, hides j.
            poiResult.observe(this@BusLineDestinationActivity) { result ->
                YLog.i(TAG, StringDecoder.decode("", "") + result?.toJson())
                var poiInfo:PoiInfo ?= null
                if (result != null && result.allPoi != null) {
                    for (item in result.allPoi) {
                        if (item.uid == suggestPoiBean.uid) {
                           poiInfo = item
                            break
                        }

                    }
                }
                YLog.i(TAG, StringDecoder.decode("", "") + poiInfo?.toJson())
                if (null != poiInfo) {
                    showPoiInfo(poiInfo)
                    mViewBind.j.visibility = View.VISIBLE
                } else {
                    mViewBind.j.visibility = View.GONE
                    YLog.i(TAG, StringDecoder.decode("", ""))
                }


            }

            poiDetailResult.observe(this@BusLineDestinationActivity) { result ->
                YLog.i(
                    TAG, StringDecoder.decode("", "") + result?.toJson()
                )
                showPoiDetail(result)
            }
        }
        locationViewModel.apply {

            // A null fix is ignored. Each coordinate equal to Double.MIN_VALUE is replaced by
            // MapHelper's stored value; for example, a fix of (MIN_VALUE, 116.3) keeps 116.3 and
            // takes the latitude from MapHelper.
            locationData.observe(this@BusLineDestinationActivity) { location ->
                location ?: return@observe
                // 使用定位数据更新地图
                latitude = if (location.latitude == Double.MIN_VALUE) {
                    MapHelper.instance.currentLatitude
                } else {
                    location.latitude
                }
                longitude = if (location.longitude == Double.MIN_VALUE) {
                    MapHelper.instance.currentLongitude
                } else {
                    location.longitude
                }

                radius = location.radius
                val myLocationData = MyLocationData.Builder().accuracy(location.radius)
                    .direction(location.direction).latitude(latitude).longitude(longitude).build()
                mViewBind.v.map.let {
                    it.setMyLocationData(myLocationData)
                }

                // The detail search runs after latitude and longitude are set, so showPoiDetail
                // measures the distance from this fix rather than from 0,0.
                if (firstLocate) {
                    firstLocate = false
                    // 首次定位后查询目的地详情
                    searchPoiDetail()
                }

                // 定位到一次后就停止更新
                stopLocation()
            }
            // Location data published through the separate myLocationData stream goes straight to
            // the map.
            myLocationData.observe(this@BusLineDestinationActivity) { data ->
                mViewBind.v.getMap().setMyLocationData(data)
            }
        }
    }

    /**
     * Banner listener that hides the ad container both in onError and in onAdLoaded; the ecpm,
     * show and click events do nothing.
     */
    class HideOnAdListener(private val group: ViewGroup?) : AdLoader.AdListener {
        override fun onEcpm(bean: EcpmBean) {
        }

        override fun onError(errorMessage: String) {
            YLog.d(StringDecoder.decode("", ""), errorMessage)
            group?.visibility = View.GONE
        }

        override fun onAdLoaded(bean: EcpmBean, b: Boolean) {
            YLog.d(StringDecoder.decode("", ""), b)
            group?.visibility = View.GONE

        }

        override fun onShow() {
        }

        override fun onClick() {
        }

    }

    /**
     * Callback that hides the container only when loading fails.
     */
    class HideOnFailListener(private val group: ViewGroup?) : AdLoader.AdCallback {
        override fun onSuccess() {}

        override fun onFailed2(errorMessage: String) {
            YLog.d(StringDecoder.decode("", ""), errorMessage)
            group?.visibility = View.GONE
        }
    }

    /**
     * The banner width is the screen width minus 10dp; for example, a 1080px screen at density 3
     * gives 1080 − 30 = 1050px. With no config for adsCode, the method returns before touching the
     * visibility of group.
     */
    private fun loadAd(group: ViewGroup?, adsCode: Int) {
        val adConfigBean = AdConfigManager.getInstance().findAdConfig(adsCode)
        var adWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        adWidth -= com.blankj.utilcode.util.SizeUtils.dp2px(10f)
        if (adConfigBean == null) {
            YLog.d(StringDecoder.decode("", ""))
            return
        }

        group?.visibility = View.VISIBLE
        AdLoader.loadBanner(
            this@BusLineDestinationActivity,
            group,
            adConfigBean,
            adWidth,
            true,
            HideOnFailListener(group),
            HideOnAdListener(group)
        )
    }

    /**
     * One debounced listener serves all eight views and picks the action by comparing the clicked
     * view's identity.
     */
    private fun initOnclick() {
        mViewBind.run {
            setOnclickNoRepeat(
                e,
                f,
                c,
                q,
                u,
                p,
                k,
                d
            ) {
                // Back views: a reward ad with code 210 is shown, then the screen closes.
                if (it == f || it == e) {
                    AdLoader.showRewardAd(
                        this@BusLineDestinationActivity,
                        210,
                        null
                    )
                    finish()
                } else if (it == u || it == k) {
                    // Opens the destination search, shows the reward ad, closes this screen and
                    // logs a tracking event; the search screen is started before finish.
                    BusLineSearchDestinationActivity.start(this@BusLineDestinationActivity)
                    AdLoader.showRewardAd(
                        this@BusLineDestinationActivity,
                        210,
                        null
                    )
                    finish()
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                } else if (it == c) {
                    // Copies the name, address, uid and location of detailInfo into a new PoiInfo
                    // for the list screen; before the detail search has returned, it only logs.
                    // The tracking event is sent in both cases.
                    detailInfo?.let { info ->
                        val poiInfo = PoiInfo().apply {
                            name = info.name
                            address = info.address
                            uid = info.uid
                            location = info.location
                        }
                        BusLineListActivity.start(poiInfo = poiInfo)
                    }?:YLog.i(StringDecoder.decode("", ""),StringDecoder.decode("", ""))
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                } else if (it == q) {
                    // Builds a view intent from the decoded action and URI prefix followed by the
                    // destination's telephone.
                    val intent = Intent(
                        StringDecoder.decode("", ""), Uri.parse(
                            StringDecoder.decode("", "") + (detailInfo?.telephone)
                        )
                    )
                    startActivity(intent)
                } else if (it == p) {
                    // Re-centres the camera on the destination at zoom 18 with no tilt.
                    val detailInfo = detailInfo
                    val status = MapStatus.Builder().overlook(0f)
                        .target(detailInfo?.location)
                        .zoom(18f)
                        .build()
                    mViewBind.v.map.animateMapStatus(
                        MapStatusUpdateFactory.newMapStatus(status)
                    )
                } else if (it == d) {
                    // Save only works in save mode: the whole suggestion is stored as JSON under
                    // the decoded key, then a toast is shown and the screen closes.
                    if (isSetAddress) {
                        SpHelper.putString(StringDecoder.decode("", ""), suggestPoiBean.toJson())
                        ToastUtils.showShort(StringDecoder.decode("", ""))
                        finish()
                    }
                }

            }
            // Gives the same dial action as q on a second view.
            this@BusLineDestinationActivity.cl_location_phone?.clickNoRepeat {
                val intent = Intent(
                    StringDecoder.decode("", ""), Uri.parse(
                        StringDecoder.decode("", "") + detailInfo?.telephone
                    )
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Fills the panel from a search-result POI. Distances above 1000 are divided by 1000f before
     * formatting, so 2500 becomes 2.5, while 1000 and below are printed as whole numbers. The
     * phone views are shown only for a non-empty number.
     */
    private fun showPoiInfo(poiInfo: PoiInfo) {
        this.poiInfo = poiInfo
        val name = poiInfo.name
        val address = poiInfo.address ?: ""
        var phoneNum = poiInfo.phoneNum
        val poiDetailInfo = poiInfo.poiDetailInfo
        val favNum = poiDetailInfo.favoriteNum
        val dist = poiDetailInfo.distance
        mViewBind.apply {
            o.text = name
            if (dist > 1000) {
                n.text =
                    StringDecoder.decode("", "") + String.format(
                        StringDecoder.decode(
                            "",
                            ""
                        ), dist / 1000f
                    ) + StringDecoder.decode("", "") + address
            } else {
                n.text = StringDecoder.decode("", "") + dist.toString() + StringDecoder.decode(
                    "",
                    ""
                ) + address
            }
            if (phoneNum.isNullOrEmpty().not()) {
                q.visibility = View.VISIBLE
                this@BusLineDestinationActivity.cl_location_phone?.visibility = View.VISIBLE
            } else {
                q.visibility = View.GONE
                this@BusLineDestinationActivity.cl_location_phone?.visibility = View.GONE
            }
        }
    }

    private fun showPoiDetail(result: PoiDetailSearchResult?) {
        // Both a null result and an empty list hide j and leave detailInfo unchanged.
        val detailList = result?.poiDetailInfoList?.takeIf { it.isNotEmpty() }
        if (detailList == null) {
            mViewBind.j.visibility = View.GONE
            return
        }
        detailInfo = detailList[0]
        val phoneNum = detailInfo?.telephone
        val name = detailInfo?.name
        val address = detailInfo?.address

        // Origin for the distance is the stored fix, which is still 0,0 if no fix has been taken
        // yet.
        val pt1 = LatLng(latitude, longitude)
        this.mViewBind.let {
            it.o.text = name
            it.n.text = address
            // The straight-line distance is cut to an int, and the text set here replaces the
            // address-only text set just above.
            val distance = DistanceUtil.getDistance(pt1, detailInfo?.location).toInt()
            val str = StringDecoder.decode("", "") + BusLineViewUtils
                .formatDistance(distance, StringDecoder.decode("", "")) + " " + address
            it.n.setText(str)
            if (phoneNum.isNullOrEmpty().not()) {
                it.q.visibility = View.VISIBLE
                this@BusLineDestinationActivity.cl_location_phone?.visibility = View.VISIBLE
            } else {
                it.q.visibility = View.GONE
                this@BusLineDestinationActivity.cl_location_phone?.visibility = View.GONE
            }
            it.j.visibility = View.VISIBLE
        }
    }
    companion object {
        val TAG = StringDecoder.decode("", "")
        private val LOG_TAG = StringDecoder.decode("", "")
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a context that is not an
         * activity; maoType becomes the intent's map type extra.
         */
        fun start(context: Context, suggestPoi: SuggestionResult.SuggestionInfo?, isSetAddress:Boolean = false,maoType:Int = 1) {
            val intent = Intent(context, BusLineDestinationActivity::class.java)

            intent.putExtra(StringDecoder.decode("", ""), suggestPoi)
            intent.putExtra(StringDecoder.decode("", ""), isSetAddress)
            intent.putExtra(StringDecoder.decode("", ""), maoType)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    private fun searchPoiDetail() {
        // Requests details for the suggestion's uid; the answer comes back through the
        // poiDetailResult observer.
        val uid = suggestPoiBean.uid
        mViewModel.requestPoiDetail(uid)
        YLog.i(TAG, StringDecoder.decode("", ""))
    }

    override fun onResume() {
        // Resumes v before the base class.
        mViewBind.v.onResume()
        super.onResume()
    }

    override fun onPause() {
        YLog.i(TAG, StringDecoder.decode("", ""))
        // Pauses v before the base class.
        mViewBind.v.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The location layer is switched off before v is destroyed, and then the pending search is
        // cancelled and the location client released.
        mViewBind.v.let {
            it.map.isMyLocationEnabled = false
            it.onDestroy()
        }
        mViewModel.cancelSearch()

        locationViewModel?.apply {
            release()
        }
    }
}
