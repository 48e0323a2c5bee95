/*
 * Sets up the map home screen, wires its buttons to a BindingClickHandler and supplies a timed-ad
 * listener. The public methods forward to MapHomeFragment members under the names that handler and
 * the ad listener use. Home and company shortcuts are registered with the base class.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation13Binding
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Map home, style 13: map with a search bar, trip-mode buttons, map types, home/company shortcuts and the
 * look-at-home card (LookHomeView).
 */
class RouteNavigationHome13Fragment : MapHomeFragment<FragmentRouteNavigation13Binding>() {

    val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }

    /**
     * Forwarders kept public so the click handler and ad listener can reach these base-class
     * members.
     */
    fun setPermissionPending(pending: Boolean) = setLocationPending(pending)

    fun requestPermission() = startLocating()

    fun showPermissionDialog() = showRequestPermissionDialog()

    fun isVoiceOn(): Boolean = isTrafficVisible()

    fun setVoiceOn(visible: Boolean) = setTrafficVisible(visible)

    fun reloadAd() = restartAdCountdown()

    override fun timedAdListener() = NavAdListener(this)

    override fun initView(savedInstanceState: Bundle?) {
        val handler = BindingClickHandler(mViewBind, this)
        mViewBind.apply {
            // This layout provides every view the base class takes, including the location text.
            setUpMapHome(MapHomeViews(vMapView, flRequestPermission, groupMapType, tvLocation, tvHomeAddress, tvCompanyAddress))
            setOnclickNoRepeat(
                tvRefreshLocation, ivRefresh, tvRequestPermission, clSearchRoute, ivMapTypeShow,
                flRequestPermission, ivMapNormal, ivMapSatellite, ivMapHeart, ivMap3dEarth,
                ivMap3dOverlook, ivTripDrive, ivTripBicycle, ivTripWalk, ivNavMapBus, ivTripBus
            ) { handler(it) }
            // Both the icon and the text of each shortcut register as the same tap target.
            setCommonAddressClicks(listOf(ivSetHome, tvSetHome), listOf(ivSetCompany, tvSetCompany), llHomeChange, llCompanyChange)
        }
    }
}
