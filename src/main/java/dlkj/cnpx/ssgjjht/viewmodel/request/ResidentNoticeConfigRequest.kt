/*
 * Wraps one suspend network call as an invokable object that forwards to residentNoticeConfig on
 * the result of httpRequestManger() and returns its BaseResponse unchanged.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger

import me.hgj.jetpackmvvm.network.BaseResponse

internal class ResidentNoticeConfigRequest {

    suspend operator fun invoke(): BaseResponse<ResidentNoticeConfigBean> {
        return httpRequestManger().residentNoticeConfig()
    }
}
