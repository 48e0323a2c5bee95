/*
 * Runs one API-service call as a child coroutine of the caller's scope and suspends until its
 * response arrives.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AdMaterialInfo
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getAdMaterialInfo(): ApiResponse<AdMaterialInfo> =
    async {
        // The AdMaterialInfo result comes from syncUserInfo.
        getApiService().syncUserInfo()
    }.await()
