/*
 * Calls getScoreOneConfig on apiService directly, with no coroutine scope around it.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

/**
 * Shares its name with getConfig(taskId), so calls with no argument resolve to this one.
 */
suspend fun getConfig() =
            apiService.getScoreOneConfig()
