/*
 * Sends a short drama's nine descriptive values to apiService.reportShortDramaInfo in one
 * suspending call and returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

/**
 * Parameters forward by position, so their order here must stay aligned with reportShortDramaInfo;
 * there is no error handling, so failures propagate to callers such as reportShortDramaInfoAsync.
 */
suspend fun reportShortDramaInfoRequest(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String,
): ApiResponse<Any> = apiService.reportShortDramaInfo(
    shortDramaId,
    shortDramaTitle,
    shortDramaCoverImage,
    shortDramaStatus,
    shortDramaTotal,
    shortDramaType,
    shortDramaDesc,
    shortDramaScriptName,
    shortDramaScriptAuthor
)
