/*
 * Fetches the short drama group directory from the API service and returns the response as
 * received.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoClassfiyDirectoryBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取短剧集目录
 */
suspend fun getShortDramaGroupDirectory(): ApiResponse<ShortVideoClassfiyDirectoryBean> {
    return coroutineScope {
        val directory = async {
            getApiService().getShortDramaGroupDirectory()
        }
        // The response is returned without inspection, so any checks on its content fall to the
        // caller.
        directory.await()
    }
}
