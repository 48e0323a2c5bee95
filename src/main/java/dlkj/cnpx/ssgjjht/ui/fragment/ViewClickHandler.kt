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

    override fun invoke(v: View) {
        when (v) {
            binding.refreshLocationText, binding.refreshIcon -> {
                if (fragment.isLoggedIn) {
                    fragment.setPendingNavigation(true)
                    fragment.startNavigation()
                } else {
                    fragment.showLoginDialog()
                }
            }
            binding.requestPermissionButton -> {
                fragment.showLoginDialog()
                val isVisible = fragment.mViewBind.requestPermissionLayout.visibility == View.VISIBLE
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
            binding.searchRouteLayout -> {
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
            binding.mapTypeShowIcon -> {
                fragment.setTrafficVisible(!fragment.isTrafficVisible())
            }
            binding.requestPermissionLayout -> {
                fragment.showPermissionTip()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }
            binding.mapNormalIcon -> {
                fragment.setMapType(0)
            }
            binding.mapSatelliteIcon -> {
                fragment.setMapType(1)
            }
            binding.mapHeartIcon -> {
                fragment.setMapType(3)
            }
            binding.map3dEarthIcon -> {
                val activity = fragment.activity ?: return
                TrackRecordActivity2.start(activity)
            }
            binding.map3dOverlookIcon -> {
                fragment.setMapType(4)
            }
            binding.tripDriveIcon -> {
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.open(type = 2)
            }
            binding.tripBicycleIcon -> {
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.open(type = 4)
            }
            binding.tripWalkIcon -> {
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.open(type = 3)
            }
            binding.navMapBusIcon, binding.tripBusIcon -> {
                if (!fragment.isLoggedIn) {
                    fragment.showLoginDialog();return
                }
                BusLineListActivity.open(type = 1)
            }
        }
    }

}
