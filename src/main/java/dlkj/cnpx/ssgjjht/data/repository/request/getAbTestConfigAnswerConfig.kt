/*
 * Passes paramKey straight to apiService.getAbTestConfig and returns its response; getAbTestConfig
 * calls it inside an async child.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.AbTestConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

suspend fun getAbTestConfigAnswerConfig(paramKey:String) : ApiResponse<AbTestConfigBean>{
    return apiService.getAbTestConfig(paramKey)
}
