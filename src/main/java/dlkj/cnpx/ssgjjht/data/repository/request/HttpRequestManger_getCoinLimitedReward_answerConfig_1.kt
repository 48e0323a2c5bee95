package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService

/**
         * 限时任务答题完成奖励
         */
        suspend fun answerConfig(watchAd: Boolean) = apiService.getTimeLimitedTaskRewards(
            watchAd = watchAd
        )
