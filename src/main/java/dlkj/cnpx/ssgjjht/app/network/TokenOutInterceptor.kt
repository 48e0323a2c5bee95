/*
 * Parses responses as ApiResponse, forwards positive server timestamps to AdConfigManager, and
 * reacts to specific response codes. Depending on the code, it flags token expiry, opens a tips
 * activity or fills appendInfo. Reading the body consumes it, so the text is copied into a new
 * ResponseBody and attached to the returned response, whether parsing succeeds or fails.
 */
package dlkj.cnpx.ssgjjht.app.network

import android.content.Intent
import com.google.gson.Gson
import com.elvetor.ad.utils.TimeUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import common.util.json.gson.GsonProvider
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.UserLoginInfo
import dlkj.cnpx.ssgjjht.data.model.bean.UserWithdrawalResponse
import app.ui.activity.TipsExitAppActivity
import app.ui.activity.TipsLogOffActivity
import app.utils.AdConfigManager
import app.utils.RxTimers
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class TokenOutInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // Responses without a body or content type are returned untouched.
        if (response.body != null && response.body!!.contentType() != null) {
            val mediaType = response.body!!.contentType()
            // string() reads and closes the original body, so the copy below is what later
            // consumers read.
            val content = response.body!!.string()
            val body = ResponseBody.create(mediaType, content)
            try {
                val respBean = gson.fromJson(content, ApiResponse::class.java)
                // A timestamp of zero or below is skipped, so a response without one leaves the
                // synced time as it is.
                if (respBean != null && respBean.timeStamp > 0L) {
                    AdConfigManager.syncServerTime(respBean.timeStamp)
                }
                // If respBean is null, the safe call yields the string "null", so no code branch
                // matches. This branch sets the expiry flag after a 1-second timer, and timer
                // errors go to the empty onError.
                if (respBean?.responseCode.toString() == StringDecoder.decode("", "")) {
                    RxTimers.delay(1000L)
                        .subscribe({ postLoginRequired(it) }, { onError(it) })
                } else if ((respBean?.responseCode.toString() == StringDecoder.decode("", "")) || (respBean?.responseCode.toString() == StringDecoder.decode("", ""))) {
                    val intent = Intent(appContext, TipsExitAppActivity::class.java)
                    try {
                        // The extra is built only for requests whose URL contains either marker.
                        // Any parse or format failure is swallowed, so the activity still opens
                        // without the extra.
                        if (chain.request().url.toString().contains(StringDecoder.decode("", "")) || chain.request().url.toString().contains(
                                StringDecoder.decode("", ""))) {
                            var userLoginInfo = gson.fromJson(respBean.respData.toString(), UserLoginInfo::class.java)
                            intent.putExtra(StringDecoder.decode("", ""), "${StringDecoder.decode("", "")}${TimeUtils.getDate(userLoginInfo.cutOffTime, StringDecoder.decode("", ""))}")
                        }
                    } catch ( e: Exception) {
                    }
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext.startActivity(intent)
                } else if (respBean?.responseCode.toString() == StringDecoder.decode("", "") && respBean?.responseData is UserWithdrawalResponse) {
                    respBean?.appendInfo = (respBean.responseData as UserWithdrawalResponse).type.toString()
                } else if (respBean?.responseCode.toString() == StringDecoder.decode("", "")) {
                    val intent = Intent(appContext, TipsLogOffActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext.startActivity(intent)
                }
                // Every branch ends here, so the caller always receives the copied body.
                response = response.newBuilder().body(body).build()
            } catch (e: Exception) {
                // A parse failure is only logged, and the copied body is still attached.
                YLog.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e)
                response = response.newBuilder().body(body).build()
            }

        }

        return response
    }
    val gson: Gson by lazy {
        GsonProvider.provideGson()
    }
    /**
     * Marks the token as expired on the app-wide view model so its observers can react. The timer
     * value passed in is unused.
     */
    private fun postLoginRequired(delay: Long) {
        appViewModel.tokenExpired.value = true
    }

    private fun onError(e: Throwable) {

    }
}
