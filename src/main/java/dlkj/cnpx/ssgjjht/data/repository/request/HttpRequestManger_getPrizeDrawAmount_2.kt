/*
 * Gets the prize draw amount by handing the work to the answer-config helper in a child coroutine
 * and returning its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WifiLotteResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getPrizeDrawAmount(): ApiResponse<WifiLotteResultBean> = coroutineScope {
    // If the child fails, the scope is cancelled and the error reaches the caller through await.
    val answerConfig = async { getPrizeDrawAmountAnswerConfig() }
    answerConfig.await()
}
