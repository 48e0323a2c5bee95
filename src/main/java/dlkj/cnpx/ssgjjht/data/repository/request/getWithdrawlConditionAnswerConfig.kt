/*
 * Fetches the withdrawal condition configuration via the extract-check endpoint, running in the
 * caller's coroutine context without switching dispatcher.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WithdrawlConditionBean

suspend fun getWithdrawlConditionAnswerConfig(): ApiResponse<WithdrawlConditionBean> =
    getApiService().getExtractCheckConfig()
