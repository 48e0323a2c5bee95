/*
 * Reports a lottery result by id, cash reward and pay type, and returns the server's
 * LotteryResponseEntity reply.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.home.play.entity.LotteryResponseEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.reportLottery(id: Int,cashReward:Double,payType:Int): ApiResponse<LotteryResponseEntity> {
    // Any exception from the request is rethrown by await.
    return async {
        apiService.reportLotteryResult(id,cashReward,payType)
    }.await()
}
