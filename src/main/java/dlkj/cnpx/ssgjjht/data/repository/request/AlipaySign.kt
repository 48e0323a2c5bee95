/*
 * Claims the check-in coins for the given id and attach amount through the service.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CheckInResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  领取签到金币
 */
suspend fun alipaySign(id: Int, attachAmount: Int) : ApiResponse<CheckInResp> =
    withContext(Dispatchers.Default) {
        // Both arguments go to receiveDailyCash unchanged and in order on Dispatchers.Default, and
        // its CheckInResp response is returned as is.
        apiService.receiveDailyCash(id,attachAmount)
    }
