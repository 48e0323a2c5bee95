/*
 * Claims a new-user cash reward by passing type and doubleReward, in that order and unchanged, to
 * the API service and returning its response.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean

suspend fun reciveNewPeopleRewardAnswerConfig(
    type: Int,
    doubleReward: Int,
): ApiResponse<NewPeopleRewardBean> = getApiService().claimNewUserCashReward(type, doubleReward)
