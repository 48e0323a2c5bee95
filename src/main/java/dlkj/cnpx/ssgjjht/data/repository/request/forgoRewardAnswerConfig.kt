/*
 * Requests apiService.forgoWatchVideoReward and returns its response unchanged; forgoReward calls
 * it through async.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

/**
 * 放弃奖励
 */
suspend fun forgoRewardAnswerConfig() : ApiResponse<Any>{
    return apiService.forgoWatchVideoReward()
}
