/*
 * Wraps the suspend tabConfig call on the result of httpRequestManger() and returns its
 * BaseResponse unchanged.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger

import me.hgj.jetpackmvvm.network.BaseResponse

internal class TabConfigRequest {
    suspend operator fun invoke(): BaseResponse<TabConfig> {
        return httpRequestManger().tabConfig()
    }
}
