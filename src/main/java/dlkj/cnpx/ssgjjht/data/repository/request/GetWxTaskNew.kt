/*
 * Moves fetchWxTaskNew onto Dispatchers.IO and returns its response; exceptions are rethrown to
 * the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WxTaskNewBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getWxTaskNew(): ApiResponse<WxTaskNewBean> = withContext(Dispatchers.IO) {fetchWxTaskNew()}
