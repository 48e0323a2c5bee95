/*
 * Fetches the Alipay binding task status through the API service in a child coroutine that is
 * awaited at once.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayBindingTaskBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 当前用户任务状态查询
suspend fun CoroutineScope.getAlipayBindingList(): ApiResponse<AlipayBindingTaskBean> =
    async {
        // Returns a single AlipayBindingTaskBean inside ApiResponse, not a collection.
        getApiService().getAlipayBindingTaskStatus()
    }.await()
