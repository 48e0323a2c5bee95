/*
 * Routes each click to one branch per bound view, and each branch reads or changes state held by
 * RouteNavigationHome8Fragment. That state covers location permission, the expandable menu, map
 * mode, the start and end markers with the route overlay, and the polygon points and markers
 * behind the area text. The handler keeps nothing of its own, so each branch updates both the map
 * and the fragment's references together. Several branches report to AppTracker after acting. Any
 * view not listed here matches no branch, and its click has no effect.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation8Binding
import app.ui.activity.BusLineSearchDestinationActivity3
import app.ui.activity.SearchGuideActivity
import app.utils.AppTracker
import app.utils.NewcomerProcessConfigUtils

// Dispatches clicks on the navigation page's controls to the owning fragment.
internal class InitOnClickListenerHandler(private val binding: FragmentRouteNavigation8Binding, private val owner: RouteNavigationHome8Fragment) : (View) -> Unit {
    override fun invoke(v: View) {
        when (v) {
            binding.t -> {
                // Without permission, no location state changes here and showing the dialog is the
                // only effect.
                if (owner.hasLocationPermission()) {
                    owner.firstLocate = true
                    owner.stopLocationUpdates()
                } else {
                    owner.showRequestPermissionDialog()
                }
            }

            // This branch shows the permission dialog without checking permission first. Which
            // tracking call runs depends on whether view f is visible at the moment of the click.
            binding.F -> {
                owner.showRequestPermissionDialog()
                if ((owner.mViewBind as FragmentRouteNavigation8Binding).f.visibility == View.VISIBLE) {
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                } else {
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                }
            }

            binding.e -> {
                // A detached fragment has no activity, so the click is dropped with no navigation
                // and no tracking.
                val activity = owner.activity ?: return
                val fragment = owner
                // The search guide takes precedence even without permission. Both early returns
                // skip the destination screen and the tracking call below.
                if (NewcomerProcessConfigUtils.shouldShowSearchGuide()) {
                    return SearchGuideActivity.start(activity, owner.gpsSettingsLauncher)
                }

                if (!owner.hasLocationPermission()) {
                    return fragment.showRequestPermissionDialog()
                }

                BusLineSearchDestinationActivity3.start(activity)
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }

            binding.s -> {
                // This flips the state read from the fragment, so two taps leave the menu as it
                // was.
                owner.setMenuExpanded(!owner.isMenuExpanded())
            }

            binding.f -> {
                owner.hideBottomPanel()
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }

            // Views q, r, o and n each pass a fixed code to setMapMode, and none of them passes 2.
            binding.q -> {
                owner.setMapMode(0)
            }

            binding.r -> {
                owner.setMapMode(1)
            }

            binding.o -> {
                owner.setMapMode(3)
            }

            binding.n -> {
                owner.setMapMode(4)
            }

            binding.u -> {
                (owner.mViewBind as FragmentRouteNavigation8Binding).C.text = StringDecoder.decode("", "")
                // Each tap removes the route overlay and then at most one marker. Because apply
                // returns its non-null receiver, the elvis branch runs only when there is no end
                // marker. With both markers set, the first tap removes the end marker and a second
                // tap removes the start marker.
                owner.getRouteOverlay()?.remove()
                owner.getEndMarker()?.apply {
                    this.remove()
                    owner.setEndMarker(null)
                }
                    ?: owner.getStartMarker()?.apply {
                        this.remove()
                        owner.setStartMarker(null)
                    }
            }

            binding.l -> {
                (owner.mViewBind as FragmentRouteNavigation8Binding).C.text = StringDecoder.decode("", "")
                // Both marker references are cleared, so the fragment keeps none of the markers
                // that the following map clear takes off the map.
                owner.getStartMarker()?.apply {
                    this.remove()
                    owner.setStartMarker(null)
                }
                owner.getEndMarker()?.apply {
                    this.remove()
                    owner.setEndMarker(null)
                }
                (owner.mViewBind as FragmentRouteNavigation8Binding).M.map.clear()
            }

            binding.k -> {
                // This turns marker mode off, and the branch itself clears nothing from the map.
                owner.setMarkerMode(false)
            }

            binding.j -> {
                // Points and markers are popped separately, each guarded against an empty list.
                // The polygon and area text are redrawn only when a marker was removed. With three
                // points, one tap leaves two and redraws from those.
                if (owner.getPolygonPoints().isNotEmpty()) {
                    owner.getPolygonPoints().removeLast()
                }
                if (owner.getMarkers().isNotEmpty()) {
                    owner.getMarkers().removeLast().remove()
                    owner.drawPolygon()
                    owner.updateAreaText()
                }
            }

            binding.i -> {
                (owner.mViewBind as FragmentRouteNavigation8Binding).z.text = StringDecoder.decode("", "")
                // The markers list is emptied without removing each marker, and the map clear that
                // follows takes them off the map.
                owner.getPolygonPoints().clear()
                owner.getMarkers().clear()
                (owner.mViewBind as FragmentRouteNavigation8Binding).M.map.clear()
            }

            binding.h -> {
                owner.setAreaMeasuring(false)
            }
        }

    }
}
