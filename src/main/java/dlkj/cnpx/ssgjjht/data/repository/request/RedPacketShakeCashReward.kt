/*
 * Gets the shake cash reward by running redPacketShakeCashRewardConfig as the only async child of
 * a coroutineScope.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedCashRewardBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getRedPacketShakeCashReward(): ApiResponse<ShakeRedCashRewardBean> =
    coroutineScope {
        val getConfig = async {
                redPacketShakeCashRewardConfig()
        }
        // The caller suspends until this single request finishes, and any child failure propagates
        // from here.
        getConfig.await()
    }
