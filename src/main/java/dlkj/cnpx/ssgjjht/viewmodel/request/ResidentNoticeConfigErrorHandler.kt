/*
 * Handles a failed resident notice config request by passing the exception message to the
 * listener's onFailed first, then logging it at debug level.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import me.hgj.jetpackmvvm.network.AppException

internal class ResidentNoticeConfigErrorHandler(private val noticeListener: RequestConfigViewModel.ResidentNoticeConfigListener) :
    (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        // The message can be null; it is passed on as is.
        noticeListener.onFailed(exception.message)
        YLog.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + exception.message
        )
    }
}
