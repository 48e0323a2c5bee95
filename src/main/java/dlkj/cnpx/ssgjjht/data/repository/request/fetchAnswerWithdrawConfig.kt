/*
 * Suspends on the API service's answer withdrawal configuration call and returns its ApiResponse
 * without mapping it or catching errors.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWithdrawBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

/**
 * 答题提现配置信息
 */
suspend fun fetchAnswerWithdrawConfig(): ApiResponse<AnswerWithdrawBean> {
    return getApiService().getAnswerExtractConfig()
}
