/*
 * Failure handler for the desk widget config request that reports the exception message to a
 * required listener, then logs it.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import me.hgj.jetpackmvvm.network.AppException

/** 桌面小组件配置拉取失败 */
class DeskWidgetConfigFailure(private val listener: RequestConfigViewModel.DeskWidgetConfigListener) :
    (AppException) -> Unit {
    override fun invoke(e: AppException) {
        // Unlike the other failure handlers, this one notifies the listener before writing the log
        // line.
        listener.onFailed(e.message)
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
    }

}
