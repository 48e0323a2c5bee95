/*
 * Suspends on the API service's automatic answer configuration call; any exception it throws
 * reaches the caller uncaught.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.AutAnswerConfigBean

/**
 * 自动答题配置
 */
suspend fun fetchAutAnswerConfig(): ApiResponse<AutAnswerConfigBean> {
    return getApiService().getAutoAnswerConfig()
}
