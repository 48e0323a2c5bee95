/*
 * Reads the resident notice configuration through getApiService().getResidentNoticeConfig() and
 * returns that ApiResponse as is, with no wrapping coroutineScope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

suspend fun residentNoticeAnswerConfig(): ApiResponse<ResidentNoticeConfigBean> = getApiService().getResidentNoticeConfig()
