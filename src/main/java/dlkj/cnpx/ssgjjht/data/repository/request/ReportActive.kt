/*
 * Sends one activity report for the given activeType and returns the server's ApiResponse
 * unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportActive(activeType: Int): ApiResponse<Any> {
    // The request runs on Dispatchers.Default.
    return withContext(Dispatchers.Default) {
        apiService.reportSynicActive(activeType)
    }
}
