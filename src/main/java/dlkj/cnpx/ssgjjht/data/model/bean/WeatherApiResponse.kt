package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable
import me.hgj.jetpackmvvm.network.BaseResponse

data class WeatherApiResponse<out T> constructor(
    val code: String,
    val respInfo: String,
    val respData: T,
    var appendInfo: String?,
    val timeStamp: Long
) : Serializable, BaseResponse<T>() {



    override fun isSuccess(): Boolean {
        return code==StringDecoder.decode("", "")
    }
    override val responseCode: String
        get() = code
    override val responseData: T
        get() = respData
    override val responseMsg: String
        get() = respInfo
    override val timeStamps: Long
        get() = timeStamp
    override val appendInfos: String?
        get() = appendInfo


}
