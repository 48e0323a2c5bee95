/*
 * Asks the service for the one-yuan withdrawal reward and returns its ApiResponse without checking
 * it.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.OneWithdrawlResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getOneWithdrawlReward(type: Int, payType: Int): ApiResponse<OneWithdrawlResultBean> =
    coroutineScope {
        // type and payType are passed on in that order, unvalidated.
        async { getApiService().getOneYuanWithdrawRewards(type, payType) }.await()
    }
