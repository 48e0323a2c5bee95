/*
 * Routes clicks on the route navigation screen to the fragment by comparing the clicked view with
 * binding views in one if-else chain, so only the first matching branch runs. Branches cover
 * location refresh and permission, destination search, traffic and map type switching, and three
 * tool panels (distance measure, marker, area measure). Opening any one panel first hides the
 * other two, then toggles its own. Measurement state lives on the fragment in distanceOverlay,
 * areaOverlay, pointOverlay, areaPoints and distanceOverlays. The revoke and delete branches
 * change that state, and map.clear() wipes what is drawn.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation10Binding
import app.ui.activity.BusLineActivityLauncher
import app.ui.activity.BusLineSearchDestinationActivity
import app.utils.AppTracker

class FragmentClickListener(private val binding: FragmentRouteNavigation10Binding, private val fragment: RouteNavigationHome10Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // With permission held, refresh sets the location pending flag before locating starts;
        // without it, refresh only asks for permission.
        if (view == binding.tvRefreshLocation || view == binding.ivRefresh) {
            if (fragment.hasLocationPermission()) {
                fragment.setLocationPending(true)
                fragment.startLocating()
            } else {
                fragment.requestLocationPermission()
            }
        } else if (view == binding.tvRequestPermission) {
            fragment.requestLocationPermission()
            // Chooses between two tracking calls based on whether the permission overlay is
            // visible when the click happens.
            if (fragment.mViewBind.flRequestPermission.visibility == View.VISIBLE) {
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            } else {
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }
        } else if (view == binding.clSearch) {
            fragment.context?.let {
                // When the detainment dialog's show returns true, the click stops there. Otherwise
                // a missing permission is requested, or the destination search screen opens and an
                // event is tracked.
                if (!fragment.guideDetainmentDialog.show(fragment.requireActivity())) {
                    if (!fragment.hasLocationPermission()) {
                        fragment.requestLocationPermission()
                    } else {
                        BusLineSearchDestinationActivity.start(it)
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                    }
                }
            }
        } else if (view == binding.ivMapTypeShow) {
            fragment.setTrafficVisible(!fragment.isTrafficVisible())
        } else if (view == binding.flRequestPermission) {
            fragment.dismissPermissionPrompt()
            AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
        } else if (view == binding.ivMapNormal) {
            fragment.setMapType(0)
        } else if (view == binding.ivMapSatellite) {
            fragment.setMapType(1)
        } else if (view == binding.ivMapHeart) {
            fragment.setMapType(3)
        } else if (view == binding.ivMap3dOverlook) {
            fragment.setMapType(4)
        } else if (view == binding.llMeasureDistance) {
            // Hides the marker and area panels before toggling distance measurement, so the other
            // two tool panels are not left open.
            fragment.setMarkerVisible(false)
            fragment.setMeasureAreaVisible(false)
            fragment.setMeasureDistanceVisible(!fragment.isMeasureDistanceVisible())
        } else if (view == binding.ivRevoke) {
            // 撤销：取消选点标记，有面积优先撤销面积。
            fragment.mViewBind.tvMeasureDistance.text = StringDecoder.decode("", "")
            // Revoke removes pointOverlay if set. It then removes the area overlay if present,
            // otherwise the distance overlay, so each press takes back one layer with area first.
            fragment.pointOverlay?.remove()
            if (fragment.areaOverlay != null) {
                fragment.areaOverlay?.remove()
                fragment.areaOverlay = null
            } else {
                if (fragment.distanceOverlay != null) {
                    fragment.distanceOverlay?.remove()
                    fragment.distanceOverlay = null
                }
            }
        } else if (view == binding.ivDelete) {
            // 删除：移除所有标记。
            fragment.mViewBind.tvMeasureDistance.text = StringDecoder.decode("", "")
            // Delete nulls both overlay fields as well as removing them, so a later revoke finds
            // nothing to remove. map.clear() then drops every other overlay, including ones not
            // held in fields.
            if (fragment.distanceOverlay != null) {
                fragment.distanceOverlay?.remove()
                fragment.distanceOverlay = null
            }
            if (fragment.areaOverlay != null) {
                fragment.areaOverlay?.remove()
                fragment.areaOverlay = null
            }
            fragment.mViewBind.vMapView.map.clear()
        } else if (view == binding.llMeasureDistanceBack || view == binding.ivBack) {
            fragment.setMeasureDistanceVisible(false)
        } else if (view == binding.llMarker) {
            fragment.setMeasureAreaVisible(false)
            fragment.setMeasureDistanceVisible(false)
            fragment.setMarkerVisible(!fragment.isMarkerVisible())
        } else if (view == binding.llMarkerBack) {
            fragment.setMarkerVisible(false)
        } else if (view == fragment.busLineEntryView) {
            BusLineActivityLauncher.start()
        } else if (view == binding.llMeasureArea) {
            fragment.setMarkerVisible(false)
            fragment.setMeasureDistanceVisible(false)
            fragment.setMeasureAreaVisible(!fragment.isMeasureAreaVisible())
        } else if (view == binding.ivAreaRevoke) {
            // Area revoke drops the last area point and, separately, the last distance overlay,
            // taking that overlay off the map. Both labels are recomputed only when an overlay was
            // actually removed.
            if (fragment.areaPoints.isNotEmpty()) {
                fragment.areaPoints.removeLast()
            }
            if (fragment.distanceOverlays.isNotEmpty()) {
                fragment.distanceOverlays.removeLast()
                    .remove()
                fragment.refreshDistanceLabel()
                fragment.refreshAreaLabel()
            }
        } else if (view == binding.ivAreaDelete) {
            // Area delete empties both lists without removing each overlay, because map.clear()
            // takes all of them off the map.
            fragment.mViewBind.tvMeasureArea.text = StringDecoder.decode("", "")
            fragment.areaPoints.clear()
            fragment.distanceOverlays.clear()
            fragment.mViewBind.vMapView.map.clear()
        } else if (view == binding.llMeasureAreaBack || view == binding.ivAreaBack) {
            fragment.setMeasureAreaVisible(false)
        }
    }
}
