/*
 * Loads the ingots withdraw configuration by delegating to getIngotsWithdrawConfigInner.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.IngotsWithdrawBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getIngotsWithdrawConfig(): ApiResponse<IngotsWithdrawBean> {
    // The child is awaited at once, so any failure surfaces here.
    return coroutineScope {
        async {
            getIngotsWithdrawConfigInner()
        }.await()
    }
}
