/*
 * Fetches the notice configuration response from the API service and returns its ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigResp
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun getNoticeConfig(): ApiResponse<NoticeConfigResp> = coroutineScope {
    // The request runs on an IO thread whatever dispatcher the caller uses, and the result comes
    // back to the caller's context.
    withContext(Dispatchers.IO) {
        getApiService().getNoticeConfig()
    }
}
