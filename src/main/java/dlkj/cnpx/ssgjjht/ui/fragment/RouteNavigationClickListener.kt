/*
 * Routes clicks on the route-navigation home screen. The single invoke compares the clicked view
 * for equality against views in the binding in a fixed order, runs the first branch that matches,
 * and ignores views that match none. Many branches first check the fragment's location permission
 * and fall back to its permission dialog. They then open a screen through the fragment's context
 * or activity and log an AppTracker event whose name and parameters come from StringDecoder. The
 * map branches mostly change state held by the fragment instead: the fold state, the traffic layer
 * and the map type.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation2Binding
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineSearchDestinationActivity3
import app.ui.activity.BusLineSelectAddressActivity
import app.ui.activity.TrackRecordActivity2
import app.utils.AppTracker

/**
 * Holds the binding, which identifies the clicked view, and the fragment, which owns permission
 * checks, dialogs and map state.
 */
class RouteNavigationClickListener(
    private val binding: FragmentRouteNavigation2Binding,
    private val fragment: RouteNavigationHome2Fragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Each test is an equality check against one binding view, so the branch order decides
        // what runs and a click is handled by at most one branch.
        if (view == binding.refreshIcon) {
            // With permission, this marks the location request as pending before starting to
            // locate; without it, only the permission dialog is shown.
            if (fragment.hasLocationPermission()) {
                fragment.setLocationPending(true)
                fragment.startLocating()
            } else {
                fragment.showRequestPermissionDialog()
            }
        } else if (view == binding.requestPermissionText) {
            // Opens the permission dialog first, then reads whether the fragment's own permission
            // layout is visible at that moment to choose the event's second parameter value.
            fragment.showRequestPermissionDialog()
            val isRequestPermissionExpanded =
                fragment.mViewBind.requestPermissionLayout.visibility == View.VISIBLE
            val expanded = if (isRequestPermissionExpanded) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to expanded
                )
            )
        } else if (view == binding.searchLayout) {
            // A null activity skips the whole branch, including the tracking call.
            fragment.activity?.let {
                // If the guide detainment dialog reports that it was shown, the click ends here;
                // because let is inline, the return leaves invoke itself.
                if (fragment.guideDetainmentDialog.show(it)) return
                // Search opens only after both the guide check and the permission check pass, and
                // the event is logged after the launch.
                if (!fragment.hasLocationPermission()) {
                    fragment.showRequestPermissionDialog()
                    return
                }
                BusLineSearchDestinationActivity3.start(it)
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
        } else if (view == binding.spreadIcon) {
            fragment.apply {
                // Toggles first and then reads isMapFolded again, so the icon and
                // updateSpreadState both see the new value; for example, false becomes true and
                // the fold icon is set.
                setMapFolded(!isMapFolded())
                with(binding) {
                    if (isMapFolded()) {
                        spreadIcon.setImageResource(R.drawable.ic_bus_line_map_fold)
                    } else {
                        spreadIcon.setImageResource(R.drawable.ic_bus_line_map_spread)
                    }
                    fragment.updateSpreadState(isMapFolded())
                }
            }
        } else if (view == binding.mapTypeShowText) {
            fragment.apply {
                // Flips the fragment's traffic visibility, with no permission check and no
                // tracking.
                setTrafficVisible(!isTrafficVisible())
            }
        } else if (view == binding.requestPermissionLayout) {
            // Closes the permission prompt and logs the event without requesting permission.
            fragment.dismissPermissionPrompt()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else if (view == binding.setHomeLayout) {
            // Without permission, only the dialog opens, nothing is logged, and invoke returns.
            if (!fragment.hasLocationPermission()) {
                fragment.showRequestPermissionDialog()
                return
            }
            // Reads a saved suggestion as JSON through SpHelper and parses it into a
            // SuggestionInfo.
            val info = GsonUtils.fromJson(
                SpHelper.getString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                SuggestionResult.SuggestionInfo::class.java
            )
            val key = info?.key
            // A stored entry with a non-empty key opens its destination directly. A null parse
            // result, or a null or empty key, opens address selection with 1 instead.
            if (info != null && !key.isNullOrEmpty()) {
                fragment.context?.let {
                    BusLineDestinationActivity.start(it, info)
                }
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            } else {
                fragment.context?.let {
                    BusLineSelectAddressActivity.start(it, 1)
                }
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
        } else if (view == binding.setCompanyLayout) {
            if (!fragment.hasLocationPermission()) {
                fragment.showRequestPermissionDialog()
                return
            }
            // Mirrors the home branch but reads its own stored entry and passes 2 when no usable
            // entry exists.
            val info = GsonUtils.fromJson(
                SpHelper.getString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                SuggestionResult.SuggestionInfo::class.java
            )
            val key = info?.key
            if (info != null && !key.isNullOrEmpty()) {
                fragment.context?.let {
                    BusLineDestinationActivity.start(it, info)
                }
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            } else {
                fragment.context?.let {
                    BusLineSelectAddressActivity.start(it, 2)
                }
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
        } else if (view == binding.homeChangeText) {
            // Opens address selection with 1 regardless of any stored entry, after the same
            // permission gate.
            if (!fragment.hasLocationPermission()) {
                fragment.showRequestPermissionDialog()
                return
            }
            fragment.context?.let {
                BusLineSelectAddressActivity.start(it, 1)
            }
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else if (view == binding.companyChangeText) {
            // Same as the home change branch, but passes 2.
            if (!fragment.hasLocationPermission()) {
                fragment.showRequestPermissionDialog()
                return
            }
            fragment.context?.let {
                BusLineSelectAddressActivity.start(it, 2)
            }
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else if (view == binding.satelliteLayout || view == binding.satelliteButtonIcon) {
            // Either the satellite layout or its icon opens the fragment's select-address dialog.
            if (!fragment.hasLocationPermission()) {
                fragment.showRequestPermissionDialog()
                return
            }
            fragment.activity?.apply {
                // The fragment's dialog instance is given a new AddressSelectCallback each time
                // before it is shown.
                supportFragmentManager?.let { fragmentManager ->
                    fragment.selectAddressDialog
                        .setOnAddressSelectCallback(AddressSelectCallback(fragment))
                        .show(fragmentManager, StringDecoder.decode("", ""))
                }
            }
            // The event is logged after the dialog block, even when the activity was null and no
            // dialog opened.
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        } else if (view == binding.mapNormalIcon) {
            // The icon branches pass the fixed values 0, 1, 3 and 4 to setMapType, while the 3D
            // earth icon opens TrackRecordActivity2 instead.
            fragment.setMapType(0)
        } else if (view == binding.mapSatelliteIcon) {
            fragment.setMapType(1)
        } else if (view == binding.mapHeartIcon) {
            fragment.setMapType(3)
        } else if (view == binding.map3dEarthIcon) {
            fragment.activity?.let {
                TrackRecordActivity2.start(it)
            }
        } else if (view == binding.map3dOverlookIcon) {
            fragment.setMapType(4)
        }
    }
}
