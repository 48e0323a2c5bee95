/*
 * Fetches the list of withdraw help configuration entries through the API service.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WithdrawHelpConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getWithdrawHelpConfigBody(): ApiResponse<List<WithdrawHelpConfig>> {
    // The IO dispatcher lets main-thread callers suspend instead of blocking during the request.
    return withContext(Dispatchers.IO) {
        getApiService().getWithdrawHelpConfig()
    }
}
