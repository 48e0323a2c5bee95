/*
 * Moves AdShowToBackReportCall onto the IO dispatcher and forwards the bean and watchDuration as
 * received. It returns the server's ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.AdReportBean
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdShowToBackReportRequest(private val adReportBean: AdReportBean, private val watchDuration: Int) {
    suspend operator fun invoke(): ApiResponse<AdReportResponse> {
        return withContext(Dispatchers.IO) {
            // Any exception from the call propagates out of withContext to the caller.
            AdShowToBackReportCall(adReportBean,watchDuration).invoke()
        }
    }
}
