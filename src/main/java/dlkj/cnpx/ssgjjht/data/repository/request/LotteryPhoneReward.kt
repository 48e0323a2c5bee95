/*
 * Runs lotteryPhoneRewardAnswerConfig in a child coroutine inside coroutineScope and awaits it, so
 * the caller gets the same response, or the same exception if the call fails.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryPhoneResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun lotteryPhoneReward(): ApiResponse<LotteryPhoneResultBean> = coroutineScope {
    async {
        lotteryPhoneRewardAnswerConfig()
    }.await()
}
