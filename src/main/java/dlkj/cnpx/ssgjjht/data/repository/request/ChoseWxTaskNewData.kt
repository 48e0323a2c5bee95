/*
 * Passes daysType to apiService.getChoseTaskConfig and returns its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

internal suspend fun choseWxTaskNewData(daysType: Int) = apiService.getChoseTaskConfig(daysType)
