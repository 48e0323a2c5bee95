/*
 * Sends amount and payType to apiService.submitGeneralExtract and returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

internal suspend fun commonWithdrawlGetConfig(amount: Double,payType: Int) = apiService.submitGeneralExtract(amount,payType)
