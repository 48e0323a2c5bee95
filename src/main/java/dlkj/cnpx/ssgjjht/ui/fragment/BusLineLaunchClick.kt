/*
 * Click listener that ignores the tapped view and calls BusLineActivityLauncher.launch.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import app.ui.activity.BusLineActivityLauncher

private val busLineLaunchClick: (View) -> Unit = {
    BusLineActivityLauncher.launch()
}
