/*
 * Loads the ordinary notice configuration through the API service's getOrdinaryNoticeConfig call
 * and suspends until the response arrives.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getNorNoticeConfig(): ApiResponse<NoticeConfigBean> = coroutineScope {
    // The request runs on the caller's dispatcher, because async adds no context of its own.
    async { getApiService().getOrdinaryNoticeConfig() }.await()
}
