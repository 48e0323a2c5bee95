/*
 * Fetches the VIP price configuration through the API service, awaiting an async started in the
 * caller's scope, so that scope's dispatcher applies.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.VipPriceConfigItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getVipPriceConfigBody(): ApiResponse<VipPriceConfigItemBean> =
    async { getApiService().getPayVipConfig() }.await()
