/*
 * Fetches the short video configuration from the API service in one awaited call.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getShortVideoConfig(): ApiResponse<ShortVideoConfig> = coroutineScope {
    // Starting and awaiting in one expression makes the call sequential, so nothing runs
    // concurrently with it.
    async { getApiService().getShortVideoConfig() }.await()
}
