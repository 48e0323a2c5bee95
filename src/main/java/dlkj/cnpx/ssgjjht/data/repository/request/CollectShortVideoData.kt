/*
 * Wraps chaseShortDramaRequest in its own coroutine scope and returns the same response, taking
 * the same eleven values it forwards.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun collectShortVideoData(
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
): ApiResponse<Any> = coroutineScope {
    // The child runs inside coroutineScope and await suspends until it ends, so the function
    // returns only once the request is done; a thrown error cancels the scope and reaches the
    // caller.
    async {
        chaseShortDramaRequest(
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
    }.await()
}
