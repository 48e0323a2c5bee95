/*
 * Claims the staged bonus for taskId by handing it to getConfig(taskId) and returning its result
 * unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getClaimBonus(taskId: Int) = coroutineScope {
            async {
                getConfig(taskId)
            }.await()
        }
