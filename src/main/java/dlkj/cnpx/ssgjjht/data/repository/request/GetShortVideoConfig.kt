/*
 * Runs getShortVideoConfigTask on Dispatchers.Default and suspends the caller until its
 * ApiResponse comes back.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getShortVideoConfig(): ApiResponse<ShortVideoConfig> {
    // The result is handed back unchanged, and any exception reaches the caller.
    return withContext(Dispatchers.Default) {
        return@withContext getShortVideoConfigTask()
    }
}
