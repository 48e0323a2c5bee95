/*
 * Forwards ad loader results to RouteNavigationHome7Fragment. A completed load and an error both
 * clear the fragment's ad view and show its fallback; the other callbacks do nothing.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AdLoader

class AdCallback(private val fragment: RouteNavigationHome7Fragment) :
    AdLoader.AdListener {
    override fun onAdLoaded(bean: EcpmBean?, require: Boolean) {
        fragment.setAdView(null)
        fragment.showAdFallback()
    }

    override fun onEcpm(bean: EcpmBean?) {}
    override fun onClick() {}

    override fun onError(err: String?) {
        fragment.setAdView(null)
        fragment.showAdFallback()
    }

    override fun onShow() {}
}
