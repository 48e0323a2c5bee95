/*
 * Suspends while the API service fetches the Alipay binding reward amount, returning its
 * ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayBindingRewardNumBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAlipayBindingRewardNum(): ApiResponse<AlipayBindingRewardNumBean> {
    return coroutineScope {
        // Awaited at once, so nothing runs in parallel, and errors are rethrown here.
        async {
            getApiService().getAlipayBindingRewardAmount()
        }.await()
    }
}
