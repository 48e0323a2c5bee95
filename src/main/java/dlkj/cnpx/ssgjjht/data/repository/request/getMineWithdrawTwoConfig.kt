/*
 * Fetches the withdraw configuration from the API service as an ApiResponse<MineWithdrawBean> and
 * suspends the caller until the request returns.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.MineWithdrawBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getMineWithdrawTwoConfig(): ApiResponse<MineWithdrawBean> = coroutineScope {
    // async adds no dispatcher, so the request runs on the caller's dispatcher.
    val getConfig = async {
        getApiService().getMineWithdrawTwoConfig()
    }
    getConfig.await()
}
