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
        if (view == binding.refreshLocationText || view == binding.refreshImage) {
            if (fragment.hasLocationPermission()) {
                fragment.setLocationPending(true)
                fragment.startLocating()
            } else {
                fragment.requestLocationPermission()
            }
        } else if (view == binding.requestPermissionPanel) {
            fragment.requestLocationPermission()
            if (fragment.mViewBind.requestPermissionLayout.visibility == View.VISIBLE) {
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            } else {
                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }
        } else if (view == binding.searchContainer) {
            fragment.context?.let {
                if (!fragment.permissionChecker.isGranted(it)) {
                    if (!fragment.hasLocationPermission()) {
                        fragment.requestLocationPermission()
                    } else {
                        BusLineSearchDestinationActivity.start(it)
                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
                    }
                }
            }
        } else if (view == binding.mapTypeShowImage) {
            fragment.setTrafficVisible(!fragment.isTrafficVisible())
        } else if (view == binding.requestPermissionLayout) {
            fragment.dismissPermissionPrompt()
            AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", "")))
        } else if (view == binding.mapNormalImage) {
            fragment.setMapType(0)
        } else if (view == binding.mapSatelliteImage) {
            fragment.setMapType(1)
        } else if (view == binding.mapHeartImage) {
            fragment.setMapType(3)
        } else if (view == binding.map3dOverlookImage) {
            fragment.setMapType(4)
        } else if (view == binding.measureDistancePanel) {
            fragment.setMarkerVisible(false)
            fragment.setMeasureAreaVisible(false)
            fragment.setMeasureDistanceVisible(!fragment.isMeasureDistanceVisible())
        } else if (view == binding.revokeImage) {
            // 撤销：取消选点标记，有面积优先撤销面积。
            fragment.mViewBind.measureDistanceText.text = StringDecoder.decode("", "")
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
        } else if (view == binding.deleteImage) {
            // 删除：移除所有标记。
            fragment.mViewBind.measureDistanceText.text = StringDecoder.decode("", "")
            if (fragment.distanceOverlay != null) {
                fragment.distanceOverlay?.remove()
                fragment.distanceOverlay = null
            }
            if (fragment.areaOverlay != null) {
                fragment.areaOverlay?.remove()
                fragment.areaOverlay = null
            }
            fragment.mViewBind.mapView.map.clear()
        } else if (view == binding.measureDistanceBackPanel || view == binding.backImage) {
            fragment.setMeasureDistanceVisible(false)
        } else if (view == binding.markerPanel) {
            fragment.setMeasureAreaVisible(false)
            fragment.setMeasureDistanceVisible(false)
            fragment.setMarkerVisible(!fragment.isMarkerVisible())
        } else if (view == binding.markerBackPanel) {
            fragment.setMarkerVisible(false)
        } else if (view == fragment.busLineEntryView) {
            BusLineActivityLauncher.start()
        } else if (view == binding.measureAreaPanel) {
            fragment.setMarkerVisible(false)
            fragment.setMeasureDistanceVisible(false)
            fragment.setMeasureAreaVisible(!fragment.isMeasureAreaVisible())
        } else if (view == binding.areaRevokeImage) {
            if (fragment.areaPoints.isNotEmpty()) {
                fragment.areaPoints.removeLast()
            }
            if (fragment.distanceOverlays.isNotEmpty()) {
                fragment.distanceOverlays.removeLast()
                    .remove()
                fragment.refreshDistanceLabel()
                fragment.refreshAreaLabel()
            }
        } else if (view == binding.areaDeleteImage) {
            fragment.mViewBind.measureAreaText.text = StringDecoder.decode("", "")
            fragment.areaPoints.clear()
            fragment.distanceOverlays.clear()
            fragment.mViewBind.mapView.map.clear()
        } else if (view == binding.measureAreaBackPanel || view == binding.areaBackImage) {
            fragment.setMeasureAreaVisible(false)
        }
    }
}
