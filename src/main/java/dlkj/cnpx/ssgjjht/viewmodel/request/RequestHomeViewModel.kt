/*
 * Sends home-screen network requests through the base view model's request helper. Each result
 * goes to this class's LiveData holders, to the shared view model, or into SpHelper preferences.
 * Most success callbacks reshape the response before publishing it: they add up task rewards,
 * merge per-user prize counts, or stamp caller values onto the response object. Failure callbacks
 * log the error, and some also publish null. Calls chain: a successful reportAdReward calls
 * getWxTaskNew, and getWxTaskNew calls getAlipaySignTask on both success and failure. Getters hand
 * out the mutable holders themselves, so callers and observers share one instance.
 */
package dlkj.cnpx.ssgjjht.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CollectionUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.network.state.ListDataUiState
import dlkj.cnpx.ssgjjht.app.sharedViewModel
import dlkj.cnpx.ssgjjht.app.util.DecimalUtils
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.commonfunction.antifraud.RiskConfigManager
import dlkj.cnpx.ssgjjht.data.model.bean.AbTestConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.AdRewardResponse
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWelfareBean
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWelfareConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWithdrawBean
import dlkj.cnpx.ssgjjht.data.model.bean.AutAnswerConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.CheckInResp
import dlkj.cnpx.ssgjjht.data.model.bean.CompleteWxTaskBean
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.data.model.bean.EverydayWithdrawBean
import dlkj.cnpx.ssgjjht.data.model.bean.EverydayWithdrawStatus
import dlkj.cnpx.ssgjjht.data.model.bean.InterestAnswerQuestionBean
import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.PlayerConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoConfig
import dlkj.cnpx.ssgjjht.data.model.bean.VideoReportResponse
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerExtractConfig
import dlkj.cnpx.ssgjjht.data.model.bean.UserPrizeNum
import dlkj.cnpx.ssgjjht.data.repository.request.httpRequestManger
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.home.play.entity.HomeVideoEntity
import dlkj.cnpx.ssgjjht.home.play.entity.LotteryResponseEntity
import dlkj.cnpx.ssgjjht.home.play.entity.UserCashInfo
import app.utils.ChannelFlags
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * Holds one LiveData per response type, so a screen observes only the holders for the requests it
 * triggers.
 */
class RequestHomeViewModel : BaseViewModel() {
    private var answerInterval = SpHelper.getInt(StringDecoder.decode("", ""), 1)
    private var homeVideoData = MutableLiveData<ListDataUiState<HomeVideoEntity.RespData>>()
    private var userCashInfoData = MutableLiveData<UserCashInfo>()
    private var answerWelfareData = MutableLiveData<AnswerWelfareBean>()
    private var answerWithdrawData = MutableLiveData<AnswerWithdrawBean>()
    private var adRewardData = MutableLiveData<AdRewardResponse>()
    private var lotteryData = MutableLiveData<LotteryResponseEntity>()
    private var everydayWithdrawListData = MutableLiveData<ArrayList<EverydayWithdrawBean>>()
    private var everydayWithdrawStatusData = MutableLiveData<EverydayWithdrawStatus>()
    private var completeWxTaskData = MutableLiveData<CompleteWxTaskBean>()
    private var checkInData1 = MutableLiveData<CheckInResp>()
    private var checkInData2 = MutableLiveData<CheckInResp>()
    private var checkInData3 = MutableLiveData<CheckInResp>()
    private var checkInData4 = MutableLiveData<CheckInResp>()
    private var shortVideoConfigData = MutableLiveData<ShortVideoConfig>()
    private var videoReportData = MutableLiveData<VideoReportResponse>()
    private var videoReportData2 = MutableLiveData<VideoReportResponse>()
    private val newPeopleRewardData = MutableLiveData<NewPeopleRewardBean>()
    private val answerWelfareConfigData = MutableLiveData<AnswerWelfareConfigBean>()
    private val interestAnswerData = MutableLiveData<InterestAnswerQuestionBean>()
    private val flagData = MutableLiveData<Boolean>()
    private val autAnswerConfigData = MutableLiveData<AutAnswerConfigBean>()
    private val playerConfigData = MutableLiveData<PlayerConfigBean>()
    private val abTestConfigData = MutableLiveData<AbTestConfigBean>()

