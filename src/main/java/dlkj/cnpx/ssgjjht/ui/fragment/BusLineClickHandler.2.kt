package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import app.ui.activity.BusLineActivityLauncher

private object BusLineClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        // Both parameters of start are left at their defaults
        BusLineActivityLauncher.Companion.start()
    }
}
