/*
 * Runs the no-argument reportTask, which calls apiService.userLogout, in a child coroutine and
 * returns the awaited result.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun cancellation() =
    coroutineScope {
        val deferredTrans = async {
            reportTask()
        }
        deferredTrans.await()
    }
