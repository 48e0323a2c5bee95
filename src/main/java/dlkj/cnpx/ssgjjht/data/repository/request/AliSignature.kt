/*
 * Fetches Alipay signature data from the service as a suspend call.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AliSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 支付宝验签信息
 */
suspend fun aliSignature(): ApiResponse<AliSignBean> =
    coroutineScope {
        // The async child is awaited immediately, so nothing runs alongside it, and coroutineScope
        // returns only after it finishes.
        async { apiService.getAliSignature() }.await()
    }
