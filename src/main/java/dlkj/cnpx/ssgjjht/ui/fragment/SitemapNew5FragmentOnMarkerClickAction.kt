package dlkj.cnpx.ssgjjht.ui.fragment

import app.ui.activity.MarkerActivity

/**
 * Opens the marker screen when a sitemap marker is clicked, if the fragment is still attached.
 */
internal class SitemapNew5FragmentOnMarkerClickAction(val fragment: SitemapNew5Fragment) : Function0<Unit> {
    override fun invoke() {
        // A null context drops the click silently; nothing is started or queued.
        fragment.context?.let {
            MarkerActivity.start(it)
        }
    }
}
