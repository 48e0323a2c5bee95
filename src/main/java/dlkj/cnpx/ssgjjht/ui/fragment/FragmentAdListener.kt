/*
 * Lets an ad load reset the fragment's ad slot: success and error both clear the ad view, then
 * restart the ad countdown. Clicks, shows and eCPM reports are ignored.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AdLoader

class FragmentAdListener(
    private val fragment: RouteNavigationHome6Fragment
) : AdLoader.AdListener {
    override fun onAdLoaded(bean: EcpmBean?, fromCache: Boolean) {
        fragment.setAdView(null)
        // Clearing must come before the restart, so the next countdown starts from an empty slot.
        fragment.restartAdCountdown()
    }

    override fun onError(err: String?) {
        fragment.setAdView(null)
        fragment.restartAdCountdown()
    }

    override fun onClick() {}

    override fun onShow() {}

    override fun onEcpm(bean: EcpmBean?) {}
}
