/*
 * Moves addLowGiftYuanBaoOtherRewardRequest onto Dispatchers.IO; the caller suspends until it
 * returns, and cancelling the caller also cancels the request block.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addLowGiftYuanBaoOtherRewardWithDispatcher(): ApiResponse<LotteryResultBean> {
    return withContext(Dispatchers.IO) {
        addLowGiftYuanBaoOtherRewardRequest()
    }
}
