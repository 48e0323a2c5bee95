/*
 * Sends one short drama viewing report: all eleven values go unchanged to reportShortDramaView on
 * the service from getApiService, and its ApiResponse is returned to the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 上报短剧观看数据
 */
suspend fun reportShortVideoSeeData(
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
): ApiResponse<Any> = coroutineScope {
    // The async result is awaited at once, so the call finishes before this function returns, and
    // any exception it throws reaches the caller.
    async {
        // Arguments are positional, so their order must match the parameters of
        // reportShortDramaView.
        getApiService().reportShortDramaView(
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
    }.await()
}
