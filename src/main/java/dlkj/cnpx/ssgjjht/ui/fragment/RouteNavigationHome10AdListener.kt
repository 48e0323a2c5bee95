/*
 * Forwards ad loader results to the fragment. Both an error and a completed load pass a null ad
 * view to setAdView and then refresh the fragment's ad state. The show, ecpm and click callbacks
 * do nothing.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AdLoader

class RouteNavigationHome10AdListener(private val fragment: RouteNavigationHome10Fragment) : AdLoader.AdListener {

    override fun onError(message: String) {
        setAdView(null)
        refreshAdState()
    }

    override fun onAdLoaded(bean: EcpmBean, fromCache: Boolean) {
        setAdView(null)
        refreshAdState()
    }

    override fun onShow() = Unit

    override fun onEcpm(bean: EcpmBean) = Unit

    override fun onClick() = Unit

    private fun setAdView(view: View?) {
        fragment.setAdView(view)
    }

    private fun refreshAdState() {
        fragment.refreshAdState()
    }
}
