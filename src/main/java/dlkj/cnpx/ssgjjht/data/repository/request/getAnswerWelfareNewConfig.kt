/*
 * Fetches the answer reward config three ways: in its own coroutineScope, as an async child of a
 * receiver scope, or directly.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWelfareConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAnswerWelfareNewConfig(): ApiResponse<AnswerWelfareConfigBean> {
    return coroutineScope {
        async {
            getApiService().getAnswerRewardConfig()
        }.await()
    }
}

/**
 * 新答题福利配置
 */
suspend fun CoroutineScope.getAnswerWelfareNewConfig(): ApiResponse<AnswerWelfareConfigBean> {
    // A failure also cancels the receiver scope, since async joins it.
    return async { fetchAnswerWelfareNewConfig() }.await()
}

/**
 * Runs in the caller's coroutine context unchanged.
 */
suspend fun fetchAnswerWelfareNewConfig(): ApiResponse<AnswerWelfareConfigBean> = getApiService().getAnswerRewardConfig()
