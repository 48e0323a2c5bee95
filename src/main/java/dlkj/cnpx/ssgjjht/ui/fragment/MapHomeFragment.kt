/*
 * Shared base of several map home styles. The subclass passes its views to setUpMapHome, and the
 * permission flow, location updates, map type and timed ad all work on those MapHomeViews
 * afterwards. The permission goes from a tips dialog to a description dialog plus the system
 * request, and the launcher's result either hides the banner and locates or shows the banner. Each
 * fix updates the user marker and the address text, moves the camera on the first fix or on a
 * pending request, then stops locating until the next startLocating. The ad countdown restarts
 * itself until the home is resumed and nothing blocks the ad.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.activity.RoutePlanActivity
import app.ui.activity.SetCommonAddressActivity
import app.utils.AdLoader
import app.utils.AppTracker
import app.utils.FloatingWindowManager
import app.utils.animateToLocation
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.peltenia.ptphoto.StringDecoder
import com.vallaria.common.utils.YLog
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.ui.widget.HomeRefreshable
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PermissionDescriptionDialog
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import permission.core.util.PermissionChecker

/**
 * What the map home styles 7, 10, 12 and 13 share: the location permission (tip dialog, then the system
 * request; a banner while it is refused), locating the user on the map, the map-type choices, the home/company
 * shortcuts and the home's timed ad. Each style hands over its views to [setUpMapHome] in initView.
 */
abstract class MapHomeFragment<VB : ViewBinding> : BaseHomeFragment<BaseViewModel, VB>(), HomeRefreshable {

    /** The views of a map home that the shared part works on; a nullable one is null where the style shows none. */
    class MapHomeViews(
        val mapView: TextureMapView,
        val permissionPrompt: View,
        val mapTypes: View?,
        val location: TextView?,
        val homeAddress: TextView?,
        val companyAddress: TextView?
    )

    /**
     * Set only by setUpMapHome and read by the launcher, the lifecycle methods and the location
     * callbacks, so each style must call setUpMapHome in initView before any of them run.
     */
    private lateinit var views: MapHomeViews
    private val locationViewModel: BusLineLocationViewModel by viewModels()

    /**
     * Used before the first fix arrives; setMapType centers the map on these values until a
     * location comes in.
     */
    private var latitude = 39.915446
    private var longitude = 116.403869
    /**
     * firstLocate is raised by every startLocating, so each round of locating moves the camera
     * once; locationPending asks the same of the next fix from outside.
     */
    private var firstLocate = true
    private var locationPending = false
    private var trafficVisible = false
    /**
     * Kept so the launcher's result can close the description dialog that is shown alongside the
     * system request.
     */
    private var permissionDialog: PermissionDescriptionDialog? = null
    private var adCountdown: CountDownTimerSupport? = null

    /**
     * Registered as a property, while the fragment is being created, since the result API must be
     * registered before the fragment starts.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissionDialog?.dismiss()
            // Every requested permission must be granted; a partial grant counts as a refusal and
            // keeps the banner.
            if (permissions.values.all { it }) {
                dismissPermissionPrompt()
                startLocating()
            } else {
                views.permissionPrompt.visible()
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }

    /** The listener of the home's timed ad (it ends the round and counts down again); null: this style shows none. */
    protected open fun timedAdListener(): AdLoader.AdListener? = null

