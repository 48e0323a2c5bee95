package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

/**
         * 领取阶段性总分奖励
         */
        suspend fun getConfig(taskId: Int) =
            apiService.getBigTurntableRewards(taskId)
