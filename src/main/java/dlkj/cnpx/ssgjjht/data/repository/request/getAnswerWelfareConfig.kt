/*
 * Suspends while the API service fetches the answer welfare info, returning its ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWelfareBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAnswerWelfareConfig(): ApiResponse<AnswerWelfareBean> {
    return coroutineScope {
        // Awaited immediately, so the call runs sequentially within its own child scope.
        async {
            getApiService().getAnswerWelfareInfo()
        }.await()
    }
}
