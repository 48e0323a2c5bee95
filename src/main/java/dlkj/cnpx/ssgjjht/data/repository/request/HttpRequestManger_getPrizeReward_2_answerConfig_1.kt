/*
 * Asks apiService for watch-video rewards, forwarding type and payType in that order, and returns
 * the response without change.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WifiLotteResultBean

suspend fun getPrizeRewardAnswerConfig(type: Int, payType: Int): ApiResponse<WifiLotteResultBean> {
    return apiService.getWatchVideoRewards(type, payType)
}
