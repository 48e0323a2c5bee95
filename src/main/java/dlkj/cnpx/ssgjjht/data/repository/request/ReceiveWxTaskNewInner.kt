/*
 * Calls the API service's receiveWxTaskReward with the given id and returns the
 * ApiResponse<ReceiveWxBean> exactly as received.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ReceiveWxBean

suspend fun receiveWxTaskNewInner(id: Int): ApiResponse<ReceiveWxBean> = getApiService().receiveWxTaskReward(id)
