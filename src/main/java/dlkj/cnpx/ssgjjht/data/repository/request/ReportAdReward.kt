/*
 * Sends the fields of one EcpmBean to the ad-reward report call on Dispatchers.Default and returns
 * the server's response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AdRewardResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportAdReward(mBean: EcpmBean): ApiResponse<AdRewardResponse> {
    return withContext(Dispatchers.Default) {
        with(mBean) {
            // A null platformAdId, ecpm, pkgChannel or requestId is sent as an empty string.
            apiService.reportAdReward(adType, adPlacement, adId, platformAdId?:"", adSource, biddingType, ecpm?:"", displayMode, pkgChannel?:"", requestId?:"")
        }
    }
}
