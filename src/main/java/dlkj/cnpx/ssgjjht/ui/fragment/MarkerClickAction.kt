package dlkj.cnpx.ssgjjht.ui.fragment

import android.content.Context
import app.ui.activity.BusLineSearchDestinationActivity

internal class MarkerClickAction(private val fragment: SitemapNew4Fragment) : () -> Unit {

    override operator fun invoke() {
        launchSearch()
    }

    // Opens the activity only while the fragment is still attached to a context.
    private fun launchSearch() {
        val context: Context = fragment.context ?: return
        BusLineSearchDestinationActivity
            .start(context)
    }
}
