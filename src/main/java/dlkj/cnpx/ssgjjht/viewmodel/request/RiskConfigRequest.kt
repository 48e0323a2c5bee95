/*
 * Wraps the suspend riskConfig call on the result of httpRequestManger() as an invokable object
 * and returns its BaseResponse unchanged.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskConfigBean
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger

import me.hgj.jetpackmvvm.network.BaseResponse

internal class RiskConfigRequest {
    suspend operator fun invoke(): BaseResponse<RiskConfigBean> {
        return httpRequestManger().riskConfig()
    }
}
