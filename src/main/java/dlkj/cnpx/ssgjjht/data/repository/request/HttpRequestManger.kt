/*
 * Gathers the app's network calls behind one singleton, HttpRequestManger, so view models can make
 * suspend calls without reaching the service directly. Some members call an endpoint on apiService
 * or getApiService() themselves, some first switching to an IO dispatcher and some running the
 * call inside a coroutineScope with async. Other members forward to same-named request functions
 * declared at package level. The object holds no fields, and exceptions from the service reach the
 * caller. Three top-level accessor functions return the same object.
 */
package dlkj.cnpx.ssgjjht.data.repository.request

import dlkj.cnpx.ssgjjht.app.network.apiService
import dlkj.cnpx.ssgjjht.app.network.getApiService
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportBean
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayVipSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.CheckInResp
import dlkj.cnpx.ssgjjht.data.model.bean.CommonUserInfo
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmAvgBean
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoWatchRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object HttpRequestManger {

    /**
     * Runs the doubled daily-cash request on Dispatchers.IO and restores the caller's dispatcher
     * when the ApiResponse returns. An exception thrown by the service call propagates out of
     * withContext to the caller.
     */
    suspend fun alipaySignDouble(id: Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashDouble(id)
            }
        }
    }
    /**
     * Dispatches to IO the same way as alipaySignDouble but calls the V2 endpoint, passing id
     * through without checks.
     */
    suspend fun alipaySignDoubleV2(id: Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashDoubleV2(id)
            }
        }
    }

    /**
     * Passes id, attachAmount and doubleReward to the service by position. Swapping the two Int
     * amounts would still compile but would send the wrong values.
     */
    suspend fun alipaySignNew(id: Int,attachAmount:Int,doubleReward:Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashNew(id,attachAmount,doubleReward)
            }
        }
    }
    /**
     * Keeps the same argument order and IO dispatch as alipaySignNew but targets the V2 endpoint.
     */
    suspend fun alipaySignNewV2(id: Int,attachAmount:Int,doubleReward:Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                getApiService().receiveDailyCashV2(id,attachAmount,doubleReward)
            }
        }
    }

    /**
     * 获取短剧榜单
     */
    suspend fun getTotalPlayRank(
        pageNum: Int,
        pageSize: Int,
        groupId: Int
    ): ApiResponse<ShortVideoListBean> {
        // async starts the request as a child of this scope and await suspends at once, so the
        // call runs in sequence. If the request throws, coroutineScope cancels the child and
        // rethrows the exception to the caller.
        return coroutineScope {
            val answerConfig = async {
                apiService.getTotalPlayRank(pageNum, pageSize, groupId)
            }
            answerConfig.await()
        }
    }

    /**
     * 创建订单
     */
    suspend fun getTradeAppPay(
        goodsType: Int,
        payType: Int,
        cardId: Int,
        goodsId: Int,
        unlockVideoType: Int,
        activateDiscounts: Int
    ): ApiResponse<AlipayVipSignBean> {
        // The six Int arguments reach requestTradeAppPay by position, so their order here must
        // match the service signature exactly.
        return coroutineScope {
            val answerConfig = async {
                apiService.requestTradeAppPay(
                    goodsType,
                    payType,
                    cardId,
                    goodsId,
                    unlockVideoType,
                    activateDiscounts
                )
            }
            answerConfig.await()
        }
    }

    /**
     * 获取我的-个人账户信息
     */
    suspend fun getUserAccountInfo(): ApiResponse<CommonUserInfo> {
        // Uses the same child-coroutine pattern as getTotalPlayRank, awaited inline without naming
        // the Deferred.
        return coroutineScope {
            async {
                apiService.getUserInfo()
            }.await()
        }
    }

    /**
     * 获取我的-追剧记录（第1页，50条）
     */
    suspend fun getUserChaseDrama(): ApiResponse<ShortVideoWatchRecordBean> {
        return coroutineScope {
            val answerConfig = async {
                apiService.getUserChaseDramaRecords(1, 50)
            }
            answerConfig.await()
        }
    }

    /**
     * 获取用户平均eCPM
     */
    suspend fun getUserEcpmAvg(): ApiResponse<EcpmAvgBean> {
        return coroutineScope {
            async {
                apiService.getUserEcpmAverage()
            }.await()
        }
    }

    // The view models reach the package's request functions through the manager
    suspend fun getCommonBeforeConfig() = dlkj.cnpx.ssgjjht.data.repository.request.getCommonBeforeConfig()
    /**
     * Each forward names the package-level function by its full path. Inside the object, an
     * unqualified getTabConfig() would resolve to this member and call itself endlessly.
     */
    suspend fun getTabConfig() = dlkj.cnpx.ssgjjht.data.repository.request.getTabConfig()
    suspend fun getRiskConfig() = dlkj.cnpx.ssgjjht.data.repository.request.getRiskConfig()
    suspend fun getRtaInfo() = dlkj.cnpx.ssgjjht.data.repository.request.getRtaInfo()
    suspend fun getNewcomerProcessConfig() = dlkj.cnpx.ssgjjht.data.repository.request.getNewcomerProcessConfig()
    suspend fun getNoticeConfig() = dlkj.cnpx.ssgjjht.data.repository.request.getNoticeConfig()
    suspend fun updateUserData() = dlkj.cnpx.ssgjjht.data.repository.request.updateUserData()
    suspend fun submitUserAppInfo(appInfo: String) = dlkj.cnpx.ssgjjht.data.repository.request.submitUserAppInfo(appInfo)
    suspend fun submitAlipayTradeStatus(status: Int) = dlkj.cnpx.ssgjjht.data.repository.request.submitAlipayTradeStatus(status)
    suspend fun getSdkCirclePaySign(cardId: Int, signType: Int, activateDiscounts: Int) =
        dlkj.cnpx.ssgjjht.data.repository.request.getSdkCirclePaySign(cardId, signType, activateDiscounts)
    suspend fun getAlipaySignStatus() = dlkj.cnpx.ssgjjht.data.repository.request.getAlipaySignStatus()
    suspend fun getAlipaySignTask() = dlkj.cnpx.ssgjjht.data.repository.request.getAlipaySignTask()
    suspend fun getWxTaskNew() = dlkj.cnpx.ssgjjht.data.repository.request.getWxTaskNew()
    suspend fun getAnswerWelfareNewConfig() = dlkj.cnpx.ssgjjht.data.repository.request.getAnswerWelfareNewConfig()
    /**
     * These two forwards call package functions whose names differ from the member names, so they
     * need no qualification.
     */
    suspend fun getAnswerWithdrawConfig() = fetchAnswerWithdrawConfig()
    suspend fun getAbTestConfig(paramKey: String) = getAbTestConfigAnswerConfig(paramKey)
    suspend fun getExtractRecord(pageNum: Int, pageSize: Int) = dlkj.cnpx.ssgjjht.data.repository.request.getExtractRecord(pageNum, pageSize)
    suspend fun userWithdrawal(amount: Double, type: Int, payType: Int, attachAmount: Int, configId: Int) =
        dlkj.cnpx.ssgjjht.data.repository.request.userWithdrawal(amount, type, payType, attachAmount, configId)
    /**
     * bean!! throws NullPointerException on a null bean before any request is made, so callers
     * must pass a value despite the nullable parameter type.
     */
    suspend fun reportAdReward(bean: EcpmBean?) = dlkj.cnpx.ssgjjht.data.repository.request.reportAdReward(bean!!)
    // Their endpoints take no cash amount: the view models' cashReward is not sent
    suspend fun reportUserAnswerData(
        answerResults: Int, cashReward: Double, answerTime: Long, isGuideGesture: Int, isRedPacket: Int,
        answerId: Long, sceneType: Int, doubleReward: Int
    ) = dlkj.cnpx.ssgjjht.data.repository.request.reportUserAnswerData(
        answerResults, answerTime, isGuideGesture, isRedPacket, answerId, sceneType, doubleReward
    )
    suspend fun shortVideo2Report(cashReward: Double, yuanBao: Int, sceneType: Int) =
        dlkj.cnpx.ssgjjht.data.repository.request.shortVideo2Report(yuanBao, sceneType)

    // Endpoints the view models name directly
    suspend fun getCommonAdConfig() = apiService.getCommonAdConfig()
    /**
     * tabConfig and riskConfig call the service directly, while getTabConfig and getRiskConfig
     * above go through the package-level functions.
     */
    suspend fun tabConfig() = apiService.getTabConfig()
    suspend fun riskConfig() = apiService.getRiskConfig()
    suspend fun rtaInfo() = apiService.getRtaInfo()
    suspend fun residentNoticeConfig() = apiService.getResidentNoticeConfig()
    /**
     * getWidgetRequest and getDeskWidgetConfig both call getDesktopPendantConfig, so they send the
     * same request and return the same response type.
     */
    suspend fun getWidgetRequest() = apiService.getDesktopPendantConfig()
    suspend fun getDeskWidgetConfig() = apiService.getDesktopPendantConfig()
    suspend fun getReceiveNewPeopleRewardStatus() = apiService.getNewUserCashRewardStatus()
    suspend fun getVipPriceConfig() = apiService.getPayVipConfig()
    suspend fun getActivityRule(ruleType: String) = apiService.getActivityRuleConfig(ruleType)
    suspend fun getAliAccountStatus() = apiService.getAliAccountStatus()
    suspend fun getAliSign() = apiService.getAliSignature()
    /**
     * Builds a request object and calls it through its invoke operator instead of calling
     * apiService directly.
     */
    suspend fun addAliAccount(aliUserId: String) = AddAliAccountRequest(aliUserId)()
    suspend fun submitUserInfo(zipEncryptData: String) = apiService.submitUserAppInfo(zipEncryptData)
    /**
     * Passes the four Int values by position, so type and minute must not be swapped with the two
     * config ids.
     */
    suspend fun reportRisk(type: Int, minute: Int, rickConfigId: Int, rickRuleId: Int) =
        apiService.reportRisk(type, minute, rickConfigId, rickRuleId)
    suspend fun reportBehavior(type: Int, value1: String, value2: String, value3: String, lcuid: String, lcuidTime: Long) =
        apiService.reportCriticalBehavior(type, value1, value2, value3, lcuid, lcuidTime)
    /**
     * Each ad report builds its own request object around the AdReportBean and invokes it at once.
     * adShowToBackReport also carries watchDuration.
     */
    suspend fun adShowReport(bean: AdReportBean) = AdShowReportRequest(bean)()
    suspend fun adCloseReport(bean: AdReportBean) = AdCloseReportRequest(bean)()
    suspend fun adShowToBackReport(bean: AdReportBean, watchDuration: Int) = AdShowToBackReportRequest(bean, watchDuration)()
    /**
     * Calls getTradeAppPay with the same arguments in the same order, so it sends the same
     * order-creation request.
     */
    suspend fun getTradeAppPayResult(
        goodsType: Int, payType: Int, cardId: Int, goodsId: Int, unlockVideoType: Int, activateDiscounts: Int
    ) = getTradeAppPay(goodsType, payType, cardId, goodsId, unlockVideoType, activateDiscounts)
}

/**
 * Returns the singleton itself. httpRequestManger, getHttpRequestManger and requestManager all
 * hand back this one HttpRequestManger object.
 */
fun httpRequestManger() = HttpRequestManger

fun getHttpRequestManger() = HttpRequestManger

fun requestManager() = HttpRequestManger