    /**
     * Fetches A/B test runs and stores them in preferences as a JSON list of small maps, one per
     * usable run, then asks AppHolder to refresh user properties.
     */
    fun getAbTestConfig(scene: String) {
        YLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", "")+scene)
        request({
            httpRequestManger().getAbTestConfig("") }, { response ->
            getAbTestConfigData().value = response
            val items = response.items
            // With null or empty items, the stored JSON is left as it was and setSSUserProperties
            // is not called; only the failure path resets the stored value.
            if (items == null || items.isEmpty()) {
                return@request
            }

            val listOfMaps= mutableListOf<Map<String, String>>()
            for (i in items.indices) {
                // 拿到每个子项的 run
                val run = items[i]
                val customParams = run.customParams
                // Runs without custom params add no map, so listOfMaps can hold fewer entries than
                // items.
                if (customParams.isNullOrEmpty()) {
                    continue
                }
                val map = mutableMapOf<String, String>()
                // Only the first custom param is read. Its key is compared with MapHelper's city
                // code using Kotlin's nullable String.equals, which returns true when both sides
                // are null.
                if (run.customParams?.get(0)?.paramKey.equals(MapHelper.getInstanceLazy().getCityCode())){
                    // The !! here requires paramData to be non-null for the first param, and
                    // throws otherwise.
                    val abTest= run.customParams?.get(0)?.paramData!!
                    val testingId= run.testingId
                    // For a run whose key matches the city code, this check picks between two
                    // boolean and string preference writes. Both outcomes then add the same two
                    // map entries: the testing id and the param data.
                    if (abTest != StringDecoder.decode("", "") && ChannelFlags.hasCachedData()) {
                        SpHelper.putBoolean(StringDecoder.decode("", ""), false)
                        SpHelper.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        YLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }else{
                        SpHelper.putBoolean(StringDecoder.decode("", ""), true)
                        SpHelper.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        YLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                    map.put(StringDecoder.decode("", ""), testingId.toString())
                    map.put(StringDecoder.decode("", ""), abTest)
                }else{
                    val abTest= run.customParams?.get(0)?.paramData!!
                    val testingId= run.testingId
                    map.put(StringDecoder.decode("", ""), testingId.toString())
                    map.put(StringDecoder.decode("", ""), abTest.toString())
                }
                // Every run that reaches this point adds exactly one map, whichever branch built
                // it.
                listOfMaps.add(map)


            }

            YLog.d(StringDecoder.decode("", ""),StringDecoder.decode("", "")+listOfMaps.toJson())
            // Each successful call overwrites the whole stored list rather than appending to it.
            SpHelper.putString(StringDecoder.decode("", ""), listOfMaps.toJson().toString())
            AppHolder.getInstance().setSSUserProperties()

        }, {
            // On failure the stored value is reset and the LiveData is cleared to null, so
            // observers of getAbTestConfigData must handle null.
            SpHelper.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            getAbTestConfigData().value= null
            AppHolder.getInstance().setSSUserProperties()

            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")+it.message)
        }, false)
    }

    fun getAlipaySignTask() {
        request({
            httpRequestManger().getAlipaySignTask()
        }, { response ->
            YLog.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + response
            )
            // The flag is true only when exitPSwitch is on and the reward has not been received.
            // For example, exitPSwitch=true with isReceived=false gives true; any other
            // combination gives false.
            if (!response.exitPSwitch || response.isReceived) {
                SpHelper.putBoolean(StringDecoder.decode("", ""), false)
            }
            else {
                SpHelper.putBoolean(StringDecoder.decode("", ""), true)
            }

            SpHelper.putBoolean(
                StringDecoder.decode("", ""),
                response.activitySwitch
            )

            // Takes the first daily entry not yet received. If there is none, the three
            // preferences below keep their earlier values.
            response.dailyDetails?.firstOrNull {
                !it.isReceived
            }?.let {
                // Stores the copywriting joined with the money as formatted by DecimalUtils.
                SpHelper.putString(
                    StringDecoder.decode("", ""),
                    "${it.showCopywriting}${DecimalUtils.format(it.showMoney.toString())}"
                )
                SpHelper.putString(StringDecoder.decode("", ""), it.showCopywriting)
                SpHelper.putDouble(StringDecoder.decode("", ""), it.showMoney)

                // rewardType 3 stores one decoded value; every other reward type stores the other.
                if (it.rewardType != 3) {
                    SpHelper.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    SpHelper.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            }

            // Published after all preference writes, so observers that read SpHelper in response
            // see the new values.
            sharedViewModel().alipaySignLiveData().value = response

        }, {
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        }, true)
    }

    fun getAnswerWelfareConfigData(): MutableLiveData<AnswerWelfareConfigBean> = answerWelfareConfigData

    fun getAnswerWithdrawData(): MutableLiveData<AnswerWithdrawBean> = answerWithdrawData

    fun getAnswerWithdrawConfig(onlyRequestUser: Boolean) {
        // Sends no request at all while this stored boolean is false.
        if (!SpHelper.getBoolean(StringDecoder.decode("", ""))) {
            return
        }
        request({
            httpRequestManger().getAnswerWithdrawConfig()
        }, { response ->
            YLog.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + response
            )
            // In user-only mode the raw response is published and the merging and preference
            // writes below are skipped.
            if (onlyRequestUser) {
                getAnswerWithdrawData().value = response
                return@request
            }
            // Both lists fall back to empty so the merge loops below need no null checks.
            val data: List<AnswerExtractConfig> = response.answerExtractConfig ?: mutableListOf()
            val userPrizeNums: List<UserPrizeNum> = response.userPrizeNum ?: arrayListOf()
            if (CollectionUtils.isNotEmpty(userPrizeNums)) {
                // Nested loop that copies each user prize count onto every config with the same
                // id. For example, userPrizeNum{id=5, num=2} sets userHasReceived=2 on all configs
                // with prizeConfigId 5. The configs are changed in place, so the published
                // response already carries these counts.
                userPrizeNums.forEach { userPrizeNum ->
                    data.forEach { config ->
                        if (config.prizeConfigId == userPrizeNum.id) {
                            config.userHasReceived = userPrizeNum.num
                        }
                    }
                }
            }
            // Interval and reward-list preferences are written only when the first-100-levels
            // reward list is non-empty.
            if (response.answerExtractTemplat?.first100LevelsReward?.isNotEmpty() == true) {
                val first100LevelsReward = response.answerExtractTemplat?.first100LevelsReward
                // A null, zero or negative lottery interval is stored as 10. For example, 0
                // becomes 10 and 7 stays 7.
                if ((response.answerExtractTemplat?.lotteryIntervalAnswer ?: 0) <= 0) {
                    SpHelper.put(StringDecoder.decode("", ""), 10)
                } else {
                    SpHelper.put(StringDecoder.decode("", ""), response.answerExtractTemplat?.lotteryIntervalAnswer)
                }
                SpHelper.putList(StringDecoder.decode("", ""), first100LevelsReward)
            }
            getAnswerWithdrawData().value = response

            // Stored on every full-mode success, whatever the template contains.
            SpHelper.put(StringDecoder.decode("", ""), response.userAnswerRewardNum)

            if (response.answerExtractTemplat?.answersDoubleInterval != 0) {
                SpHelper.put(StringDecoder.decode("", ""), response.answerExtractTemplat?.answersDoubleInterval)
            }
            // The user's answer total also goes to the shared view model, for observers outside
            // this view model.
            sharedViewModel().userTotalAnswerLiveData().value = response.userTotalAnswer
        }, {
            YLog.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + it.message
            )
        })
    }

    fun getAdRewardData(): MutableLiveData<AdRewardResponse> = adRewardData

    fun getAbTestConfigData(): MutableLiveData<AbTestConfigBean> = abTestConfigData

    fun getUserCashInfoData(): MutableLiveData<UserCashInfo> = userCashInfoData

    fun getVideoReportData(): MutableLiveData<VideoReportResponse> = videoReportData

    fun getWxTaskNew() {
        request({
            httpRequestManger().getWxTaskNew()
        }, { response ->
            YLog.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + response
            )

            // count collects rewards that can be claimed now, count2 rewards still pending, and
            // hasNoReceiveCount the number of claimable items.
            var hasReceive = false
            var count = 0.0 //可领余额
            var count2 = 0.0 //不可领余额
            var hasNoReceiveCount = 0
            // 汇总已完成未领取与未完成任务的奖励
            response.tasks?.forEach { tasksBean ->
                if (tasksBean.open){
                    // Only open task groups are counted, and received items are skipped. For
                    // example, 0.3 at progress 5/5 plus 0.2 at progress 2/5 give noReceiveNum 0.3,
                    // noCompleteNum 0.2, noReceiveCount 1 and hasNoReceive true.
                    tasksBean.items.forEach { itemsBean ->
                        if (!itemsBean.received) {
                            if (itemsBean.taskProgress >= itemsBean.totalTaskNum) {
                                count += itemsBean.rewardMoney
                                hasNoReceiveCount += 1
                                hasReceive = true
                            } else {
                                count2 += itemsBean.rewardMoney
                            }
                        }
                    }
                }
            }
            // The totals are written onto the response before it is published, so observers read
            // them from the response object.
            response.hasNoReceive = hasReceive
            response.noReceiveNum = count
            response.noCompleteNum = count2
            response.noReceiveCount = hasNoReceiveCount

            SpHelper.put(
                StringDecoder.decode("", ""),
                response.isNewUserGuidance
            )
            sharedViewModel().wxTaskLiveData().value = response
            // The Alipay sign task is requested after every outcome of this call. The failure path
            // first publishes null to the shared holder.
            getAlipaySignTask()
        }, {
            sharedViewModel().wxTaskLiveData().value = null
            getAlipaySignTask()
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        })
    }

    fun reportUserAnswerData(
        answerResults: Int,
        cashReward: Double,
        awardType: Int,
        answerTime: Long,
        isGuideGesture: Int,
        isRedPacket: Int,
        answerId: Long,
        sceneType: Int,
        doubleReward: Int = 0
    ) {
        // awardType is not sent to the server. It is stamped onto the response at the step below
        // so observers can tell which award the cash update belongs to.
        request(
            {
                httpRequestManger().reportUserAnswerData(
                    answerResults,
                    cashReward,
                    answerTime,
                    isGuideGesture,
                    isRedPacket,
                    answerId,
                    sceneType,
                    doubleReward
                )
            },
            {
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.userHaveCashNum)
                SpHelper.putDouble(StringDecoder.decode("", ""), it.addCash)
                SpHelper.putDouble(StringDecoder.decode("", ""), it.doublePrizeMinCashNum)
                it.awardType = awardType
                getUserCashInfoData().value = it
                // The answer progress from the server replaces the stored value on every report.
                SpHelper.put(StringDecoder.decode("", ""), it.answerProgress)
                // Any risk punishment records in the response are passed to RiskConfigManager,
                // with true as the second argument.
                RiskConfigManager.getInstance().handlePunishRecords(it.riskPunishRecord, true)

                // Only scene type 2 sets both shared flag holders to true.
                if (sceneType == 2) {
                    sharedViewModel().unpeekFlagLiveData().value=true
                    sharedViewModel().flagLiveData().value=true
                }
            },
            {
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
                // Failure publishes null to the cash-info holder and shows the error code followed
                // directly by the message in a toast.
                getUserCashInfoData().value = null
                ToastUtils.showShort("${it.errCode}" + it.message)
            }
        )
    }

    /**
     * bean may be null; then nothing is known about the placement, and adPlace is stored as 0.
     */
    fun reportAdReward(bean: EcpmBean? = null, scene: Int) {
        request({
            httpRequestManger().reportAdReward(bean)
        }, {
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.yuanBao)
            // 签到奖励的广告位
            if (bean?.adPlacement == 106) {
                it.isCheckIn = true
            }
            // The reward response is tagged with the ad placement and the caller's scene before it
            // is published.
            it.adPlace = bean?.adPlacement ?: 0
            it.scene = scene
            getAdRewardData().value = it
            // After a successful reward report the WeChat task list is refreshed, which also
            // refreshes the Alipay sign task. Failures refresh nothing.
            getWxTaskNew()
        }, { error ->
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.message)
        })
    }

    fun shortVideo2Report(
        cashReward: Double,
        yuanBao: Int,
        sceneType: Int,
        userYuanBao:Int,
        isShowAnima:Boolean=false
    ) {
        request({
            // Scene types above 3 are sent to the server as 3. The response still keeps the
            // caller's original value, so a sceneType of 5 reaches the server as 3 but is stored
            // as 5.
            if (sceneType>3){
                httpRequestManger().shortVideo2Report(cashReward, yuanBao, 3)
            }else{
                httpRequestManger().shortVideo2Report(cashReward, yuanBao, sceneType)
            }
        }, {
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it)
            it.sceneType=sceneType
            // The new total is computed locally rather than read from the server. For example,
            // userYuanBao 100 plus yuanBao 20 gives 120.
            it.userHaveYuanbao=userYuanBao+yuanBao
            it.isShowAnima=isShowAnima
            SpHelper.put(StringDecoder.decode("", ""), it.answerProgress)
            SpHelper.putDouble(StringDecoder.decode("", ""), it.addCash)
            getVideoReportData().value = it
        }, { error ->
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.message)
        })
    }

    /**
     * Fetches the answer-welfare config and publishes it unchanged; failures are only logged.
     */
    fun getAnswerWelfareNewConfig() {
        request({
            httpRequestManger().getAnswerWelfareNewConfig()
        }, {
            getAnswerWelfareConfigData().value = it
        }, {
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + it.message)
        })
    }

}
