/*
 * Loads the reward amount for Alipay binding by awaiting one API-service call run in a child
 * coroutine.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayBindingRewardNumBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 查询奖励金额配置
suspend fun CoroutineScope.getAlipayBindingRewardNum(): ApiResponse<AlipayBindingRewardNumBean> =
    async {
        // Await rethrows any failure from this call, so callers must catch it themselves.
        getApiService().getAlipayBindingRewardAmount()
    }.await()
