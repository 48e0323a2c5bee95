/*
 * Asks the API service for a big turntable prize draw and returns the draw feedback response
 * unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.BigWheelDrawFeedbackDataBean

/**
 * 大转盘抽奖
 */
suspend fun fetchBigWheelRaffle(): ApiResponse<BigWheelDrawFeedbackDataBean> {
    return getApiService().drawBigTurntablePrize()
}
