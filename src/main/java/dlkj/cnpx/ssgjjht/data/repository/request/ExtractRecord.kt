/*
 * Requests one page of extract records from the service returned by getApiService().
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ExtractBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getExtractRecord(pageNum: Int,pageSize: Int): ApiResponse<ExtractBean> = coroutineScope {
    // pageNum and pageSize pass through unchanged, and no range check happens here.
    async { getApiService().getExtractRecords(pageNum,pageSize) }.await()
}
