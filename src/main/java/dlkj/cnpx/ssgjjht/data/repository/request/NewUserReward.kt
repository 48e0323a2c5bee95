/*
 * Awaits newUserRewardInner in a child coroutine of coroutineScope, so the reward response comes
 * back as received and any failure reaches the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.NewUserRewardBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun newUserReward(): ApiResponse<NewUserRewardBean> = coroutineScope {
    async {
        newUserRewardInner()
    }.await()
}
