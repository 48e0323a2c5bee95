/*
 * Requests one page of start-show dramas from the API service, passing the paging and config
 * arguments through unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getStartShowDrama(pageNum: Int, pageSize: Int, commonConfigId: Int, startType: Int): ApiResponse<ShortVideoListBean> {
    return coroutineScope {
        // Because await follows async at once, this acts like a direct suspending call, and a
        // failure cancels the coroutineScope and is rethrown.
        async {
            getApiService().getStartShowDrama(pageNum, pageSize, commonConfigId, startType)
        }.await()
    }
}
