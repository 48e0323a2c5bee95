/*
 * Routes clicks on the sitemap fragment's views by comparing the clicked view by identity with
 * binding views in turn, and the first match runs and returns. Most branches check location
 * permission through the fragment and request it instead of acting when it is missing. Several
 * branches record an analytics event through AppTracker, and the fold toggle keeps its icon and
 * list height in step with fragment state.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentSitemapNew5Binding
import app.ui.activity.BusLineSearchDestinationActivity2
import app.utils.AppTracker

class SitemapClickListener(
    private val binding: FragmentSitemapNew5Binding,
    private val fragment: SitemapNew5Fragment
): (
    View
) -> Unit {
    override operator fun invoke(
        requires: View
    ) {
        if (requires == binding.t) {
            fragment.requestLocationPermission()
            // Reads visibility through the fragment's own mViewBind cast to this binding type, not
            // the constructor binding, so a different binding type would throw ClassCastException.
            val lockFront = (fragment.mViewBind as
                    FragmentSitemapNew5Binding).e.visibility == View.VISIBLE
            // Permission is requested before either event is tracked, and the event sent depends
            // on whether the e view is visible.
            if (lockFront) {
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            } else {
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }
            return
        }
        if (requires == binding.d) {
            // With no context attached, nothing happens, not even a permission request.
            fragment.context?.let {
                if (!fragment.hasLocationPermission()) {
                    fragment.requestLocationPermission()
                    return@let
                }
                // The destination search opens only when permission is already granted, and the
                // event is tracked after starting it.
                BusLineSearchDestinationActivity2.start(it)
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            }
            return
        }
        if (requires == binding.s) {
            if (!fragment.hasLocationPermission()) {
                fragment.requestLocationPermission()
                return
            }
            return
        }
        if (requires == binding.j) {
            if (!fragment.hasLocationPermission()) {
                fragment.requestLocationPermission()
                return
            }
            // Refreshes location and tracks the event only when permission is granted.
            fragment.refreshLocation()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            return
        }
        if (requires == binding.l) {
            // Toggles the folded state of the map and updates the icon accordingly
            fragment.setPermissionShown(!fragment.isPermissionShown())
            // Reads the state after toggling, so the fold icon shows when isPermissionShown is now
            // true and the spread icon shows otherwise.
            if (fragment.isPermissionShown()) {
                binding.l.setImageResource(R.drawable.ic_bus_line_map_fold)
            } else {
                binding.l.setImageResource(R.drawable.ic_bus_line_map_spread)
            }
            fragment.updateListHeight(fragment.isPermissionShown())
            return
        }
        if (requires == binding.e) {
            // Hides the banner before tracking the event, with no permission check.
            fragment.hideBanner()
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")))
            return
        }
        // Clicks on views other than r and those above end here.
        if (requires != binding.r) {
            return
        }
        if (!fragment.hasLocationPermission()) {
            fragment.requestLocationPermission()
        }
    }
}
