/*
 * Requests the Alipay binding rewards from the API service and suspends until the child
 * coroutine's response is ready.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayBindingRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getAlipayBindingReward(): ApiResponse<AlipayBindingRewardBean> =
    async {
        // The call starts with async in the receiver scope, so cancelling that scope cancels this
        // request.
        getApiService().getAlipayBindingRewards()
    }.await()
