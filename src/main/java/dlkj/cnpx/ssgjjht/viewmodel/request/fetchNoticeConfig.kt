/*
 * Suspending call that fetches the notice config through the HTTP request manager, returning its
 * response wrapper.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigResp
import dlkj.cnpx.ssgjjht.data.repository.request.getHttpRequestManger
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchNoticeConfig(): BaseResponse<NoticeConfigResp> {
    val manger = getHttpRequestManger()
    return manger.getNoticeConfig()
}
