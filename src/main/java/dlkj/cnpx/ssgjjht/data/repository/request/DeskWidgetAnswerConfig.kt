package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

/**
 * 桌面挂件配置
 */
suspend fun deskWidgetAnswerConfig(): ApiResponse<DeskWidgetConfigBean> =getApiService().getDesktopPendantConfig()
