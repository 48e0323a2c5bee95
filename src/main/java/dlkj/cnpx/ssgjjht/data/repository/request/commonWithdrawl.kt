package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 提现
 */
suspend fun CoroutineScope.commonWithdrawl(amount:Double, payType:Int): ApiResponse<Any> {
    return async {
        getConfig(amount, payType)
    }.await()
}
