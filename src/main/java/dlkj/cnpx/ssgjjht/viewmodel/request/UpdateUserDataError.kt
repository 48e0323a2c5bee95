/*
 * Handles a failed user-data update by showing the exception message to the user and then logging
 * it at debug level.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.common.util.MessageUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import me.hgj.jetpackmvvm.network.AppException

val updateUserDataError: (AppException) -> Unit = { resultState ->
    MessageUtils.show(resultState.message)
    YLog.d(
        StringDecoder.decode("", ""), StringDecoder.decode(
            "", ""
        ) + resultState.message
    )
}
