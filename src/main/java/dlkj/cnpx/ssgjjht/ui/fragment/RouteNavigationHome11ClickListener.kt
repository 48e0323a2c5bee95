/*
 * Routes clicks from the navigation home screen's views to actions on the owning fragment. The
 * clicked view is matched by equality against binding fields in an if/else-if chain, and an
 * unmatched view does nothing. The search and address actions only request location permission
 * when it is missing, and do not go further. Saved destinations are read from preferences as JSON
 * and decide whether the destination screen or the address picker opens. The traffic branch treats
 * a null isTrafficOn as off, so the first tap switches it on.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation11Binding
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.BusLineSelectAddressActivity
import app.utils.AppTracker
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * Written as a (View) -> Unit function so one instance can handle clicks for every listed view. It
 * keeps the binding for the equality checks and the fragment whose state and helpers each branch
 * calls.
 */
class RouteNavigationHome11ClickListener(
    val binding: FragmentRouteNavigation11Binding,
    val fragment: RouteNavigationHome11Fragment
): Function1<View, Unit> {

    override fun invoke(v: View) {
        // Requests location permission, then records one of two tracking events depending on
        // whether the guide view is showing at that moment.
        if (v == binding.locationPermissionView) {
            fragment.checkLocationPermission()
            fragment.mViewBind.guideView.visibility.let { visibility ->
                if (visibility == View.VISIBLE) {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                } else {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }
        } else if (v == binding.searchDestinationView) {
            // The block runs only while the fragment has a context. It returns true on every path
            // and the takeIf result is dropped, so it acts only as a null check.
            fragment.context?.takeIf {
                // If the newcomer guide was launched, nothing else happens. Otherwise permission
                // is requested when missing, or the destination search screen opens and the tap is
                // tracked.
                if (!fragment.newcomerGuideLauncher.launchIfAllowed(it)) {
                    if (!fragment.hasLocationPermission()) {
                        fragment.checkLocationPermission()
                    } else {
                        BusLineSearchDestinationActivity.start(it)
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", "")
                            )
                        )
                    }
                    true
                } else {
                    true
                }
            }
        } else if (v == binding.ivMapFold) {
            // Flips isExpanded first so the icon and the map height both follow the new state:
            // expanded shows the fold icon, and collapsed shows the spread icon.
            fragment.run {
                isExpanded = !isExpanded
                if (isExpanded) {
                    binding.ivMapFold.setImageResource(R.drawable.ic_bus_line_map_fold)
                } else {
                    binding.ivMapFold.setImageResource(R.drawable.ic_bus_line_map_spread)
                }
                adjustMapHeight(isExpanded)
            }
        } else if (v == binding.guideView) {
            // Shows the newcomer guide directly, without the permission check other branches use,
            // and records a tracking event.
            fragment.showNewcomerGuide()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else if (v == binding.firstAddressView) {
            // Without permission, only the request happens. With it, the saved first address is
            // parsed from preferences. A null result or an empty key opens the address picker for
            // slot 1; otherwise the destination screen opens with the saved suggestion.
            if (!fragment.hasLocationPermission()) {
                fragment.checkLocationPermission()
            } else {
                SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")).let {
                    val destinationSuggestionInfo =
                        GsonUtils.fromJson(it, SuggestionResult.SuggestionInfo::class.java)
                    if (destinationSuggestionInfo == null || destinationSuggestionInfo.key.isNullOrEmpty()) {
                        fragment.context?.let { it ->
                            BusLineSelectAddressActivity.start(
                                it, 1
                            )
                        }
                    } else {
                        fragment.context?.let { it ->
                            BusLineDestinationActivity.start(
                                it, destinationSuggestionInfo!!
                            )
                        }
                    }
                }
            }
        } else if (v == binding.secondAddressView) {
            // Same flow as the first address, but for slot 2 and its own saved entry.
            if (!fragment.hasLocationPermission()) {
                fragment.checkLocationPermission()
            } else {
                SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")).let {
                    val destinationSuggestionInfo =
                        GsonUtils.fromJson(it, SuggestionResult.SuggestionInfo::class.java)
                    if (destinationSuggestionInfo == null || destinationSuggestionInfo.key.isNullOrEmpty()) {
                        fragment.context?.let { it ->
                            BusLineSelectAddressActivity.start(
                                it, 2
                            )
                        }
                    } else {
                        fragment.context?.let { it ->
                            BusLineDestinationActivity.start(
                                it, destinationSuggestionInfo!!
                            )
                        }
                    }
                }
            }
        } else if (v == binding.editFirstAddressView) {
            // Edit buttons skip the saved entry and always open the picker for their slot once
            // permission is granted.
            if (!fragment.hasLocationPermission()) {
                fragment.checkLocationPermission()
            } else {
                fragment.context?.let { it ->
                    BusLineSelectAddressActivity.start(
                        it, 1
                    )
                }
            }
        } else if (v == binding.editSecondAddressView) {
            if (!fragment.hasLocationPermission()) {
                fragment.checkLocationPermission()
            } else {
                fragment.context?.let { it ->
                    BusLineSelectAddressActivity.start(
                        it, 2
                    )
                }
            }
        } else if (v == binding.complaintView) {
            // Navigates to the complaint screen with no permission check.
            fragment.nav().navigateAction(R.id.action_mainfragment_to_complaintFragment)
        } else if (v == binding.trafficView) {
            (fragment.isTrafficOn != true).let { fragment.isTrafficOn = it }
        } else if (v == binding.tabView0) {
            // Each tab passes its fixed type code, 0, 1, 3 or 4, straight to setMapType.
            fragment.setMapType(0)
        } else if (v == binding.tabView1) {
            fragment.setMapType(1)
        } else if (v == binding.tabView3) {
            fragment.setMapType(3)
        } else if (v == binding.tabView4) {
            fragment.setMapType(4)
        }
    }
}
