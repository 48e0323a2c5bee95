/*
 * Reports yuanBao and sceneType through apiService.reportShortVideo2 and returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.VideoReportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shortVideo2Report(
    yuanBao: Int,
    sceneType: Int
): ApiResponse<VideoReportResponse>{
    // withContext runs the call on Dispatchers.Default, then resumes the caller on its own context
    // and rethrows any exception.
    return withContext(Dispatchers.Default) {
        apiService.reportShortVideo2(yuanBao,sceneType)
    }
}
