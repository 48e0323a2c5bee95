/*
 * Queries apiService for the new-user cash reward status and returns the response directly; any
 * exception from the call reaches the caller.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean

/**
 * 获取获取新人奖励是否领取状态的信息
 */
suspend fun getReciveNewPeopleRewardStatusAnswerConfig(): ApiResponse<NewPeopleRewardBean> {
    return apiService.getNewUserCashRewardStatus()
}
