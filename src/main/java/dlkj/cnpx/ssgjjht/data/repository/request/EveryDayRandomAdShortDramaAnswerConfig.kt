package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean

/**
 * 每日随机推荐短剧
 */
suspend fun everyDayRandomAdShortDramaAnswerConfig(): ApiResponse<ShortVideoListBean> =getApiService().getEveryDayRandomAdShortDrama()
