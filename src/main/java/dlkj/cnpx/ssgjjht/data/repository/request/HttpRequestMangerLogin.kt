/*
 * Suspends the caller while loginData(code) runs in a child coroutine, then returns its
 * ApiResponse<UserLoginInfo> unchanged, with any failure thrown to the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.UserLoginInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loginWithCode(code: String): ApiResponse<UserLoginInfo> = coroutineScope {
    async {
        loginData(code)
    }.await()
}
