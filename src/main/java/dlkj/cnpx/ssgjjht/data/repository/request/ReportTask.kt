/*
 * Holds two reportTask overloads: the no-argument one calls apiService.userLogout, and the
 * two-argument one reports a task's cash reward through getApiService().
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.home.play.entity.UserCashInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun reportTask() = apiService.userLogout()

/**
 * Awaits reportTaskCash in a child coroutine; an exception from it leaves coroutineScope and
 * reaches the caller.
 */
suspend fun reportTask(taskId: Int, cashReward: Double): ApiResponse<UserCashInfo> =
    coroutineScope {
        async {
            getApiService().reportTaskCash(taskId, cashReward)
        }.await()
    }
