/*
 * Drives another map home screen that adds trip-mode buttons and a map panel whose height can be
 * changed. Most public methods forward to MapHomeFragment members under different names. This
 * gives the ButtonClickListener a set of entry points on this fragment. The map size is kept as a
 * flag, mapExpanded, and applied to the layout by a separate call, updateMapExpansion. Trip
 * buttons check the location permission first and otherwise open the route query screen with a
 * route type.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import app.ui.activity.RouteNavigationQueryActivity
import com.blankj.utilcode.util.ScreenUtils
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation12Binding
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Map home, style 12: a map that can take more of the screen, trip-mode buttons, map types, home/company/school
 * shortcuts with address management, and the look-at-home card (LookHomeView).
 */
class RouteNavigationHome12Fragment : MapHomeFragment<FragmentRouteNavigation12Binding>() {

    val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }

    private var mapExpanded = false

    /**
     * Returns the base class's location-permission state. The trip buttons below use it as their
     * gate.
     */
    fun isLoggedIn(): Boolean = hasLocationPermission()

    fun setRefreshing(pending: Boolean) = setLocationPending(pending)

    fun refreshData() = startLocating()

    fun goToLogin() = showRequestPermissionDialog()

    fun requestLocationPermission() = dismissPermissionPrompt()

    fun isMapTypeVisible(): Boolean = isTrafficVisible()

    fun setMapTypeVisible(visible: Boolean) = setTrafficVisible(visible)

    fun selectMapType(type: Int) = setMapType(type)

    fun isMapExpanded() = mapExpanded

    /**
     * Only stores the flag. The container keeps its height until updateMapExpansion is called.
     */
    fun setMapExpanded(expanded: Boolean) {
        mapExpanded = expanded
    }

    /** The map takes 0.6 of the screen height when expanded, else 0.5. */
    fun updateMapExpansion(expanded: Boolean) {
        val params = mViewBind.clMapContainer.layoutParams
        // The height is taken from the screen height. On a 2000 px screen it is 1200 px when
        // expanded and 1000 px when not. Assigning layoutParams back makes the view lay itself out
        // again.
        params.height = (ScreenUtils.getScreenHeight() * (if (expanded) 0.6f else 0.5f)).toInt()
        mViewBind.clMapContainer.layoutParams = params
    }

    override fun initView(savedInstanceState: Bundle?) {
        val handler = ButtonClickListener(mViewBind, this)
        mViewBind.apply {
            // The location text view is null because this layout has none.
            setUpMapHome(MapHomeViews(vMapView, flRequestPermission, groupMapType, null, tvHomeAddress, tvCompanyAddress))
            setOnclickNoRepeat(
                ivRefresh, tvRequestPermission, clSearch, ivSetRatio, flRequestPermission, ivSetHome,
                ivSetCompany, tvSetSchool, tvHomeChange, tvCompanyChange, tvSchoolChange, tvManageAddress,
                tvAddAddress, ivComplaintSuggestions, ivMapTypeShow, ivMapNormal, ivMapSatellite, ivMapHeart,
                ivMap3dOverlook
            ) { handler(it) }
            setOnclickNoRepeat(ivTripDrive, ivTripBicycle, ivTripWalk, ivTripBus) {
                // Without the permission, the permission prompt is shown and no route screen
                // opens.
                if (!isLoggedIn()) {
                    goToLogin()
                    return@setOnclickNoRepeat
                }
                // Each button maps to one route type: drive 2, walk 3, bicycle 4, bus 1.
                when (it) {
                    ivTripDrive -> RouteNavigationQueryActivity.start(routeType = 2)
                    ivTripBicycle -> RouteNavigationQueryActivity.start(routeType = 4)
                    ivTripWalk -> RouteNavigationQueryActivity.start(routeType = 3)
                    ivTripBus -> RouteNavigationQueryActivity.start(routeType = 1)
                }
            }
        }
    }
}
