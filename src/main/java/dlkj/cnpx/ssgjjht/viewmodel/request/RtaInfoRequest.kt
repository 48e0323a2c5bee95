/*
 * Wraps the suspend rtaInfo call on the result of httpRequestManger() as an invokable object and
 * returns its BaseResponse unchanged.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.data.model.bean.RtaBean
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger

import me.hgj.jetpackmvvm.network.BaseResponse

internal class RtaInfoRequest {
    suspend operator fun invoke(): BaseResponse<RtaBean> {
        return httpRequestManger().rtaInfo()
    }
}
