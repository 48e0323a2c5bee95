/*
 * Routes clicks on the route navigation screen's buttons to the fragment. Each view in the binding
 * is matched by equality and gets its own action: locating, guide, destination search, layer
 * toggle, map type switch, tab selection or track records. Some actions first check location
 * permission and show the permission dialog instead, and several report a tracking event after
 * acting.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation6Binding
import app.ui.activity.BusLineSearchDestinationActivity3
import app.ui.activity.TrackRecordActivity2
import app.utils.AppTracker

internal class OnClickHandler(
    val binding: FragmentRouteNavigation6Binding,
    val fragment: RouteNavigationHome6Fragment
) : (View) -> Unit {
    /**
     * A view that matches no branch does nothing, since the when has no else.
     */
    override fun invoke(view: View) {
        when (view) {
            binding.locateButton -> {
                // Without permission no locating starts; the dialog is shown instead.
                if (fragment.hasLocationPermission()) {
                    // The pending flag is set before locating begins, so the fragment knows a
                    // locate request is in progress.
                    fragment.setLocationPending(true)
                    fragment.startLocating()
                } else {
                    fragment.showRequestPermissionDialog()
                }
            }

            binding.guideButton -> {
                fragment.showRequestPermissionDialog()
                // The tracked event differs by whether the map type button is currently shown.
                if (fragment.mViewBind.mapTypeButton.isVisible) {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                } else {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                }
            }

            binding.searchDestinationView -> {
                // Nothing happens when the fragment is not attached to an activity.
                fragment.activity?.also {
                    if (!fragment.hasLocationPermission()) {
                        fragment.showRequestPermissionDialog()
                        // Because also is inline, this return leaves invoke itself, so neither the
                        // activity start nor the tracking below runs.
                        return
                    }
                    BusLineSearchDestinationActivity3.Companion.start(it)
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                }
            }

            binding.layerSwitch -> {
                // Flips the current layer visibility, so two clicks restore the first state.
                fragment.setLayerVisible(!fragment.isLayerVisible())
            }

            binding.mapTypeButton -> {
                fragment.switchMapType()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    )
                )
            }

            // The tab buttons map to indexes 0, 1, 3 and 4.
            binding.firstTabButton -> fragment.selectTab(0)

            binding.secondTabButton -> fragment.selectTab(1)

            binding.fourthTabButton -> fragment.selectTab(3)

            binding.trackRecordButton -> {
                // Only starts when an activity is attached.
                fragment.activity?.also {
                    TrackRecordActivity2.start(it)
                }
            }

            binding.fifthTabButton -> fragment.selectTab(4)
        }
    }
}
