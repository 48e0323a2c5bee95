/*
 * Sends one answer result to the backend through apiService.reportAnswerResult, passing all seven
 * arguments in the order received and returning its ApiResponse with UserCashInfo.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.home.play.entity.UserCashInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportUserAnswerData(
    answerResults: Int,
    answerTime: Long,
    isGuideGesture: Int,
    isRedPacket: Int,
    answerId: Long,
    sceneType: Int,
    doubleReward: Int
): ApiResponse<UserCashInfo> {
    // coroutineScope waits for the single async child, so a failed request is rethrown here to the
    // caller.
    return coroutineScope {
        async {
            apiService.reportAnswerResult(
                answerResults, answerTime, isGuideGesture, isRedPacket, answerId, sceneType, doubleReward
            )
        }.await()
    }
}
