/*
 * Requests the customer service configuration: getServiceConfig awaits a child coroutine that
 * calls apiService.getCustomerServiceConfig() through the file-private fetchServiceConfig, and
 * returns the ApiResponse as received.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 类描述：  客服配置的请求
 */
suspend fun getServiceConfig(): ApiResponse<ServiceConfigBean> = coroutineScope {
    async { fetchServiceConfig() }.await()
}

private suspend fun fetchServiceConfig(): ApiResponse<ServiceConfigBean> =
    apiService.getCustomerServiceConfig()
