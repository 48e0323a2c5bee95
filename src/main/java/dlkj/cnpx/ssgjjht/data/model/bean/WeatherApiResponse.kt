/*
 * Wraps a server reply in the BaseResponse contract: each getter returns one constructor field as
 * is, and isSuccess compares code with a value from StringDecoder.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable
import me.hgj.jetpackmvvm.network.BaseResponse

data class WeatherApiResponse<T> constructor(
    val code: String,
    val respInfo: String,
    val respData: T,
    var appendInfo: String?,
    val timeStamp: Long
) : Serializable, BaseResponse<T>() {



    /**
     * Success rests only on code, so respData is still returned when this is false.
     */
    override fun isSuccess(): Boolean {
        return code==StringDecoder.decode("", "")
    }
    override fun getResponseCode(): String = code
    override fun getResponseData(): T = respData
    override fun getResponseMsg(): String = respInfo
    override fun getTimeStamps(): Long = timeStamp
    override fun getAppendInfos(): String? = appendInfo


}
