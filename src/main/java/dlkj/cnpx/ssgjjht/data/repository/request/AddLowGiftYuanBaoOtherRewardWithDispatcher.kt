package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryResultBean
import kotlinx.coroutines.w0
import kotlinx.coroutines.withContext

suspend fun addLowGiftYuanBaoOtherRewardWithDispatcher(): ApiResponse<LotteryResultBean> {
    return withContext(w0.a()) {
        addLowGiftYuanBaoOtherRewardRequest()
    }
}
