/*
 * Runs fetchWxAndTask on Dispatchers.IO so any blocking work in it stays off the caller's
 * dispatcher.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WxAndTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getWxAndTask(): ApiResponse<WxAndTaskBean> = withContext(Dispatchers.IO) { fetchWxAndTask() }
