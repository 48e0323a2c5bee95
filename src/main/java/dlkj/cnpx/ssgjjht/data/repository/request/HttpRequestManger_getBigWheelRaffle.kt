/*
 * Requests a big-turntable prize draw from apiService and returns that call's result.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getBigWheelRaffle() = coroutineScope {
            // Awaited immediately, so the request runs in sequence, and a failure is rethrown by
            // coroutineScope.
            async {
                apiService.drawBigTurntablePrize()
            }.await()
        }
