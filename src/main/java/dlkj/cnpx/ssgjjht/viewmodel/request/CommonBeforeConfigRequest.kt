/*
 * Fetches the common-before config through a new httpRequestManger() and returns the raw response,
 * which request later unwraps.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.data.model.bean.commonBeforeConfigBean
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun commonBeforeConfigRequest(): BaseResponse<commonBeforeConfigBean> {
    return httpRequestManger().getCommonBeforeConfig()
}
