/*
 * Runs reportShortDramaInfoRequest as an awaited child coroutine and returns its response; unlike
 * the chase and view calls, it takes no shortDramaCurrent value.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportShortDramaInfoAsync(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String,
): ApiResponse<Any> = coroutineScope {
    // await suspends until the child finishes, so the caller gets the finished response; an
    // exception from the request cancels the scope and is rethrown.
    async {
        reportShortDramaInfoRequest(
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
    }.await()
}
