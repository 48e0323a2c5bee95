/*
 * Reports an ad close by passing an AdReportBean's fields to apiService.reportAdClose and
 * returning its ApiResponse; call it from a coroutine.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportBean
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

suspend fun adCloseReportCall(adReportBean: AdReportBean): ApiResponse<AdReportResponse> = with(adReportBean) {
    // platformAdId, ecpm, pkgChannel and requestId are sent as "" when null; the other fields pass
    // unchanged.
    apiService.reportAdClose(
        adType, adPlacement, adId, platformAdId ?: "", adSource, biddingType, ecpm ?: "", displayMode,
        pkgChannel ?: "", requestId ?: "", clickNum, exposureDuration
    )
}
