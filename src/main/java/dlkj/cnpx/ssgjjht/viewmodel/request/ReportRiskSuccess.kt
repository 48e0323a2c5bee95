/*
 * Logs a successful risk report at debug level, adding the result's string form.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

val reportRiskSuccess = { resultState : Any ->
    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + resultState)}
