/*
 * Sends a short drama's details and a chase flag to the network API in one suspending call.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

/**
 * Values pass to apiService.chaseShortDrama by position, so this parameter order must match that
 * method's; its response or exception reaches the caller unchanged.
 */
suspend fun chaseShortDramaRequest(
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
    isChaseDrama: Int
): ApiResponse<Any> = apiService.chaseShortDrama(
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
    isChaseDrama
)
