/*
 * Loads RTA info from the API service on the IO dispatcher and returns the response untouched.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.RtaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun getRtaInfo(): ApiResponse<RtaBean> = coroutineScope {
    // withContext resumes the caller on its original dispatcher once the IO call completes.
    withContext(Dispatchers.IO) {
        getApiService().getRtaInfo()
    }
}
