/*
 * Runs bindWxData in a child coroutine and returns its awaited result; if the child fails, the
 * exception is rethrown here.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun bindWx(code: String) =
    coroutineScope {
        val deferredTrans = async {
            bindWxData(code)
        }
        deferredTrans.await()
    }
