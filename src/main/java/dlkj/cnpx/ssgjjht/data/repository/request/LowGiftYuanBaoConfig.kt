/*
 * Fetches the low gift YuanBao config for the given type and returns the response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LowGiftYuanBaoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getLowGiftYuanBaoConfig(type:Int): ApiResponse<LowGiftYuanBaoBean> {
    // The call runs on Dispatchers.Default, and the caller resumes on its own dispatcher
    // afterwards.
    return withContext(Dispatchers.Default) { getApiService().getLowGiftYuanBaoConfig(type) }
}
