/*
 * Runs deskWidgetAnswerConfig as a child coroutine of the caller's scope and suspends until the
 * desktop widget config returns.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 桌面挂件配置
 */
suspend fun CoroutineScope.deskWidgetConfig(): ApiResponse<DeskWidgetConfigBean> {
    return async { deskWidgetAnswerConfig() }.await()
}
