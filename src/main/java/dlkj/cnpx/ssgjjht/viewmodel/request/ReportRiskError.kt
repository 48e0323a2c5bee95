/*
 * Logs a failed risk report at debug level, adding the exception's message to a decoded prefix.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import me.hgj.jetpackmvvm.network.AppException

val reportRiskError = { resultState : AppException ->
    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + resultState.message)}
