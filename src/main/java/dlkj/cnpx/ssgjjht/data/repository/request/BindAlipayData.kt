/*
 * Passes code, alipayOpenId and userId unchanged to apiService.bindAliPay and returns its
 * response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

internal suspend fun bindAlipayData(code: String, alipayOpenId: String, userId: String) = apiService.bindAliPay(code, alipayOpenId, userId)
