/*
 * Reports the outcome of one answer log entry, passing the revive, double and watchAd values
 * unchanged, and returns the user's cash info from the reply.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.home.play.entity.UserCashInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.reportDouble(answerLogId: Int, isRevive: Int, isDouble: Int, watchAd: Int): ApiResponse<UserCashInfo> {
    return async {
        apiService.reportAnswerOne(answerLogId, isRevive, isDouble, watchAd)
    }.await()
}
