/*
 * Binds an Alipay account by running bindAlipayData in a child coroutine and awaiting it at once,
 * so the call stays sequential.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun bindAlipay(code: String,alipayOpenId: String, userId: String) =
    coroutineScope {
        val deferredTrans = async {
            bindAlipayData(code, alipayOpenId, userId)
        }
        deferredTrans.await()
    }
