/*
 * Fetches the resident notice configuration by running residentNoticeAnswerConfig in a child
 * coroutine and returning its response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getResidentNoticeConfig(): ApiResponse<ResidentNoticeConfigBean> {
    return coroutineScope {
        val answerConfig = async {
            residentNoticeAnswerConfig()
        }
        // Awaiting right away rethrows any failure from the async block, so errors propagate to
        // the caller.
        answerConfig.await()
    }
}
