/*
 * Suspending call that fetches the desk widget config through the HTTP request manager, returning
 * its response wrapper.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import dlkj.cnpx.ssgjjht.data.repository.request.getHttpRequestManger
import me.hgj.jetpackmvvm.network.BaseResponse

// 桌面小组件配置
suspend fun fetchDeskWidgetConfig(): BaseResponse<DeskWidgetConfigBean> {
    val manger = getHttpRequestManger()
    return manger.getDeskWidgetConfig()
}
