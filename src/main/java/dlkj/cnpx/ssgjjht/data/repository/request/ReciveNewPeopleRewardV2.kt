package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 领取新人奖励
 */
suspend fun CoroutineScope.reciveNewPeopleRewardV2(type: Int, doubleReward: Int): ApiResponse<NewPeopleRewardBean> =
    async { apiService.claimNewUserCashRewardV2(type, doubleReward) }.await()
