package app.utils

import android.app.Activity
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean

/**
 * TEMP (the ads branch owns AdLoader): the facade the map homes call, answering "no ad" for every
 * placement so that the screens go on.
 */
object AdLoader {

    interface AdListener {
        fun onShow() {}
        fun onClick() {}
        fun onEcpm(bean: EcpmBean?) {}
        fun onError(msg: String?) {}
        fun onAdLoaded(bean: EcpmBean?, b: Boolean) {}
    }

    @JvmStatic
    fun showRewardAd(activity: Activity?, adPlace: Int, listener: AdListener?) {
        listener?.onError(null)
    }

    @JvmStatic
    fun showAd(activity: Activity?, adPlace: Int, listener: AdListener?) {
        listener?.onError(null)
    }

    /** Shows the placement's ad; [onDone] runs when it is over (at once: there is none). */
    @JvmStatic
    fun showAd(activity: Activity?, adPlace: Int, onDone: () -> Unit) {
        onDone()
    }

    @JvmStatic
    fun showInsertAd(activity: Activity?, adPlace: Int, listener: AdListener?) {
        listener?.onError(null)
    }
}
