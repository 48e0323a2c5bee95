package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AdLoader

class AdListenerImpl(
    private val fragment: RouteNavigationHome9Fragment
) : AdLoader.AdListener {

    override fun onAdLoaded(bean: EcpmBean?, showImmediately: Boolean) {
        fragment.countDownTimer = null
        fragment.startCountdown()
    }

    override fun onError(errorMessage: String) {
        fragment.countDownTimer = null
        fragment.startCountdown()
    }

    override fun onEcpm(bean: EcpmBean?) { /* Not used in this implementation */
    }

    override fun onClick() { /* Not used in this implementation */
    }

    override fun onShow() { /* Not used in this implementation */
    }
}
