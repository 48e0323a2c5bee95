/*
 * Fetches the user's Ecpm average through the API service, switching to the IO dispatcher so
 * callers can suspend from any thread.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmAvgBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getUserEcpmAvgBody(): ApiResponse<EcpmAvgBean> =
    withContext(Dispatchers.IO) { getApiService().getUserEcpmAverage() }
