/*
 * Runs fetchAnswerWithdrawConfig in an async child of the receiver scope and suspends until that
 * child completes.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWithdrawBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 答题提现配置信息
 */
suspend fun CoroutineScope.getAnswerWithdrawConfig(): ApiResponse<AnswerWithdrawBean> {
    // A failure is rethrown by await and also cancels the receiver scope unless that scope is
    // supervised.
    return async { fetchAnswerWithdrawConfig() }.await()
}
