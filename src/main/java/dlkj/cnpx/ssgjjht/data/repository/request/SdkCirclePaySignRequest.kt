/*
 * Requests an AlipayVipSignBean signing response from the API service for a card, and returns it
 * wrapped in ApiResponse without inspecting it.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayVipSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * cardId, signType and activateDiscounts are passed through unchanged and in this order, with no
 * range checks applied here.
 */
suspend fun getSdkCirclePaySign(cardId:Int,signType:Int,activateDiscounts: Int): ApiResponse<AlipayVipSignBean> {
    return coroutineScope {
        val answerConfig= async { getApiService().requestSdkCirclePaySign(cardId, signType,activateDiscounts) }
        answerConfig.await()
    }
}
