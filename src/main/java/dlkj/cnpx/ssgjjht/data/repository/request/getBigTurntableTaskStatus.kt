/*
 * Runs fetchBigTurntableTaskStatus in an async child of the receiver scope and returns its
 * response once awaited.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.TurntableRedEnvelopeTaskStatusDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 获取大转盘任务信息
 */
suspend fun CoroutineScope.getBigTurntableTaskStatus(): ApiResponse<TurntableRedEnvelopeTaskStatusDataBean> {
    // Await follows async immediately, so nothing else runs alongside the request before it
    // returns.
    return async { fetchBigTurntableTaskStatus() }.await()
}
