/*
 * Click handler that ignores the clicked view and starts BusLineActivityLauncher.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import app.ui.activity.BusLineActivityLauncher

private object ActivityLauncherClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        BusLineActivityLauncher.start()
    }
}
