/*
 * Handles a failed risk config request by logging the exception message at debug level, then
 * reporting it to the listener if one was supplied.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import me.hgj.jetpackmvvm.network.AppException

internal class RiskConfigErrorHandler(private val riskConfigListener: RequestConfigViewModel.RiskConfigListener?) :
    (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        YLog.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + exception.message
        )
        // The listener is nullable; when it is null, the failure is only logged.
        riskConfigListener?.onFailed(exception.message)
    }
}
