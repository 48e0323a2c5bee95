/*
 * Passes code to apiService.bindWx and returns its response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

internal suspend fun bindWxData(code: String) = apiService.bindWx(code)
