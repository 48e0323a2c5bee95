/*
 * Handles a failed request by logging the exception message at debug level through YLog, without
 * notifying any listener or rethrowing.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import me.hgj.jetpackmvvm.network.AppException

internal object ReceiveNewPeopleRewardStatusErrorHandler : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        YLog.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + exception.message
        )
    }
}
