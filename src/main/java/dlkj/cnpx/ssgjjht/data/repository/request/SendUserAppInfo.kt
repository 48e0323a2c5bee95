/*
 * Sends one app-info string to the API service on the IO dispatcher and returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//提交用户应用信息
suspend fun submitUserAppInfo(appInfo: String): ApiResponse<Any> = coroutineScope {
    withContext(Dispatchers.IO){
        // The string is passed through as given; nothing here checks its format.
        getApiService().submitUserAppInfo(appInfo)
    }
}
