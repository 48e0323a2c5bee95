/*
 * Runs choseWxTaskNewData on Dispatchers.Default, off the caller's dispatcher, and returns its
 * result.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun choseWxTaskNew(daysType: Int) =
    withContext(Dispatchers.Default) {
        choseWxTaskNewData(daysType)
    }
