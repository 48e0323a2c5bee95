package dlkj.cnpx.ssgjjht.ui.fragment

import app.ui.activity.BusLineSearchDestinationActivity

internal class OnMarkerClickAction(
        private val fragment: SitemapNew6Fragment) : Function0<Unit> {
    override fun invoke() {
        // Only the context is passed; the remaining parameters keep their defaults.
        fragment.context?.let { BusLineSearchDestinationActivity.start(it) }
    }
}
