/*
 * Sends a viewed short drama's details plus shortDramaUnlock to the network API in one suspending
 * call and returns the response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

/**
 * Takes the same values as the chase request, except that the last slot carries shortDramaUnlock
 * instead of isChaseDrama; all eleven go by position to apiService.reportShortDramaView, so their
 * order must match it.
 */
suspend fun reportShortDramaViewRequest(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaCurrent: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String,
    shortDramaUnlock: Int
): ApiResponse<Any> = apiService.reportShortDramaView(
    shortDramaId,
    shortDramaTitle,
    shortDramaCoverImage,
    shortDramaStatus,
    shortDramaTotal,
    shortDramaCurrent,
    shortDramaType,
    shortDramaDesc,
    shortDramaScriptName,
    shortDramaScriptAuthor,
    shortDramaUnlock
)
