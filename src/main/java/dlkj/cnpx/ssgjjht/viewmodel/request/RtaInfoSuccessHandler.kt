/*
 * Handles a successful RTA info response by logging the bean's string form, then forwarding the
 * bean to the listener if present.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import dlkj.cnpx.ssgjjht.data.model.bean.RtaBean

internal class RtaInfoSuccessHandler(private val rtaListener: RequestConfigViewModel.RtaConfigListener?) :
    (RtaBean) -> Unit {

    override fun invoke(bean: RtaBean) {
        YLog.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + bean
        )
        // A null listener means the bean is only logged.
        rtaListener?.onSuccess(bean)
    }

}
