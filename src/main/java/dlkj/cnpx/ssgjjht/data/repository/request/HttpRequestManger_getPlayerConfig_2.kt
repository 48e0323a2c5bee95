/*
 * Fetches the player configuration by running the answer-config helper in a child coroutine and
 * returning its response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.PlayerConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取播放相关配置
 */
suspend fun getPlayerConfig(): ApiResponse<PlayerConfigBean> = coroutineScope {
    // Awaiting right after async makes this sequential, and coroutineScope rethrows any exception
    // from the helper.
    val answerConfig = async { getPlayerConfigAnswerConfig1() }.await()
    answerConfig
}
