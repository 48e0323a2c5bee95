/*
 * Fetches app configuration from the backend and hands each result to a caller's listener, to
 * LiveData, or to nothing. Every method builds its call through httpRequestManger() and runs it
 * with BaseViewModel's request. In that call, the second lambda gets the unwrapped data and the
 * third gets an error carrying a code and a message. Most fetchers pair with a listener interface
 * declared here, while the report calls ignore both outcomes. getCommonAdConfig also tracks
 * analytics events and timing and stores AB-test items, and processTabConfig passes two error
 * codes on to RequestUserInfoModel.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.thinkingdata.analytics.i.AnalyticsWrapper
import com.vallaria.common.utils.YLog
import com.yy.common.safe.XiaobaiSaveSpUtils
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskConfigBean
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigResp
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.NewcomerProcessConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.RtaBean
import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig
import dlkj.cnpx.ssgjjht.data.model.bean.commonBeforeConfigBean
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger
import app.utils.AppTracker
import app.utils.ChannelFlags
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.toJson
import org.json.JSONObject
import kotlin.math.abs

class RequestConfigViewModel : BaseViewModel() {

    /**
     * Each listener gets either the bean or the error's message, and that message may be null.
     */
    interface RiskConfigListener {
        fun onSuccess(bean: RiskConfigBean)
        fun onFailed(desc: String?)
    }

    interface CommonConfigListener {
        fun onSuccess(bean: ConfigBean?)
        fun onFailed(desc: String?)
    }

    interface NoticeConfigListener {
        fun onSuccess(bean: NoticeConfigResp)
        fun onFailed(desc: String?)
    }

    interface RtaConfigListener {
        fun onSuccess(bean: RtaBean?)
        fun onFailed(desc: String?)
    }

    interface CommonBeforeConfigListener {
        fun onSuccess(bean: commonBeforeConfigBean)
        fun onFailed(desc: String?)
    }

    interface DeskWidgetConfigListener {
        fun onSuccess(bean: DeskWidgetConfigBean)
        fun onFailed(desc: String?)
    }

    interface ResidentNoticeConfigListener {
        fun onSuccess(bean: ResidentNoticeConfigBean)
        fun onFailed(desc: String?)
    }

    /**
     * Used only in processTabConfig's failure path.
     */
    private val userInfoModel = RequestUserInfoModel()

    /**
     * Fire-and-forget: both the success and the failure lambdas are empty, so the caller never
     * learns the outcome.
     */
    fun submitUserAppInfo(zipEncryptData: String){
        request({httpRequestManger().submitUserInfo(zipEncryptData)},
            { },
            { })
    }


    /**
     * Three analytics events are tracked before the request starts, so they fire whether or not
     * the fetch succeeds.
     */
    fun getCommonAdConfig(listener: CommonConfigListener) {
        val trackParams1 = JSONObject()
        AnalyticsWrapper.track(StringDecoder.decode("", ""), trackParams1)

        val paramsRta = JSONObject()
        paramsRta.put(StringDecoder.decode("", ""), XiaobaiSaveSpUtils.sp().getUserId())
        // Records 1 when ChannelFlags.hasCachedData() is true and 0 otherwise, next to the user
        // id.
        if (ChannelFlags.hasCachedData()) {
            paramsRta.put(StringDecoder.decode("", ""), 1)
        } else {
            paramsRta.put(StringDecoder.decode("", ""), 0)
        }
        AnalyticsWrapper.track(StringDecoder.decode("", ""), paramsRta)

        val paramsC = JSONObject()
        paramsC.put(StringDecoder.decode("", ""), XiaobaiSaveSpUtils.sp().getUserId())
        AnalyticsWrapper.track(StringDecoder.decode("", ""), paramsC)

        // Taken before request launches, so the reported duration includes the whole network round
        // trip.
        var startTime = System.currentTimeMillis()
        request({
            httpRequestManger().getCommonAdConfig()
        }, { bean ->
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bean)
            // The listener runs before the timing event is tracked and the AB-test items are
            // saved.
            listener.onSuccess(bean)
            // abs keeps the value non-negative if the wall clock is set back mid-request; for
            // example, a start of 10000 and an end of 7000 gives 3000, which is not the real
            // elapsed time.
            val duration = abs(System.currentTimeMillis() - startTime)
            val hashMap = JSONObject()
            hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            hashMap.put(StringDecoder.decode("", ""), duration.toString())
            hashMap.put(StringDecoder.decode("", ""), "")
            AnalyticsWrapper.track(StringDecoder.decode("", ""), hashMap)
            // When items is null, the safe call passes null to saveAbTestItems.
            SpHelper.saveAbTestItems(StringDecoder.decode("", ""), bean.items?.toJson())
        }, { error ->
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.message)
            listener.onFailed(error.message)
            val duration = abs(System.currentTimeMillis() - startTime)
            val hashMap = JSONObject()
            hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            hashMap.put(StringDecoder.decode("", ""), duration.toString())
            // The third field carries the error message, which may be null; on success the same
            // position holds an empty string.
            hashMap.put(StringDecoder.decode("", ""), error.message)
            AnalyticsWrapper.track(StringDecoder.decode("", ""), hashMap)
        })
    }

    fun getCommonBeforeConfig(listener: CommonBeforeConfigListener?) {
        // Success and failure are named callback objects, and the nullable listener is handed to
        // both.
        request({ commonBeforeConfigRequest() }, CommonBeforeConfigSuccess(listener), CommonBeforeConfigFailure(listener))
    }

    fun getRiskConfig(listener: RiskConfigListener) {
        request({
            httpRequestManger().getRiskConfig()
        }, { bean ->
            listener.onSuccess(bean)
        }, {
            listener.onFailed(it.message)
        })
    }


    fun getRtaInfo(listener: RtaConfigListener) {
        request({
            httpRequestManger().getRtaInfo()
        }, { bean ->
            listener.onSuccess(bean)
        }, { error ->
            listener.onFailed(error.message)
        })
    }

    /**
     * Returns a new LiveData on each call, which starts empty and is set only when the request
     * finishes. Failure sets it to null, and startTime comes from the caller to time that failure.
     */
    fun processTabConfig(startTime: Long): MutableLiveData<TabConfig?> {
        val configLiveData = MutableLiveData<TabConfig?>()
        request({
            httpRequestManger().getTabConfig()
        }, {
            configLiveData.value = it
        }, { error ->
            if (error.errCode == StringDecoder.decode("", "") || error.errCode == StringDecoder.decode("", "")){
                userInfoModel.checkWithdrawalParams(25)
            }
            configLiveData.value = null
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.message)
            AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                startTime, error.message.toString())
        })
        return configLiveData
    }

    fun getDeskWidgetConfig(listener: DeskWidgetConfigListener) {
        request( { httpRequestManger().getWidgetRequest() }, {
            listener.onSuccess(it)
        }, {
            listener.onFailed(it.message)
        })
    }


    /**
     * A marker interface with no members.
     */
    interface EmptyCallback

    fun registerEmptyCallback(listener: EmptyCallback) {
        // No-op, like getReceiveNewPeopleRewardStatus(listener): the callback has nothing to be called with.
    }

    fun getNoticeConfig(listener: NoticeConfigListener?) {
        // Built like getCommonBeforeConfig, with named success and failure objects that take the
        // nullable listener.
        request({ fetchNoticeConfig() }, NoticeConfigSuccess(listener), NoticeConfigFailure(listener))
    }

    fun getReceiveNewPeopleRewardStatus(listener: EmptyCallback) {
        // No-op: the callback is accepted but never used.
    }

    /**
     * An overload without a listener that makes the real request and discards both outcomes.
     */
    fun getReceiveNewPeopleRewardStatus() {
        request({
            httpRequestManger().getReceiveNewPeopleRewardStatus()
        }, {
        }, {
        })
    }

    fun getResidentNoticeConfig(listener: RequestConfigViewModel.ResidentNoticeConfigListener) {
        request({
            httpRequestManger().residentNoticeConfig()
        }, {
            listener.onSuccess(it)
        }, {
            listener.onFailed(it.message)
        })
    }

    /**
     * A null argument can mean either a failure or a success whose data is null.
     */
    fun getNewcomerProcessConfig(listener: (NewcomerProcessConfigBean?) -> Unit) {
        request({
            httpRequestManger().getNewcomerProcessConfig()
        }, {
            listener.invoke(it)
        }, {
            // Clears the stored newcomer config before the listener is told of the failure;
            // success does not store anything here.
            XiaobaiSaveSpUtils.sp().setNewcomerProcessConfig(null)
            listener.invoke(null)
        })
    }

    fun reportRisk(first: Int, second: Int, third: Int, fourth: Int) {
        request({
            // The four values are sent in the order they are given, and the result is ignored.
            httpRequestManger().reportRisk(first, second, third, fourth)
        }, {
        }, {
        })
    }


}
