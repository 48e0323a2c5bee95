/*
 * Suspends the caller until the account-status request, made in a child coroutine, completes.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AliAccountBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 查询支付宝提现当前账户状态
suspend fun CoroutineScope.getAliAccountStaus(): ApiResponse<AliAccountBean> =
    async {
        // An exception thrown here comes back out of await and also fails the calling scope.
        getApiService().getAliAccountStatus()
    }.await()
