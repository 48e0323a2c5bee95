/*
 * Success handler for the desk widget config request: logs the received bean at debug level, then
 * hands it to the required listener.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean

/** 桌面小组件配置拉取成功 */
class DeskWidgetConfigSuccess(private val listener: RequestConfigViewModel.DeskWidgetConfigListener) :
    (DeskWidgetConfigBean) -> Unit {
    override fun invoke(bean: DeskWidgetConfigBean) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bean)
        // The listener gets the same bean instance that was logged.
        listener.onSuccess(bean)
    }

}
