/*
 * Opens the bus line screen on any click, whichever view was clicked.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import app.ui.activity.BusLineActivityLauncher

class BusLineClickHandler : (View) -> Unit {

    override fun invoke(view: View) {
        BusLineActivityLauncher.launch()
    }
}
