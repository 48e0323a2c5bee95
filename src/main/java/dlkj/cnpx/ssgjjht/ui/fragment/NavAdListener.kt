/*
 * Handles ad loader results for the navigation fragment. A loaded ad and an error both clear the
 * ad view and then reload, while click, show and ecpm callbacks are ignored.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AdLoader

class NavAdListener(
    private val fragment: RouteNavigationHome13Fragment
) : AdLoader.AdListener {

    override fun onAdLoaded(data: EcpmBean, ecpm: Boolean) {
        fragment.setAdView(null)
        fragment.reloadAd()
    }

    override fun onError(msg: String) {
        fragment.setAdView(null)
        fragment.reloadAd()
    }

    override fun onClick() = Unit
    override fun onShow() = Unit
    override fun onEcpm(data: EcpmBean) = Unit
}
