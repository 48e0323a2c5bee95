/*
 * Maps the server's response fields onto the BaseResponse contract, so shared network code can
 * read the status, message, payload, extra info and timestamp from one place.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import me.hgj.jetpackmvvm.network.BaseResponse
import java.io.Serializable

data class ApiResponse<T>(
    val respStatus: String,
    val respInfo: String,
    val respData: T,
    var appendInfo:String?,
    val timeStamp: Long) : BaseResponse<T>(), Serializable {
    /**
     * A response counts as successful only when respStatus equals the string that
     * StringDecoder.decode returns for these arguments.
     */
    override fun isSuccess() = respStatus  == StringDecoder.decode("", "")

    override fun getResponseData() = respData

    override fun getResponseCode() = respStatus

    override fun getResponseMsg() = respInfo

    override fun getAppendInfos() = appendInfo

    override fun getTimeStamps() = timeStamp
}
