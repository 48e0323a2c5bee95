/*
 * Forwards to apiService.getYuanBaoConfig with no arguments and returns its response unchanged.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.IngotsWithdrawBean

suspend inline fun getIngotsWithdrawConfigInner(): ApiResponse<IngotsWithdrawBean> {
    return  apiService.getYuanBaoConfig()
}
