// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app
// (this app's copy of the library: the error code is a string and the failed response's data comes along).
package me.hgj.jetpackmvvm.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/** What the error branch of a request gets: a failed response, or a failure on the way. */
class AppException(
    val errCode: String,
    val errorMsg: String,
    val errorLog: String? = errorMsg,
    /** the failed response's data: as it is when it is text, else as JSON */
    val responseData: String? = null,
    val appendInfo: String? = null,
    /** the response's time stamp, or when the failure happened */
    val time: Long = System.currentTimeMillis()
) : Exception(errorMsg) {

    companion object {
        const val UNKNOWN = "1000"
        const val PARSE_ERROR = "1001"
        const val NETWORK_ERROR = "1002"
        const val TIMEOUT_ERROR = "1006"

        /** A failed response as an exception. */
        fun of(response: BaseResponse<*>): AppException {
            val data = response.responseData
            return AppException(
                response.responseCode ?: UNKNOWN,
                response.responseMsg ?: "",
                response.responseMsg,
                if (data == null || data is String) data as String? else Gson().toJson(data),
                response.appendInfos,
                if (response.timeStamps > 0L) response.timeStamps else System.currentTimeMillis()
            )
        }

        /** Any failure on the way (network, parsing, the handlers) as an exception. */
        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is JsonParseException, is JSONException, is ParseException ->
                AppException(PARSE_ERROR, "解析错误", e.message)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e.message)
            is ConnectException, is UnknownHostException, is retrofit2.HttpException ->
                AppException(NETWORK_ERROR, "网络连接错误", e.message)
            else -> AppException(UNKNOWN, e.message ?: "未知错误", e.toString())
        }
    }
}
