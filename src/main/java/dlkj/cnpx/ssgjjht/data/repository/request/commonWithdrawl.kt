/*
 * Submits a withdrawal of the given amount and pay type through apiService, running inside the
 * caller's coroutine scope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 提现
 */
suspend fun CoroutineScope.commonWithdrawl(amount:Double, payType:Int): ApiResponse<Any> {
    // The request runs in an async child that is awaited at once, so the caller suspends until the
    // response arrives.
    return async {
        apiService.submitGeneralExtract(amount, payType)
    }.await()
}
