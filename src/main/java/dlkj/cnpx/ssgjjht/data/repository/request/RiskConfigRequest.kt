/*
 * Requests the risk configuration from the API service inside a child coroutine and returns the
 * ApiResponse exactly as it comes back.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 反欺诈配置请求
 * */
suspend fun getRiskConfig(): ApiResponse<RiskConfigBean> {
    return coroutineScope {
        val bean = async {
            getApiService().getRiskConfig()
        }
        // Awaiting immediately makes the call sequential, so the async wrapper adds no
        // parallelism.
        bean.await()
    }
}
