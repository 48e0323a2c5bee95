/*
 * Forgoes a reward by awaiting forgoRewardAnswerConfig in an async child of the caller's scope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 放弃奖励
 */
suspend fun CoroutineScope.forgoReward(): ApiResponse<Any> {
    // await rethrows any exception from the request to the caller.
    return async {
        forgoRewardAnswerConfig()
    }.await()
}
