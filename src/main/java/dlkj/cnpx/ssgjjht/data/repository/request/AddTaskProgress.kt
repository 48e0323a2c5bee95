/*
 * Wraps the service call that adds watch-video task progress in a suspend function that returns
 * its ApiResponse to the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AddTaskProgressBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 加载-玩成任务增加进度-（刷新任务）
 */
suspend fun addTaskProgress(): ApiResponse<AddTaskProgressBean> =
    coroutineScope {
        // The async child is awaited at once, so the call runs alone, and coroutineScope rethrows
        // any exception from it to the caller.
        async { apiService.addWatchVideoTaskProgress() }.await()
    }
