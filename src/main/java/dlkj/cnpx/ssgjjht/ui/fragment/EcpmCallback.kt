package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AdLoader

// Clears the pending ad and refreshes the fragment once loading fails or finishes.
class EcpmCallback(val fragment: RouteNavigationHome2Fragment) : AdLoader.AdListener {
    override fun onError(msg: String) {
        fragment.setAdView(null)
        fragment.restartAdCountdown()
    }

    override fun onAdLoaded(bean: EcpmBean, isRefresh: Boolean) {
        fragment.setAdView(null)
        fragment.restartAdCountdown()
    }

    override fun onShow() {
    }

    override fun onEcpm(bean: EcpmBean) {
    }

    override fun onClick() {
    }
}
