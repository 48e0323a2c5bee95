/*
 * Failure handler for the notice config request: logs the exception message, then forwards it to
 * the optional listener.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import me.hgj.jetpackmvvm.network.AppException

/** 拉取通知配置失败 */
class NoticeConfigFailure(private val listener: RequestConfigViewModel.NoticeConfigListener?) :
    (AppException) -> Unit {
    override fun invoke(e: AppException) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
        // With a null listener the failure is only logged.
        listener?.onFailed(e.message)
    }

}
