/*
 * Dispatches taps on views of FragmentRouteNavigation7Binding to actions on
 * RouteNavigationHome7Fragment. One ViewClickHandler can be the click listener for many views,
 * because invoke compares the tapped view against the binding's views and runs the matching
 * branch. Most branches that launch trips or searches first check fragment.isLoggedIn and show the
 * login dialog when it is false. Other branches change the fragment's traffic or map type, and
 * several report the tap to AppTracker with two key-value params.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import app.ui.activity.BusLineListActivity
import app.ui.activity.BusLineSearchDestinationActivity3
import app.ui.activity.TrackRecordActivity2
import app.utils.AppTracker
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation7Binding

class ViewClickHandler(
    private val binding: FragmentRouteNavigation7Binding,
    private val fragment: RouteNavigationHome7Fragment
) : (View) -> Unit {

    /**
     * A view that matches no branch is ignored, since the when has no else. The two refresh views
     * share one branch, as do ivNavMapBus and ivTripBus.
     */
    override fun invoke(v: View) {
        when (v) {
            binding.tvRefreshLocation, binding.ivRefresh -> {
                // Logged-in users get the pending-navigation flag set to true before
                // startNavigation runs. Other users see only the login dialog.
                if (fragment.isLoggedIn) {
                    fragment.setPendingNavigation(true)
                    fragment.startNavigation()
                } else {
                    fragment.showLoginDialog()
                }
            }
            binding.tvRequestPermission -> {
                fragment.showLoginDialog()
                // The login dialog is always shown first. The visibility of flRequestPermission at
                // tap time then decides which of the two tracking calls runs.
                val isVisible = fragment.mViewBind.flRequestPermission.visibility == View.VISIBLE
                if (isVisible) {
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
            binding.clSearchRoute -> {
                // Returns before the login check when the fragment has no activity, so a detached
                // fragment shows no dialog and tracks nothing. The event is recorded only after
                // the search activity is started.
                val activity = fragment.activity ?: return
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog()
                    return
                }
                BusLineSearchDestinationActivity3.start(activity)
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
            binding.ivMapTypeShow -> {
                // Reads the current traffic state and writes its negation, so each tap alternates
                // on and off.
                fragment.setTrafficVisible(!fragment.isTrafficVisible())
            }
            binding.flRequestPermission -> {
                fragment.showPermissionTip()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
            binding.ivMapNormal -> {
                // These buttons pass 0, 1, 3 and 4 to setMapType; no branch here passes 2.
                fragment.setMapType(0)
            }
            binding.ivMapSatellite -> {
                fragment.setMapType(1)
            }
            binding.ivMapHeart -> {
                fragment.setMapType(3)
            }
            // Unlike the neighbouring map buttons, this branch opens TrackRecordActivity2 and does
            // not call setMapType. It does nothing if the fragment has no activity.
            binding.ivMap3dEarth -> {
                val activity = fragment.activity ?: return
                TrackRecordActivity2.start(activity)
            }
            binding.ivMap3dOverlook -> {
                fragment.setMapType(4)
            }
            binding.ivTripDrive -> {
                // Each trip branch returns right after showing the login dialog, so
                // BusLineListActivity starts only for logged-in users. It gets type 2 here, 4 for
                // the bicycle view, 3 for walk and 1 for bus.
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.start(type = 2)
            }
            binding.ivTripBicycle -> {
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.start(type = 4)
            }
            binding.ivTripWalk -> {
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.start(type = 3)
            }
            binding.ivNavMapBus, binding.ivTripBus -> {
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.start(type = 1)
            }
        }
    }

}
