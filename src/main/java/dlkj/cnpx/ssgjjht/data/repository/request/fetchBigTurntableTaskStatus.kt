/*
 * Fetches the big turntable task status through the API service, suspending until the call
 * finishes, then passes the ApiResponse straight back.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.TurntableRedEnvelopeTaskStatusDataBean

/**
 * 获取大转盘任务信息
 */
suspend fun fetchBigTurntableTaskStatus(): ApiResponse<TurntableRedEnvelopeTaskStatusDataBean> {
    return getApiService().getBigTurntableTaskStatus()
}
