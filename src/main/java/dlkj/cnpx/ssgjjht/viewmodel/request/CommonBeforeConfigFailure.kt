/*
 * Failure handler for a config request: logs the exception message at debug level, then forwards
 * that message to the optional listener.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import me.hgj.jetpackmvvm.network.AppException

/** 各种配置拉取失败 */
class CommonBeforeConfigFailure(private val listener: RequestConfigViewModel.CommonBeforeConfigListener?) :
    (AppException) -> Unit {
    override fun invoke(e: AppException) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
        // With a null listener the failure is only logged.
        listener?.onFailed(e.message)
    }

}
