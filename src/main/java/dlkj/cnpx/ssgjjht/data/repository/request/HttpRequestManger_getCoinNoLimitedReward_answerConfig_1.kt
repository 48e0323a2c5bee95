package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

/**
         * 不限时任务答题完成奖励
         */
        suspend fun noLimitedAnswerConfig(watchAd: Boolean) =
            apiService.getUnrestrictedTaskRewards(watchAd = watchAd)
