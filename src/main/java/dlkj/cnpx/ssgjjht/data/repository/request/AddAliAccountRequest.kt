/*
 * Wraps AddAliAccountCall in a coroutineScope whose single async is awaited at once. It runs on
 * the caller's dispatcher with no switch to IO.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AddAliAccountRequest(private val aliUserId: String) {
    suspend operator fun invoke(): ApiResponse<Any> {
        return coroutineScope {
            val deferred = async {
                AddAliAccountCall(aliUserId)()
            }

            // If the call throws, await rethrows it and coroutineScope passes it to the caller.
            deferred.await()
        }
    }
}
