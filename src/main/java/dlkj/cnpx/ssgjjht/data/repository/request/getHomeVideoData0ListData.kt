/*
 * Picks one of two signed video-list endpoints from switchData and supplies the same extra
 * arguments to both; either branch returns the same response type.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.home.play.entity.HomeVideoEntity
import java.util.ArrayList

suspend inline fun getHomeVideoData0ListData(
    switchData: Boolean, pageNum: Int, pageSize: Int
): ApiResponse<ArrayList<HomeVideoEntity.RespData>> {
    // the last argument is the request time in seconds
    return if (switchData) {
        // When switchData is true this asks for the random list; pageNum and pageSize pass through
        // unchanged.
        apiService.getRandomVideoListSigned(
            pageNum,
            pageSize,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            1,
            System.currentTimeMillis().div(1000).toString()
        )
    } else {
        // When switchData is false this asks for the fixed list; the time is truncated by integer
        // division, so 12345 ms becomes "12", and it is read again on every call.
        apiService.getFixedVideoListSigned(
            pageNum,
            pageSize,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            1,
            System.currentTimeMillis().div(1000).toString()
        )
    }
}
