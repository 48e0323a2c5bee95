/*
 * Sets up a map home screen whose map can be folded away and whose clicks go to a
 * RouteNavigationClickListener. The fold state is kept in mapFolded and applied to the views
 * separately by updateSpreadState. The fragment also exposes lazily created dialogs and an ad
 * listener, and it starts with the traffic layer turned off.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import android.view.View
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation2Binding
import dlkj.cnpx.ssgjjht.ui.widget.dialog.NavGuideDetainmentDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog
import app.utils.AdLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Map home, style 2: map with a search bar, map types (folded under one button), a satellite/region entry,
 * home/company shortcuts and the navigation records; the clicks go to [RouteNavigationClickListener].
 */
class RouteNavigationHome2Fragment : MapHomeFragment<FragmentRouteNavigation2Binding>() {

    /**
     * The dialogs are lazy, so each is created on first use and then reused for this fragment's
     * lifetime.
     */
    val guideDetainmentDialog by lazy { NavGuideDetainmentDialog() }
    val selectAddressDialog by lazy { SelectAddressDialog() }
    private var mapFolded = false

    fun isMapFolded(): Boolean = mapFolded

    /**
     * Only records the state; the map container's visibility changes through updateSpreadState.
     */
    fun setMapFolded(folded: Boolean) {
        mapFolded = folded
    }

    /** A folded map leaves the room to the records list. */
    fun updateSpreadState(folded: Boolean) {
        mViewBind.mapContainer.visibility = if (folded) View.GONE else View.VISIBLE
    }

    /**
     * Supplies the base class with the ad listener for this style.
     */
    override fun timedAdListener(): AdLoader.AdListener = EcpmCallback(this)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            setUpMapHome(
                MapHomeViews(mapView, requestPermissionLayout, mapTypeGroup, null, homeAddressText, companyAddressText)
            )
            val listener = RouteNavigationClickListener(this, this@RouteNavigationHome2Fragment)
            setOnclickNoRepeat(
                refreshIcon, requestPermissionText, searchLayout, spreadIcon, mapTypeShowText,
                requestPermissionLayout, setHomeLayout, setCompanyLayout, homeChangeText, companyChangeText,
                satelliteLayout, satelliteButtonIcon, mapNormalIcon, mapSatelliteIcon, mapHeartIcon,
                map3dEarthIcon, map3dOverlookIcon
            ) { listener(it) }
        }
        // Runs after setUpMapHome, so the map is already set up when its traffic layer is switched
        // off.
        setTrafficVisible(false)
    }
}
