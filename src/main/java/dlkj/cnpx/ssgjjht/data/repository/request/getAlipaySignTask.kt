/*
 * Fetches the daily cash config from the API service, returned as an AlipaySignBean response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipaySignBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun getAlipaySignTask(): ApiResponse<AlipaySignBean> = coroutineScope {
    // Runs the request on Dispatchers.Default, then resumes in the caller's context.
    withContext(Dispatchers.Default){
        getApiService().getDailyCashConfig()
    }
}
