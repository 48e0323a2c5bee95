/*
 * Chooses which video list to page through, passing the same pageNum and pageSize to either
 * request.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.home.play.entity.HomeVideoEntity
import java.util.ArrayList

suspend fun fetchListData(
    switchData: Boolean,
    pageNum: Int,
    pageSize: Int,
): ApiResponse<ArrayList<HomeVideoEntity.RespData>> = if (switchData) {
    getApiService().getRandomVideoList(pageNum,pageSize)
} else {
    getApiService().getFixedVideoList(pageNum,pageSize)
}