    /** Sets the map up, and shows the permission banner when locating is not allowed (onResume locates when it is). */
    protected fun setUpMapHome(views: MapHomeViews) {
        this.views = views
        YLog.i(javaClass.simpleName, StringDecoder.decode("", ""))
        LocationClient.setAgreePrivacy(true)
        locationViewModel.initLocationClient()
        with(views.mapView.map) {
            isMyLocationEnabled = true
            setMyLocationConfiguration(
                MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, true).build()
            )
            setMapType(MapHelper.getInstance().getNaviType())
        }
        MapHelper.getInstance().applyCustomStyleTexture(views.mapView)
        // Without permission the map still moves, through animateToLocation; with permission
        // onResume starts locating instead.
        if (!hasLocationPermission()) {
            views.permissionPrompt.visible()
            animateToLocation(views.mapView.map)
        }
        // Starts the first countdown; it returns at once for a style that has no timed ad
        // listener.
        restartAdCountdown()
    }

    /** The home/company shortcuts: a saved place opens its route, else the address setting; the change buttons set it. */
    protected fun setCommonAddressClicks(home: List<View>, company: List<View>, homeChange: View, companyChange: View) {
        // A tap on any of the home or company views opens the shortcut with type 1 or 2; the
        // change buttons always go to the address setting with that type.
        setOnclickNoRepeat(*home.toTypedArray()) { openCommonAddress(1) }
        setOnclickNoRepeat(*company.toTypedArray()) { openCommonAddress(2) }
        setOnclickNoRepeat(homeChange) { SetCommonAddressActivity.start(requireContext(), 1) }
        setOnclickNoRepeat(companyChange) { SetCommonAddressActivity.start(requireContext(), 2) }
    }

    fun hasLocationPermission(): Boolean =
        PermissionChecker.isGranted(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))

    /** Asks for the location permission: tips dialog, then the system request. */
    override fun showRequestPermissionDialog() {
        // Type 1 shows the description dialog and launches the system request together, and the
        // dialog stays until the launcher's result closes it; any other type only shows a toast.
        LocationPermissionTipsDialog(requireContext()) { type ->
            if (type == 1) {
                permissionDialog = PermissionDescriptionDialog(requireContext(), arrayListOf(1)).apply { show() }
                permissionLauncher.launch(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }.show()
    }

    /** The next location also moves the map to the user. */
    fun setLocationPending(pending: Boolean) {
        locationPending = pending
    }

    /** Locates the user again. */
    fun startLocating() {
        // Raised so that the fix which follows moves the camera, even after an earlier fix.
        firstLocate = true
        // A failure to start is only printed; the banner and the map stay as they were.
        try {
            locationViewModel.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Hides the permission banner. */
    fun dismissPermissionPrompt() {
        views.permissionPrompt.gone()
    }

    fun isTrafficVisible(): Boolean = trafficVisible

    /** Shows or hides the map-type choices. */
    fun setTrafficVisible(visible: Boolean) {
        trafficVisible = visible
        // mapTypes is null for a style without choices, and then only the flag changes.
        views.mapTypes?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** 0 normal, 1 satellite, 3 heat map, 4 buildings seen from an angle. */
    fun setMapType(type: Int) {
        val map = views.mapView.map
        // Heat map and buildings are off for every type but their own, so choices never stack. For
        // example, type 4 gives the normal base map with buildings and an overlook of -45, and
        // type 1 gives satellite with no overlook.
        map.setBaiduHeatMapEnabled(type == 3)
        map.mapType = if (type == 1) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL
        map.setBuildingsEnabled(type == 4)
        // The camera also returns to the last known position at zoom 18.
        val status = MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(18f)
            .overlook(if (type == 4) -45f else 0f).build()
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
    }

    /** The timed ad's listener calls this with null once the ad is done: that round's countdown is dropped. */
    fun setAdView(view: View?) {
        // A non-null view changes nothing here.
        if (view == null) adCountdown = null
    }

    /** Counts down to the home's timed ad (place 112): a home still showing when it ends shows the ad. */
    fun restartAdCountdown() {
        // No listener means this style shows no timed ad, so no countdown starts.
        val listener = timedAdListener() ?: return
        // view is the fragment's view: no countdown starts before it is created or after
        // onDestroyView.
        if (view == null) return
        // A running countdown is stopped first, so only one is ever pending.
        adCountdown?.stop()
        // Ticks once a second over AD_INTERVAL_MS; only onFinish acts.
        adCountdown = CountDownTimerSupport(AD_INTERVAL_MS, 1000L).apply {
            setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    val activity = activity
                    // The ad needs the home resumed, an attached activity, no floating window and
                    // no skip rule; otherwise a new countdown starts, so the check repeats every
                    // interval until the ad can show. Once the ad is shown, no countdown starts
                    // here.
                    if (isResumed && activity != null && !FloatingWindowManager.isShowing(activity) &&
                        !MapHelper.getInstance().shouldSkipHomeAd()
                    ) {
                        AdLoader.showInsertAd(activity, 112, listener)
                    } else {
                        restartAdCountdown()
                    }
                }

                override fun onCancel() {}
            })
            start()
        }
    }

    private fun onLocationReceived(location: BDLocation?) {
        // A null fix is ignored and locating keeps running.
        if (location == null) return
        latitude = location.latitude
        longitude = location.longitude
        val map = views.mapView.map
        map.setMyLocationData(
            MyLocationData.Builder().accuracy(location.radius)
                .direction(locationViewModel.currentDirection())
                .latitude(latitude).longitude(longitude).build()
        )
        // Falls back to the district when the full address is null.
        views.location?.text = location.addrStr ?: location.district
        // The camera moves only on the first fix after startLocating or on a pending request;
        // later fixes move only the marker.
        if (firstLocate || locationPending) {
            firstLocate = false
            locationPending = false
            map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(18f).build())
            )
        }
        // Stopped after every fix, so locating runs only until a fix arrives; onResume and
        // startLocating start it again.
        locationViewModel.stopLocation()
    }

    /**
     * The place is stored as the JSON of a SuggestionInfo and parsed back here.
     */
    private fun savedPlace(key: String): SuggestionResult.SuggestionInfo? =
        GsonUtils.fromJson(SpHelper.getString(key, StringDecoder.decode("", "")), SuggestionResult.SuggestionInfo::class.java)

    private fun openCommonAddress(type: Int) {
        // Returns quietly when the fragment is detached.
        val context = context ?: return
        // Both shortcuts need the location permission first; without it the tips dialog comes up
        // instead.
        if (!hasLocationPermission()) {
            showRequestPermissionDialog()
            return
        }
        val place = savedPlace(StringDecoder.decode("", ""))
        // A saved place with a non-empty key starts route planning to it; otherwise the address
        // setting opens with the tapped type.
        if (!place?.key.isNullOrEmpty()) RoutePlanActivity.start(context, place)
        else SetCommonAddressActivity.start(context, type)
    }

    override fun createObserver() {
        super.createObserver()
        // Fixes go through onLocationReceived; myLocationData only updates the marker.
        locationViewModel.locationData().observe(this) { onLocationReceived(it) }
        locationViewModel.myLocationData().observe(this) { views.mapView.map.setMyLocationData(it) }
    }

    override fun lazyLoadData() {
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
    }

    override fun onResume() {
        // The map view is resumed before the base onResume, which may show the permission dialog
        // for a pending locate request.
        views.mapView.onResume()
        super.onResume()
        // A permission granted outside the app is picked up here: on every resume with permission
        // the banner hides and locating starts again.
        if (hasLocationPermission()) {
            dismissPermissionPrompt()
            startLocating()
        }
        // The shortcut texts are refreshed on every resume, so an address set on another screen
        // shows on return; with nothing saved, a default text is shown.
        views.homeAddress?.text = savedPlace(StringDecoder.decode("", ""))?.key ?: StringDecoder.decode("", "")
        views.companyAddress?.text = savedPlace(StringDecoder.decode("", ""))?.key ?: StringDecoder.decode("", "")
    }

    override fun onPause() {
        // Locating stops while the home is hidden; onResume starts it again.
        views.mapView.onPause()
        super.onPause()
        locationViewModel.stopLocation()
    }

    override fun onDestroyView() {
        // The countdown is stopped before the view goes, so onFinish cannot run after the map is
        // destroyed.
        adCountdown?.stop()
        adCountdown = null
        // The location layer is turned off before the map view is destroyed, and the location
        // client is released after it.
        views.mapView.map.isMyLocationEnabled = false
        views.mapView.onDestroy()
        locationViewModel.releaseLocation()
        super.onDestroyView()
    }

    private companion object {
        /** Time between two of the home's timed ads, as on the other homes. */
        const val AD_INTERVAL_MS = 10_000L
    }
}
