/*
 * Sets up a map home screen with trip-mode and map-type buttons, all handled by a
 * ViewClickHandler. The public members forward to MapHomeFragment under the names that handler and
 * the ad listener call. Home and company shortcuts are registered with the base class.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation7Binding
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** Map home, style 7: map with a search bar, trip-mode buttons, map types and home/company shortcuts. */
class RouteNavigationHome7Fragment : MapHomeFragment<FragmentRouteNavigation7Binding>() {

    /** The click handler asks for this before each route button: location permission granted. */
    val isLoggedIn: Boolean
        get() = hasLocationPermission()

    /**
     * Forwarders kept public so the click handler and the ad listener can reach these base-class
     * members.
     */
    fun setPendingNavigation(pending: Boolean) = setLocationPending(pending)

    fun startNavigation() = startLocating()

    fun showLoginDialog() = showRequestPermissionDialog()

    fun showPermissionTip() = dismissPermissionPrompt()

    fun showAdFallback() = restartAdCountdown()

    /**
     * Supplies the base class with an ad listener bound to this fragment.
     */
    override fun timedAdListener() = AdCallback(this)

    override fun initView(savedInstanceState: Bundle?) {
        val handler = ViewClickHandler(mViewBind, this)
        mViewBind.apply {
            setUpMapHome(MapHomeViews(vMapView, flRequestPermission, groupMapType, tvLocation, tvHomeAddress, tvCompanyAddress))
            setOnclickNoRepeat(
                tvRefreshLocation, ivRefresh, tvRequestPermission, clSearchRoute, ivMapTypeShow,
                flRequestPermission, ivMapNormal, ivMapSatellite, ivMapHeart, ivMap3dEarth,
                ivMap3dOverlook, ivTripDrive, ivTripBicycle, ivTripWalk, ivNavMapBus, ivTripBus
            ) { handler(it) }
            // The icon and text of each shortcut act as the same tap target.
            setCommonAddressClicks(listOf(ivSetHome, tvSetHome), listOf(ivSetCompany, tvSetCompany), llHomeChange, llCompanyChange)
        }
    }
}
