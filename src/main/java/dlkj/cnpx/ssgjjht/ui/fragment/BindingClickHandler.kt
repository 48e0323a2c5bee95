/*
 * Routes clicks on the route navigation screen's views to actions on the owning fragment. The
 * single invoke method compares the clicked view with each binding view, so one instance can serve
 * as the listener for every listed view. A view that is not listed matches no branch and does
 * nothing. Every branch that opens the search screen or a trip list first checks location
 * permission and shows the permission dialog instead when it is missing. Several branches also
 * record an AppTracker event after acting.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation13Binding
import app.ui.activity.BusLineListActivity
import app.ui.activity.BusLineSearchDestinationActivity3
import app.ui.activity.TrackRecordActivity2
import app.utils.AppTracker

class BindingClickHandler(
    private val binding: FragmentRouteNavigation13Binding,
    private val fragment: RouteNavigationHome13Fragment
) : (View) -> Unit {

    override fun invoke(v: View) {

        when (v) {
            binding.tvRefreshLocation,
            binding.ivRefresh -> {

                // When permission is already held, the pending flag is set to true before
                // requestPermission is called; otherwise only the dialog appears.
                if (fragment.hasLocationPermission()) {
                    fragment.setPermissionPending(true)
                    fragment.requestPermission()
                } else {

                    fragment.showPermissionDialog()
                }
            }

            binding.tvRequestPermission -> {

                fragment.showPermissionDialog()

                // The dialog is shown first. Which event is recorded then depends on whether
                // flRequestPermission is visible at that moment. The cast assumes mViewBind holds
                // this same binding type.
                val b = fragment.mViewBind as FragmentRouteNavigation13Binding
                if (b.flRequestPermission.visibility == View.VISIBLE) {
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
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        )
                    )
                }
            }

            binding.clSearchRoute -> {
                val mainActivity = fragment.activity ?: return
                // When the detainment dialog's show returns true, the click ends there, so the
                // permission check, the search screen and the event all wait for a later click.
                if (fragment.guideDetainmentDialog.show(mainActivity)) {
                    return
                }

                if (!fragment.hasLocationPermission()) {
                    fragment.showPermissionDialog()
                    return
                }
                BusLineSearchDestinationActivity3.start(mainActivity)

                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    )
                )
            }

            // Each click flips the fragment's voice flag, reading its current value through
            // isVoiceOn.
            binding.ivMapTypeShow -> {
                fragment.setVoiceOn(!fragment.isVoiceOn())
            }

            binding.flRequestPermission -> {
                fragment.dismissPermissionPrompt()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }

            // The ivMap buttons pass fixed type codes 0, 1, 3 and 4 to setMapType, while
            // ivMap3dEarth opens a separate activity instead.
            binding.ivMapNormal -> {
                fragment.setMapType(0)
            }

            binding.ivMapSatellite -> {
                fragment.setMapType(1)
            }

            binding.ivMapHeart -> {
                fragment.setMapType(3)
            }

            binding.ivMap3dEarth -> {
                // Nothing happens while the fragment has no activity to start from.
                val activity = fragment.activity ?: return
                TrackRecordActivity2.start(activity)
            }

            binding.ivMap3dOverlook -> {
                fragment.setMapType(4)
            }


            // 打车
            binding.ivTripDrive -> {
                // Each trip button uses this same guard and differs only in the type it passes: 2
                // here, 4 for bicycle, 3 for walk and 1 for bus.
                if(!fragment.hasLocationPermission()) {
                    fragment.showPermissionDialog()
                    return
                }
                BusLineListActivity.start(type = 2)
            }
            // 骑行
            binding.ivTripBicycle -> {
                if(!fragment.hasLocationPermission()) {
                    fragment.showPermissionDialog()
                    return
                }
                BusLineListActivity.start(type = 4)
            }
            // 步行
            binding.ivTripWalk -> {
                if(!fragment.hasLocationPermission()) {
                    fragment.showPermissionDialog()
                    return
                }
                BusLineListActivity.start(type = 3)
            }

            // Both bus views share this branch, so either one opens the list with type 1.
            binding.ivNavMapBus,
            binding.ivTripBus -> {
                if(!fragment.hasLocationPermission()) {
                    fragment.showPermissionDialog()
                    return
                }
                BusLineListActivity.start(type = 1)
            }
        }
    }
}
