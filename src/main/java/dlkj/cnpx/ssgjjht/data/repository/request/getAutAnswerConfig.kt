/*
 * Runs fetchAutAnswerConfig as an async child of the given scope and waits for its result.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.AutAnswerConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 自动答题配置
 */
suspend fun CoroutineScope.getAutAnswerConfig(): ApiResponse<AutAnswerConfigBean> {
    // The child belongs to the receiver scope, so cancelling that scope also cancels this request.
    return async { fetchAutAnswerConfig() }.await()
}
