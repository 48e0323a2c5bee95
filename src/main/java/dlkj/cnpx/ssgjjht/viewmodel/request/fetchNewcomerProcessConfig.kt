/*
 * Suspending call that fetches the newcomer process config through the HTTP request manager,
 * returning its response wrapper.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.data.model.bean.NewcomerProcessConfigBean
import dlkj.cnpx.ssgjjht.data.repository.request.getHttpRequestManger
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchNewcomerProcessConfig(): BaseResponse<NewcomerProcessConfigBean> {
    val manger = getHttpRequestManger()
    return manger.getNewcomerProcessConfig()
}
