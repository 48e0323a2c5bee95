/*
 * Handles a successful risk config response by logging the bean's string form at debug level, then
 * passing the bean to the listener if it is present.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskConfigBean

internal class RiskConfigSuccessHandler(private val riskConfigListener: RequestConfigViewModel.RiskConfigListener?) :
    (RiskConfigBean) -> Unit {
        
    override fun invoke(bean: RiskConfigBean) {
        YLog.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + bean
        )
        // With a null listener, the bean is only logged.
        riskConfigListener?.onSuccess(bean)
    }


}
