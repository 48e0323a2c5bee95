/*
 * Fetches a prize reward for the given type and payType, passing both unchanged to the
 * answer-config helper in a child coroutine.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WifiLotteResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getPrizeReward(type: Int, payType: Int): ApiResponse<WifiLotteResultBean> = coroutineScope {
    // It is awaited at once, so no work overlaps, and coroutineScope rethrows any exception.
    val answerConfig = async { getPrizeRewardAnswerConfig(type, payType) }
    answerConfig.await()
}
