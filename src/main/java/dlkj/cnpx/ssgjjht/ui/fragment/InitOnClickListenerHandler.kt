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
private class InitOnClickListenerHandler(private val binding: FragmentRouteNavigation8Binding, private val owner: RouteNavigationHome8Fragment) : (View) -> Unit {
    override fun invoke(v: View) {
        when (v) {
            binding.t -> {
                if (owner.checkPermission()) {
                    owner.isFirstLocate = true
                    owner.stopLocatingCallback()
                } else {
                    owner.showRequestPermissionDialog()
                }
            }

            binding.F -> {
                owner.showRequestPermissionDialog()
                if ((owner.mViewBind as FragmentRouteNavigation8Binding).f.visibility == View.VISIBLE) {
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                } else {
                    AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                }
            }

            binding.e -> {
                val activity = owner.activity ?: return
                val fragment = owner
                if (NewcomerProcessConfigUtils.shouldShowSearchGuide()) {
                    return SearchGuideActivity.start(activity, owner.gpsLauncher)
                }

                if (!owner.checkPermission()) {
                    return fragment.showRequestPermissionDialog()
                }

                BusLineSearchDestinationActivity3.start(activity)
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }

            binding.s -> {
                owner.menuExpanded = !owner.menuExpanded
            }

            binding.f -> {
                owner.hideBottomPanelCallback()
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }

            binding.q -> {
                owner.mapMode = 0
            }

            binding.r -> {
                owner.mapMode = 1
            }

            binding.o -> {
                owner.mapMode = 3
            }

            binding.n -> {
                owner.mapMode = 4
            }

            binding.u -> {
                (owner.mViewBind as FragmentRouteNavigation8Binding).C.text = StringDecoder.decode("", "")
                owner.routeOverlay?.remove()
                owner.endMarker?.apply {
                    this.remove()
                    owner.endMarker = null
                }
                    ?: owner.startMarker?.apply {
                        this.remove()
                        owner.startMarker = null
                    }
            }

            binding.l -> {
                (owner.mViewBind as FragmentRouteNavigation8Binding).C.text = StringDecoder.decode("", "")
                owner.startMarker?.apply {
                    this.remove()
                    owner.startMarker = null
                }
                owner.endMarker?.apply {
                    this.remove()
                    owner.endMarker = null
                }
                (owner.mViewBind as FragmentRouteNavigation8Binding).M.map.clear()
            }

            binding.k -> {
                owner.markerMode = false
            }

            binding.j -> {
                if (owner.polygonPoints.isNotEmpty()) {
                    owner.polygonPoints.removeLast()
                }
                if (owner.markers.isNotEmpty()) {
                    owner.markers.removeLast().remove()
                    owner.refreshPolygon()
                    owner.refreshAreaText()
                }
            }

            binding.i -> {
                (owner.mViewBind as FragmentRouteNavigation8Binding).z.text = StringDecoder.decode("", "")
                owner.polygonPoints.clear()
                owner.markers.clear()
                (owner.mViewBind as FragmentRouteNavigation8Binding).M.map.clear()
            }

            binding.h -> {
                owner.setAreaMeasuring(false)
            }
        }

    }
}
