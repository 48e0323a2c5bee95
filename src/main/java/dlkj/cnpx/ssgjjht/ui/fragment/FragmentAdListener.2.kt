/*
 * Resumes the fragment's location countdown when an ad finishes, whether it loaded or failed. Both
 * paths drop the current timer and then restart the countdown. The show, click and eCPM callbacks
 * do nothing.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import app.utils.AdLoader

class FragmentAdListener(private val fragment: RouteNavigationHome8Fragment) : AdLoader.AdListener {
    override fun onAdLoaded(ecpm: EcpmBean, response: Boolean) {
        fragment.countDownTimer = null
        fragment.restartLocationCountdown()
    }

    override fun onError(errorMsg: String) {
        fragment.countDownTimer = null
        fragment.restartLocationCountdown()
    }

    override fun onShow() {

    }

    override fun onClick() {

    }

    override fun onEcpm(ecpm: EcpmBean) {

    }

}
