/*
 * Reports an ad going to the background through apiService.reportAdHideBackstage. It uses the same
 * AdReportBean field mapping as AdShowReportCall, with watchDuration added.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportBean
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

class AdShowToBackReportCall(private val adReportBean: AdReportBean, private val watchDuration: Int) {
    suspend operator fun invoke(): ApiResponse<AdReportResponse> {
        // As with the show report, null optional fields become empty strings. watchDuration is
        // passed as given with no range check, so zero or negative values go out unchanged.
        return apiService.reportAdHideBackstage(
            adType = adReportBean.adType,
            adPlacement = adReportBean.adPlacement,
            adId = adReportBean.adId,
            platformAdId = adReportBean.platformAdId ?: "",
            adSource = adReportBean.adSource,
            biddingType = adReportBean.biddingType,
            ecpm = adReportBean.ecpm ?: "",
            displayMode = adReportBean.displayMode,
            pkgChannel = adReportBean.pkgChannel ?: "",
            adRequestId = adReportBean.requestId ?: "",
            watchDuration = watchDuration
        )
    }
}
