/*
 * Forwards the five withdrawal arguments unchanged and in order to apiService.extractWithdrawal,
 * suspending until it returns; coroutineScope rethrows any failure to the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun userWithdrawal(
	amount: Double,
	type: Int,
	payType: Int,
	attachAmount: Int,
	configId: Int,
) = coroutineScope {
	async {
		apiService.extractWithdrawal(
			amount,
			type,
			payType,
			attachAmount,
			configId
		)
	}.await()
}
