/*
 * Does the same delegation as getHomeVideoData, but it is not inline, so callers invoke a real
 * function instead of copying its body.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.home.play.entity.HomeVideoEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.ArrayList

suspend fun getHomeVideoData0(
    switchData: Boolean, pageNum: Int, pageSize: Int
): ApiResponse<ArrayList<HomeVideoEntity.RespData>> {
    // coroutineScope returns only after the awaited child finishes or fails.
    return coroutineScope {
        async {
            getHomeVideoData0ListData(switchData, pageNum, pageSize)
        }.await()
    }
}
