/*
 * Runs receiveWxTaskNewInner(id) on Dispatchers.Default and suspends until it finishes, passing
 * the id straight through and returning its response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ReceiveWxBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun receiveWxTaskNew(id: Int): ApiResponse<ReceiveWxBean>  = withContext(Dispatchers.Default) {
    receiveWxTaskNewInner(id)
}
