/*
 * Binds an Ali account by sending aliUserId to apiService.addAliAccount and returning its untyped
 * ApiResponse.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse

class AddAliAccountCall(private val aliUserId: String) {
    suspend operator fun invoke(): ApiResponse<Any> {
        return apiService.addAliAccount(aliUserId)
    }
}
