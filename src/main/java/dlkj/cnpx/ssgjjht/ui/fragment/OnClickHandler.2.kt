/*
 * Routes clicks from the sitemap fragment's views to fragment actions by comparing the clicked
 * view against the binding's fields in turn. Four branches act only once the fragment reports
 * location permission, and request it otherwise. The locate, search, stop-follow and tip clicks
 * also send an analytics event through AppTracker. The fold button flips the fragment's
 * pagingActive state, swaps its icon and resizes the map, while the two tabs select index 0 or 1.
 * A view matching none of the bindings is ignored.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapNew6Binding
import app.ui.activity.BusLineSearchDestinationActivity
import app.utils.AppTracker

internal class OnClickHandler(
    private val binding: FragmentSitemapNew6Binding,
    private val fragment: SitemapNew6Fragment,
    ) : (View) -> Unit {
    override fun invoke(v: View) {
        // The permission request is made on every locate click, whether or not permission is
        // already held, and the tracked event then differs by whether the tip view is showing.
        if (v == binding.locateButton) {
            fragment.requestLocationPermission()

            if (fragment.mViewBind.tipView.isVisible) {
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    ),
                )
            } else {
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    ),
                )
            }
        } else if (v == binding.searchBar) {
            // With no context, as when the fragment is detached, the click does nothing, not even
            // the permission request; inside apply, this is the Context handed to the activity
            // start.
            fragment.context?.apply {
                if (!fragment.hasLocationPermissionDriver) {
                    fragment.requestLocationPermission()
                } else {
                    BusLineSearchDestinationActivity.start(this)

                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode(
                                "", ""
                            ),
                        )
                    )
                }
            }
        } else if (v == binding.mapMoveIcon) {
            // Without permission this asks for it, and with permission the click has no effect
            // here; the navigatingTab branch below behaves the same way.
            if (!fragment.hasLocationPermissionDriver) {
                fragment.requestLocationPermission()
            }
        } else if (v == binding.stopFollowButton) {
            // Returning here keeps stopLocatingDriver and its tracking event from running without
            // permission.
            if (!fragment.hasLocationPermissionDriver) {
                fragment.requestLocationPermission()
                return
            }
            fragment.stopLocatingDriver()

            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                ),
            )
        } else if (v == binding.mapFoldButton) {
            // The new value drives both the icon and the map height: for example, false becomes
            // true, the fold icon is shown, and adjustMapHeightDriver(true) is called.
            fragment.pagingActive = !fragment.pagingActive
            if (fragment.pagingActive) {
                // drawable=ic_bus_line_map_fold
                binding.mapFoldButton.setImageResource(R.drawable.ic_bus_line_map_fold)
            } else {
                // drawable=ic_bus_line_map_spread
                binding.mapFoldButton.setImageResource(R.drawable.ic_bus_line_map_spread)
            }
            fragment.adjustMapHeightDriver(fragment.pagingActive)
        } else if (v == binding.tipView) {
            fragment.hideTipDriver()

            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                ),
            )
        } else if (v == binding.navigatingTab) {
            if (!fragment.hasLocationPermissionDriver) {
                fragment.requestLocationPermission()
            }
        } else if (v == binding.leftTab) {
            // The left tab maps to index 0 and the right tab to index 1.
            fragment.selectTab(0)
        } else if (v == binding.rightTab) {
            fragment.selectTab(1)
        }
    }
}
