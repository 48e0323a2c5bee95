/*
 * Declares the app's HTTP contract for Retrofit, which builds the implementation at runtime from
 * these annotations, and each suspend method maps to exactly one request. Most methods are GETs
 * whose arguments become URL query parameters, and their reply is parsed into ApiResponse wrapping
 * a bean type. The weather call is the only one that posts a caller-built body and returns
 * WeatherApiResponse. Paths without a leading slash resolve under the base URL's path, while paths
 * with one resolve from the host root. The interface keeps no state and enforces no order between
 * related calls, such as a status read followed by a reward claim.
 */
package dlkj.cnpx.ssgjjht.app.network

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.CurrentWeatherBean
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskConfigBean
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigBean
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigResp
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.AbTestConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ActivityRuleBean
import dlkj.cnpx.ssgjjht.data.model.bean.AdMaterialInfo
import dlkj.cnpx.ssgjjht.data.model.bean.AdReportResponse
import dlkj.cnpx.ssgjjht.data.model.bean.AdRewardResponse
import dlkj.cnpx.ssgjjht.data.model.bean.AddTaskProgressBean
import dlkj.cnpx.ssgjjht.data.model.bean.AddWithdrawlTaskProgressBean
import dlkj.cnpx.ssgjjht.data.model.bean.AliAccountBean
import dlkj.cnpx.ssgjjht.data.model.bean.AliSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayBindingRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayBindingRewardNumBean
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayBindingTaskBean
import dlkj.cnpx.ssgjjht.data.model.bean.AlipaySignBean
import dlkj.cnpx.ssgjjht.data.model.bean.AlipaySignStatusBean
import dlkj.cnpx.ssgjjht.data.model.bean.AlipayVipSignBean
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWelfareBean
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWelfareConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.AnswerWithdrawBean
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.AutAnswerConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.BigWheelDrawFeedbackDataBean
import dlkj.cnpx.ssgjjht.data.model.bean.CheckInResp
import dlkj.cnpx.ssgjjht.data.model.bean.CoinRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.CommonUserInfo
import dlkj.cnpx.ssgjjht.data.model.bean.CommonWithdrawlLimitNumberBean
import dlkj.cnpx.ssgjjht.data.model.bean.CommonWithdrawlUserDataBean
import dlkj.cnpx.ssgjjht.data.model.bean.CompleteWxTaskBean
import dlkj.cnpx.ssgjjht.data.model.bean.ConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.EcpmAvgBean
import dlkj.cnpx.ssgjjht.data.model.bean.EverydayWithdrawDirtyData
import dlkj.cnpx.ssgjjht.data.model.bean.EverydayWithdrawStatus
import dlkj.cnpx.ssgjjht.data.model.bean.ExtractBean
import dlkj.cnpx.ssgjjht.data.model.bean.FlopBean
import dlkj.cnpx.ssgjjht.data.model.bean.IngotsWithdrawBean
import dlkj.cnpx.ssgjjht.data.model.bean.InterestAnswerQuestionBean
import dlkj.cnpx.ssgjjht.data.model.bean.LimitedTimeTaskBean
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryPhoneAddressBean
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryPhoneResultBean
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryPhoneStatusBean
import dlkj.cnpx.ssgjjht.data.model.bean.LotteryResultBean
import dlkj.cnpx.ssgjjht.data.model.bean.LowGiftYuanBaoBean
import dlkj.cnpx.ssgjjht.data.model.bean.MineWithdrawBean
import dlkj.cnpx.ssgjjht.data.model.bean.NewPeopleRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.NewUserRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.NewcomerProcessConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.OneWithdrawlResultBean
import dlkj.cnpx.ssgjjht.data.model.bean.OneWithdrawlStatusBean
import dlkj.cnpx.ssgjjht.data.model.bean.PlayerConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.RankingBean
import dlkj.cnpx.ssgjjht.data.model.bean.ReceiveWxBean
import dlkj.cnpx.ssgjjht.data.model.bean.RecommedStartVideoConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.RtaBean
import dlkj.cnpx.ssgjjht.data.model.bean.SearchPageConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.SearchShortVideoResultBean
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedCashRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedInfoBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedOtherTaskInfoBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedWithdrawlRewardBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRedWithdrawlTaskBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShakeRewardRecordBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortPlayConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoBannerListBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoClassfiyDirectoryBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoConfig
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoListBean
import dlkj.cnpx.ssgjjht.data.model.bean.ShortVideoWatchRecordBean
import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig
import dlkj.cnpx.ssgjjht.data.model.bean.TaskConfigNewConfig
import dlkj.cnpx.ssgjjht.data.model.bean.TaskReceiveBean
import dlkj.cnpx.ssgjjht.data.model.bean.TaskReportBean
import dlkj.cnpx.ssgjjht.data.model.bean.TurntableRedEnvelopeTaskStatusDataBean
import dlkj.cnpx.ssgjjht.data.model.bean.UpdateBean
import dlkj.cnpx.ssgjjht.data.model.bean.UserInfo
import dlkj.cnpx.ssgjjht.data.model.bean.UserLoginInfo
import dlkj.cnpx.ssgjjht.data.model.bean.UserWithdrawalResponse
import dlkj.cnpx.ssgjjht.data.model.bean.VideoReportResponse
import dlkj.cnpx.ssgjjht.data.model.bean.VipPriceConfigItemBean
import dlkj.cnpx.ssgjjht.data.model.bean.WeatherApiResponse
import dlkj.cnpx.ssgjjht.data.model.bean.WifiLotteResultBean
import dlkj.cnpx.ssgjjht.data.model.bean.WithdrawHelpConfig
import dlkj.cnpx.ssgjjht.data.model.bean.WithdrawlConditionBean
import dlkj.cnpx.ssgjjht.data.model.bean.WithdrawlRandowResultBean
import dlkj.cnpx.ssgjjht.data.model.bean.WxAndTaskBean
import dlkj.cnpx.ssgjjht.data.model.bean.WxTaskNewBean
import dlkj.cnpx.ssgjjht.data.model.bean.commonBeforeConfigBean
import dlkj.cnpx.ssgjjht.home.play.entity.HomeVideoEntity.RespData
import dlkj.cnpx.ssgjjht.home.play.entity.LotteryResponseEntity
import dlkj.cnpx.ssgjjht.home.play.entity.UserCashInfo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A Retrofit instance's create call turns this interface into a client. Each call suspends until
 * its reply arrives and is decoded by whichever converter that instance was built with. Because
 * the return types are plain bodies rather than Response, a non-2xx status surfaces as an
 * HttpException and a transport failure as an IOException, so neither is delivered inside
 * ApiResponse.
 */
interface EarnApiService {

    // 获取用户信息
    @GET("yoyo-earn/account/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<CommonUserInfo>

    /**
     * Sends four Ints as query parameters whose keys are spelled rickConfigId and rickRuleId. The
     * server matches on the annotation text, not the Kotlin parameter name, so renaming a
     * parameter leaves the request unchanged, while editing the string changes it. The reply's
     * data part is typed Any, so no bean is bound to it.
     */
    @GET("yoyo-earn/report/reportRisk")
    suspend fun reportRisk(
        @Query("type") type: Int,
        @Query("minute") minute: Int,
        @Query("rickConfigId") rickConfigId: Int,
        @Query("rickRuleId") rickRuleId: Int,
    ): ApiResponse<Any>

    // 获取公共前置配置
    @GET("yoyo-earn/config/getCommonBeforeConfig")
    suspend fun getCommonBeforeConfig(): ApiResponse<commonBeforeConfigBean>

    //获取提现记录
    @GET("yoyo-earn/account/getExtractRecord")
    suspend fun getExtractRecords(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ExtractBean>

    // 获取广告配置信息
    @GET("yoyo-earn/config/getCommonAdConfig")
    suspend fun getCommonAdConfig(): ApiResponse<ConfigBean>

    // 获取播放器配置信息
    @GET("yoyo-earn/config/getPlayerConfig")
    suspend fun getPlayerConfig(): ApiResponse<PlayerConfigBean>

    // 获取新手流程配置信息
    @GET("yoyo-earn/config/getNewcomerProcessConfig")
    suspend fun getNewcomerProcessConfig(): ApiResponse<NewcomerProcessConfigBean>

    /**
     * Shares its ten query parameters, in the same order and with the same types, with
     * reportAdReward, reportAdClose and reportAdHideBackstage; the last two add fields at the end.
     * ecpm and platformAdId are Strings, so whatever text the caller formats, such as 12.50, is
     * sent verbatim rather than being re-rendered from a number.
     */
    @GET("yoyo-earn/report/adShowReport")
    suspend fun reportAdShow(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String
    ): ApiResponse<AdReportResponse>

    /**
     * Same parameters as reportAdShow, but on a different path and with the reply parsed into
     * AdRewardResponse instead of AdReportResponse. The two calls therefore cannot be swapped
     * without changing how callers read the result.
     */
    @GET("yoyo-earn/report/adReport")
    suspend fun reportAdReward(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String
    ): ApiResponse<AdRewardResponse>

    /**
     * Adds clickNum and exposureDuration after the shared ad fields. exposureDuration is a Long
     * written in plain decimal, so a duration of 15000 goes out as exposureDuration=15000 with no
     * unit attached; the unit is whatever the caller and server have agreed on.
     */
    @GET("yoyo-earn/report/adCloseReport")
    suspend fun reportAdClose(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String,
        @Query("clickNum") clickNum: Int,
        @Query("exposureDuration") exposureDuration: Long
    ): ApiResponse<AdReportResponse>

    /**
     * Ends with watchDuration as an Int, unlike the Long exposureDuration in reportAdClose. A
     * caller holding a Long duration must narrow it before passing it here, and a value above
     * Int.MAX_VALUE would wrap around if narrowed with toInt.
     */
    @GET("yoyo-earn/report/adHideBackstageReport")
    suspend fun reportAdHideBackstage(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String,
        @Query("watchDuration") watchDuration: Int
    ): ApiResponse<AdReportResponse>

    /**
     * The three value slots are plain Strings whose meaning depends on type. Retrofit drops only
     * null query values, and these parameters are non-null Kotlin types, so all six keys are
     * always present in the URL. lcuidTime is written as a decimal Long.
     */
    @GET("yoyo-earn/report/addCriticalBehavior")
    suspend fun reportCriticalBehavior(
        @Query("type") type: Int,
        @Query("value1") value1: String,
        @Query("value2") value2: String,
        @Query("value3") value3: String,
        @Query("lcuid") lcuid: String,
        @Query("lcuidTime") lcuidTime: Long
    ): ApiResponse<Any>

    // 获取常驻通知配置信息
    @GET("yoyo-earn/config/getResidentNoticeConfig")
    suspend fun getResidentNoticeConfig(): ApiResponse<ResidentNoticeConfigBean>

    // 获取Tab配置信息
    @GET("/yoyo-earn/config/getTabConfig")
    suspend fun getTabConfig(): ApiResponse<TabConfig>

    // 获取提现帮助配置信息
    @GET("/yoyo-earn/config/getHelp")
    suspend fun getWithdrawHelpConfig(): ApiResponse<List<WithdrawHelpConfig>>

    // 获取提现配置信息
    @GET("yoyo-earn/config/getExtractConfig")
    suspend fun getExtractConfig(): ApiResponse<MineWithdrawBean>

    // 获取金币提现配置信息
    @GET("yoyo-earn/config/getYuanBaoConfig")
    suspend fun getYuanBaoConfig(): ApiResponse<IngotsWithdrawBean>

    /**
     * Returns the same MineWithdrawBean type as getExtractConfig and getScoreTwoConfig, so code
     * that reads that bean works unchanged with any of the three; only the path differs.
     */
    @GET("yoyo-earn/config/getScoreOneConfig")
    suspend fun getScoreOneConfig(): ApiResponse<MineWithdrawBean>

    /**
     * Parallel to getScoreOneConfig, with the same return type and a different path, so both
     * replies are decoded through the one MineWithdrawBean shape.
     */
    @GET("yoyo-earn/config/getScoreTwoConfig")
    suspend fun getScoreTwoConfig(): ApiResponse<MineWithdrawBean>

    /**
     * The leading slash makes this resolve from the host root, not under any path on the base URL,
     * unlike most endpoints here. Together with getAlipayBindingRewards and
     * getAlipayBindingRewardAmount it forms the alipayBindRewards group, and each of the three
     * returns its own bean.
     */
    @GET("/yoyo-earn/task/alipayBindRewards/getTaskStatus")
    suspend fun getAlipayBindingTaskStatus(): ApiResponse<AlipayBindingTaskBean>

    /**
     * Takes no arguments, so any user identity the server relies on has to come from outside this
     * signature. The reply is decoded into AlipayBindingRewardBean, which differs from the status
     * and amount beans of the same group.
     */
    @GET("/yoyo-earn/task/alipayBindRewards/getRewards")
    suspend fun getAlipayBindingRewards(): ApiResponse<AlipayBindingRewardBean>

    /**
     * A parameterless GET, so calling it twice sends two identical requests. Whether the amount
     * differs between them is decided by the server alone.
     */
    @GET("/yoyo-earn/task/alipayBindRewards/getPrizeDrawAmount")
    suspend fun getAlipayBindingRewardAmount(): ApiResponse<AlipayBindingRewardNumBean>

    //获取答题节福利配置信息
    @GET("yoyo-earn/config/getAnswerRewardConfig")
    suspend fun getAnswerRewardConfig(): ApiResponse<AnswerWelfareConfigBean>

    //获取答题福利信息
    @GET("yoyo-earn/config/getAnswerRewardConfig")
    suspend fun getAnswerWelfareInfo(): ApiResponse<AnswerWelfareBean>

    // 抽奖结果上报
    @GET("yoyo-earn/lottery/report")
    suspend fun reportLotteryResult(
        @Query("id") id: Int,
        @Query("winningAmount") winningAmount: Double,
        @Query("payType") payType: Int
    ): ApiResponse<LotteryResponseEntity>

    //获取提现校验配置
    @GET("yoyo-earn/config/getExtractCheckConfig")
    suspend fun getExtractCheckConfig(): ApiResponse<WithdrawlConditionBean>

    /**
     * 获取短剧启动页配置信息
     * 返回的 'data' 数据类型为 RecommedStartVideoConfigBean
     */
    @GET("yoyo-earn/config/getDramaStartPageConfig")
    suspend fun getDramaStartPageConfig(): ApiResponse<RecommedStartVideoConfigBean>

    //提现
    @GET("yoyo-earn/account/extract")
    suspend fun extractWithdrawal(
        @Query("amount") amount: Double,
        @Query("type") type: Int,
        @Query("payType") payType: Int,
        @Query("attachAmount") attachAmount: Int,
        @Query("configId") configId: Int
    ): ApiResponse<UserWithdrawalResponse>

    /**
     * Retrofit percent-encodes keyWord before appending it, so spaces or Chinese characters can be
     * passed as typed. pageNum and pageSize are the same paging pair used by the record and
     * ranking calls further down.
     */
    @GET("yoyo-earn/shortDrama/shortDramaSearch")
    suspend fun searchShortDrama(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyWord") keyWord: String
    ): ApiResponse<SearchShortVideoResultBean>


    /**
     * 获取客服中心配置信息
     * 返回的 'data' 数据类型为 ServiceConfigBean
     */
    @GET("yoyo-earn/config/getCustomerServiceCenterConfig")
    suspend fun getCustomerServiceConfig(): ApiResponse<ServiceConfigBean>

    /**
     * 发起应用内支付
     */
    @GET("yoyo-earn/router/tradeAppPay")
    suspend fun requestTradeAppPay(
        @Query("goodsType") goodsType: Int,
        @Query("payType") payType: Int,
        @Query("cardId") cardId: Int,
        @Query("goodsId") goodsId: Int,
        @Query("unlockVideoType") unlockVideoType: Int,
        @Query("activateDiscounts") activateDiscounts: Int
    ): ApiResponse<AlipayVipSignBean>

    /**
     * 上报交易状态
     * @param status 交易状态
     */
    @GET("yoyo-earn/router/submitTradeStatus")
    suspend fun submitTradeStatus(
        @Query("status") status: Int
    ): ApiResponse<Any>

    /**
     * 请求sdk周期扣款签约
     * @param cardId 卡片id
     * @param signType 签约类型
     * @param activateDiscounts 是否赠送vip
     */
    @GET("yoyo-earn/router/sdkCirclePaySign")
    suspend fun requestSdkCirclePaySign(
        @Query("cardId") cardId: Int,
        @Query("signType") signType: Int,
        @Query("activateDiscounts") activateDiscounts: Int
    ): ApiResponse<AlipayVipSignBean>

    // 查询支付宝签约状态
    @GET("yoyo-earn/alipay/signStatusQuery")
    suspend fun queryAlipaySignStatus(): ApiResponse<AlipaySignStatusBean>

    // 获取答题提现配置
    @GET("yoyo-earn/config/getAnswerExtractConfig")
    suspend fun getAnswerExtractConfig(): ApiResponse<AnswerWithdrawBean>

    //答题结果上报
    @GET("yoyo-earn/answer/report")
    suspend fun reportAnswerResult(
        @Query("answerResults") answerResults: Int,
        @Query("answerTime") answerTime: Long,
        @Query("isGuideGesture") isGuideGesture: Int,
        @Query("isRedPacket") isRedPacket: Int,
        @Query("answerId") answerId: Long,
        @Query("sceneType") sceneType: Int,
        @Query("doubleReward") doubleReward: Int
    ): ApiResponse<UserCashInfo>

    //答题接口
    @GET("yoyo-earn/answer/report1")
    suspend fun reportAnswerOne(
        @Query("answerLogId") answerLogId: Int,
        @Query("isRevive") isRevive: Int,
        @Query("isDouble") isDouble: Int,
        @Query("watchAd") watchAd: Int
    ): ApiResponse<UserCashInfo>

    // 答题每日排行榜
    @GET("yoyo-earn/answer/dailyRightAnswerRank")
    suspend fun getDailyRightAnswerRank(): ApiResponse<RankingBean>

    // 短视频上报
    @GET("/yoyo-earn/answer/shortVideo1Report")
    suspend fun reportShortVideo1(
        @Query("type") type: Int,
        @Query("yuanBao") yuanBao: Int
    ): ApiResponse<VideoReportResponse>

    /**
     * Takes yuanBao then sceneType, the reverse of reportShortVideo1's type-then-yuanBao order.
     * Because both are Ints, swapped positional arguments still compile but send each value under
     * the wrong key, so named arguments keep the keys matched.
     */
    @GET("/yoyo-earn/answer/shortVideo2Report")
    suspend fun reportShortVideo2(
        @Query("yuanBao") yuanBao: Int,
        @Query("sceneType") sceneType: Int
    ): ApiResponse<VideoReportResponse>

    /**
     * Same signature and reply type as reportShortVideo2, but on a V2 path. Switching between the
     * two is a one-word change at the call site, and any difference in effect lies on the server.
     */
    @GET("/yoyo-earn/answer/shortVideo2ReportV2")
    suspend fun reportShortVideo2V2(
        @Query("yuanBao") yuanBao: Int,
        @Query("sceneType") sceneType: Int
    ): ApiResponse<VideoReportResponse>

    /**
     * Returns to reportShortVideo1's type-then-yuanBao order. Like reportShortVideo1, it uses a
     * leading-slash path that resolves from the host root.
     */
    @GET("/yoyo-earn/answer/shortVideo4Report")
    suspend fun reportShortVideo4(
        @Query("type") type: Int,
        @Query("yuanBao") yuanBao: Int
    ): ApiResponse<VideoReportResponse>

    /**
     * Same parameters as reportShortVideo4, but the path has no leading slash, so it resolves
     * under the base URL's path. The two reach the same server directory only when the base URL
     * has no path of its own; for example, with a base path of api/, only this one keeps the api/
     * segment.
     */
    @GET("yoyo-earn/answer/shortVideo5Report")
    suspend fun reportShortVideo5(
        @Query("type") type: Int,
        @Query("yuanBao") yuanBao: Int
    ): ApiResponse<VideoReportResponse>

    /**
     * Hits the same answer/getFixedVideo path as getFixedVideoList but adds sign, token, uid,
     * testX and timestamp as query parameters, so all of them appear in the URL itself. Nothing
     * here computes sign or formats timestamp; both are sent exactly as passed.
     */
    @GET("yoyo-earn/answer/getFixedVideo")
    suspend fun getFixedVideoListSigned(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sign") sign: String,
        @Query("token") token: String,
        @Query("uid") uid: String,
        @Query("testX") testX: Int,
        @Query("timestamp") timestamp: String
    ): ApiResponse<ArrayList<RespData>>

    /**
     * The paging-only form of the same path. Both forms parse the reply into an ArrayList of
     * RespData, so the server's list must match that shape whichever form is used.
     */
    @GET("yoyo-earn/answer/getFixedVideo")
    suspend fun getFixedVideoList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ArrayList<RespData>>

    /**
     * Mirrors getFixedVideoListSigned on the getRandomVideo path, with the same seven parameters
     * in the same order and the same ArrayList of RespData reply.
     */
    @GET("yoyo-earn/answer/getRandomVideo")
    suspend fun getRandomVideoListSigned(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sign") sign: String,
        @Query("token") token: String,
        @Query("uid") uid: String,
        @Query("testX") testX: Int,
        @Query("timestamp") timestamp: String
    ): ApiResponse<ArrayList<RespData>>

    /**
     * The paging-only form of getRandomVideo, returning the same ArrayList of RespData as the
     * signed form above it.
     */
    @GET("yoyo-earn/answer/getRandomVideo")
    suspend fun getRandomVideoList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ArrayList<RespData>>


    //获取AB测试配置
    @GET("yoyo-earn/config/getTestings")
    suspend fun getAbTestConfig(
        @Query("paramKey") paramKey: String
    ): ApiResponse<AbTestConfigBean>


    //注册接口
    @FormUrlEncoded
    @POST("user/register")
    suspend fun registerUser(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repassword") repassword: String
    ): ApiResponse<Any>


    // 登录接口
    @FormUrlEncoded
    @POST("user/login")
    suspend fun loginUser(
        @Field("username") username: String,
        @Field("password") password: String
    ): ApiResponse<UserInfo>

    /**
     * A parameterless GET with an untyped reply. Nothing beyond the path itself is sent by this
     * signature, and the reply data is typed Any.
     */
    @GET("yoyo-earn/account/updateUser")
    suspend fun updateUser(): ApiResponse<Any>

    // 微信登录
    @GET("yoyo-earn/account/wxLogin")
    suspend fun loginWithWx(@Query("code") code: String): ApiResponse<UserLoginInfo>

    // 微信绑定
    @GET("/yoyo-earn/account/bindWx")
    suspend fun bindWx(@Query("code") code: String): ApiResponse<UserLoginInfo>

    /**
     * Returns the same UserLoginInfo as loginWithWx, bindWx and bindAliPay, so code that stores a
     * login result can take the reply of any of them. This one needs no code or credential
     * argument.
     */
    @GET("/yoyo-earn/account/visitorLogin")
    suspend fun visitorLogin(): ApiResponse<UserLoginInfo>

    // 绑定支付宝
    @GET("/yoyo-earn/account/bindAliPay")
    suspend fun bindAliPay(
        @Query("code") code: String,
        @Query("alipayOpenId") alipayOpenId: String,
        @Query("userId") userId: String
    ): ApiResponse<UserLoginInfo>

    //同步广告素材信息
    @GET("yoyo-earn/account/infoSync")
    suspend fun syncUserInfo(): ApiResponse<AdMaterialInfo>

    /**
     * Has a leading-slash path, unlike the other redPacketShake calls below. This one resolves
     * from the host root while those resolve under the base URL's path.
     */
    @GET("/yoyo-earn/task/redPacketShake/getLog")
    suspend fun getRedPacketShakeLog(): ApiResponse<ShakeRewardRecordBean>

    // 摇红包获取个人信息信息
    @GET("yoyo-earn/task/redPacketShake/info")
    suspend fun getRedPacketShakeInfo(): ApiResponse<ShakeRedInfoBean>

    /**
     * Shares ShakeRedCashRewardBean with sendRedPacketCash and getRedPacketShakeOtherTaskReward,
     * so one result handler can read all three. Neither this call nor sendRedPacketCash passes an
     * amount from the client.
     */
    @GET("yoyo-earn/task/redPacketShake/getReward")
    suspend fun getRedPacketShakeReward(): ApiResponse<ShakeRedCashRewardBean>

    /**
     * A parameterless GET that returns the same reward bean as getRedPacketShakeReward. Nothing in
     * the signature distinguishes a first call from a repeated one, so each repeat sends an
     * identical request.
     */
    @GET("yoyo-earn/task/redPacketShake/sendCash")
    suspend fun sendRedPacketCash(): ApiResponse<ShakeRedCashRewardBean>

    // 摇红包提现任务信息
    @GET("yoyo-earn/task/redPacketShake/extractTaskInfo")
    suspend fun getRedPacketShakeExtractTaskInfo(
        @Query("taskId") taskId: String
    ): ApiResponse<ShakeRedWithdrawlTaskBean>

    // 摇红包提现任务领取奖励
    @GET("yoyo-earn/task/redPacketShake/extractTaskGetReward")
    suspend fun getRedPacketShakeExtractTaskReward(
        @Query("taskId") taskId: Int,
        @Query("payType") payType: Int
    ): ApiResponse<ShakeRedWithdrawlRewardBean>

    // 获取任务配置信息
    @GET("yoyo-earn/config/getTaskConfig")
    suspend fun getTaskConfig(): ApiResponse<TaskReceiveBean>


    // 摇红包其他任务信息
    @GET("yoyo-earn/task/redPacketShake/otherTaskInfo")
    suspend fun getRedPacketShakeOtherTaskInfo(): ApiResponse<ShakeRedOtherTaskInfoBean>

    // 摇红包其他任务领取奖励
    @GET("yoyo-earn/task/redPacketShake/otherTaskGetReward")
    suspend fun getRedPacketShakeOtherTaskReward(
        @Query("taskId") taskId: String
    ): ApiResponse<ShakeRedCashRewardBean>

    // 新人红包
    @GET("yoyo-earn/account/getRewardNewUserCashStatus")
    suspend fun getNewUserCashRewardStatus(): ApiResponse<NewPeopleRewardBean>

    /**
     * type and doubleReward are plain Ints with no range checked here, so any value, for example
     * doubleReward=2, reaches the server unfiltered. The reply reuses NewPeopleRewardBean, the
     * type getNewUserCashRewardStatus returns, so a claim reply can be read by the same code as a
     * status reply.
     */
    @GET("yoyo-earn/reward/newUserCashReward")
    suspend fun claimNewUserCashReward(
        @Query("type") type: Int,
        @Query("doubleReward") doubleReward: Int
    ): ApiResponse<NewPeopleRewardBean>

    /**
     * The V2 path, with the same two Ints and the same NewPeopleRewardBean reply as
     * claimNewUserCashReward. Which of the two is used is left entirely to callers.
     */
    @GET("yoyo-earn/reward/newUserCashRewardV2")
    suspend fun claimNewUserCashRewardV2(
        @Query("type") type: Int,
        @Query("doubleReward") doubleReward: Int
    ): ApiResponse<NewPeopleRewardBean>

    /**
     * A relative path under the base URL, while the neighbouring getShortVideoConfig uses a
     * leading slash. The two return different beans, ShortPlayConfigBean and ShortVideoConfig.
     */
    @GET("yoyo-earn/config/getShortDramaConfig")
    suspend fun getShortDramaConfig(): ApiResponse<ShortPlayConfigBean>

    // 获取短视频配置信息
    @GET("/yoyo-earn/config/getShortVideoConfig")
    suspend fun getShortVideoConfig(): ApiResponse<ShortVideoConfig>

    // 获取短视频分类信息接口
    @GET("yoyo-earn/shortDrama/getShortDramaGroupDirectory")
    suspend fun getShortDramaGroupDirectory(): ApiResponse<ShortVideoClassfiyDirectoryBean>

    //获取配置
    @GET("/yoyo-earn/task/getWxAndTask")
    suspend fun getWxAndTask(): ApiResponse<WxAndTaskBean>


    //获取支付宝账号状态
    @GET("yoyo-earn/account/getAliAccountStaus")
    suspend fun getAliAccountStatus(): ApiResponse<AliAccountBean>

    //添加支付宝用户
    @GET("yoyo-earn/account/addAliAccount")
    suspend fun addAliAccount(@Query("aliUserId") aliUserId: String): ApiResponse<Any>

    //获取支付宝签名
    @GET("yoyo-earn/account/getAliSignature")
    suspend fun getAliSignature(): ApiResponse<AliSignBean>


    //提交建议
    @GET("/yoyo-earn/report/submitSuggestion")
    suspend fun submitSuggestion(
        @Query("experienceEvaluation") experienceEvaluation: Int,
        @Query("problemType") problemType: String,
        @Query("problemDescription") problemDescription: String,
        @Query("contact") contact: String
    ): ApiResponse<Any>


    //查询通用提现配置
    @GET("yoyo-earn/task/generalExtract/config")
    suspend fun getGeneralExtractConfig(): ApiResponse<CommonWithdrawlLimitNumberBean>

    /**
     * Part of the generalExtract group with config and anyExtract. Each of the three calls is
     * independent in this interface, so any ordering between them is up to callers and the server.
     */
    @GET("yoyo-earn/task/generalExtract/accountInfo")
    suspend fun getGeneralExtractAccountInfo(): ApiResponse<CommonWithdrawlUserDataBean>

    /**
     * amount is a Double written with its standard string form, so 0.3 goes out as amount=0.3 and
     * 1.0 as amount=1.0, never as 1. A sum such as 0.1 + 0.2 is sent as 0.30000000000000004, so
     * any rounding to cents has to happen before the call. The reply data is typed Any.
     */
    @GET("yoyo-earn/task/generalExtract/anyExtract")
    suspend fun submitGeneralExtract(@Query("amount") amount: Double, @Query("payType") payType: Int): ApiResponse<Any>

    //获取所有vip卡
    @GET("yoyo-earn/config/getPayVipConfig")
    suspend fun getPayVipConfig(): ApiResponse<VipPriceConfigItemBean>

    /**
     * The status read for the timeLimitedTask group. The matching rewards call below takes a
     * Boolean and returns CoinRewardBean.
     */
    @GET("yoyo-earn/task/timeLimitedTask/getTaskStatus")
    suspend fun getTimeLimitedTaskStatus(): ApiResponse<LimitedTimeTaskBean>

    /**
     * The Boolean watchAd is converted to text, so the URL carries watchAd=true or watchAd=false.
     * This differs from the Int flags used elsewhere in this interface, which send numbers.
     */
    @GET("yoyo-earn/task/timeLimitedTask/getRewards")
    suspend fun getTimeLimitedTaskRewards(
        @Query("watchAd") watchAd: Boolean
    ): ApiResponse<CoinRewardBean>


    /**
     * Uses the same Boolean watchAd encoding and CoinRewardBean reply as
     * getTimeLimitedTaskRewards, but on the unrestrictedTask path.
     */
    @GET("yoyo-earn/task/unrestrictedTask/getRewards")
    suspend fun getUnrestrictedTaskRewards(
        @Query("watchAd") watchAd: Boolean
    ): ApiResponse<CoinRewardBean>

    // 搜索页获取相关配置
    @GET("yoyo-earn/config/getSearchPageConfig")
    suspend fun getSearchPageConfig(): ApiResponse<SearchPageConfigBean>

    //追剧
    @GET("yoyo-earn/shortDrama/chase")
    suspend fun chaseShortDrama(
        // 短剧唯一id
        @Query("shortDramaId") shortDramaId: Long,
        // 短剧唯一标题
        @Query("shortDramaTitle") shortDramaTitle: String,
        // 短剧封面
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        // 短剧状态
        @Query("shortDramaStatus") shortDramaStatus: Int,
        // 短剧总集数
        @Query("shortDramaTotal") shortDramaTotal: Int,
        // 短剧当前集数
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        // 短剧类型
        @Query("shortDramaType") shortDramaType: String,
        // 短剧描述
        @Query("shortDramaDesc") shortDramaDesc: String,
        // 短剧编剧
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        // 原著作者
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        // 是否追剧
        @Query("isChaseDrama") isChaseDrama: Int,
    ): ApiResponse<Any>


    //解锁
    @GET("yoyo-earn/shortDrama/unlock")
    suspend fun unlockShortDrama(
        // 短剧唯一id
        @Query("shortDramaId") shortDramaId: Long,
        // 短剧唯一标题
        @Query("shortDramaTitle") shortDramaTitle: String,
        // 短剧封面
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        // 短剧状态
        @Query("shortDramaStatus") shortDramaStatus: Int,
        // 短剧总集数
        @Query("shortDramaTotal") shortDramaTotal: Int,
        // 短剧当前集数
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        // 短剧类型
        @Query("shortDramaType") shortDramaType: String,
        // 短剧描述
        @Query("shortDramaDesc") shortDramaDesc: String,
        // 短剧编剧
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        // 原著作者
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        // 是否解锁
        @Query("shortDramaUnlock") shortDramaUnlock: Int
    ): ApiResponse<Any>

    //短剧信息上报
    @GET("yoyo-earn/shortDrama/reportShortDramaInfo")
    suspend fun reportShortDramaInfo(
        // 短剧唯一id
        @Query("shortDramaId") shortDramaId: Long,
        // 短剧唯一标题
        @Query("shortDramaTitle") shortDramaTitle: String,
        // 短剧封面
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        // 短剧状态
        @Query("shortDramaStatus") shortDramaStatus: Int,
        // 短剧总集数
        @Query("shortDramaTotal") shortDramaTotal: Int,
        // 短剧类型
        @Query("shortDramaType") shortDramaType: String,
        // 短剧描述
        @Query("shortDramaDesc") shortDramaDesc: String,
        // 短剧编剧
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        // 原著作者
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String
    ): ApiResponse<Any>


    //获取用户追剧记录
    @GET("yoyo-earn/shortDrama/getUserChaseDrama")
    suspend fun getUserChaseDramaRecords(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ShortVideoWatchRecordBean>

    //获取用户刚看短剧记录
    @GET("yoyo-earn/shortDrama/getUserShortDramaView")
    suspend fun getUserShortDramaViewRecords(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ShortVideoWatchRecordBean>

    //获取追剧总榜
    @GET("yoyo-earn/shortDrama/getTotalChaseRank")
    suspend fun getTotalChaseRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    //获取播放总榜
    @GET("yoyo-earn/shortDrama/getTotalPlayRank")
    suspend fun getTotalPlayRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    //获取每日随机上新短剧
    @GET("yoyo-earn/shortDrama/getEveryDayRandomAdShortDrama")
    suspend fun getEveryDayRandomAdShortDrama(): ApiResponse<ShortVideoListBean>

    //获取昨日热播榜
    @GET("yoyo-earn/shortDrama/getYesterdayHotRank")
    suspend fun getYesterdayHotRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    //获取昨日追剧榜
    @GET("yoyo-earn/shortDrama/getYesterdayChaseRank")
    suspend fun getYesterdayChaseRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    //获取短剧列表
    @GET("yoyo-earn/shortDrama/getShortDramaList")
    suspend fun getShortDramaList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ShortVideoListBean>

    //获取轮播图信息
    @GET("yoyo-earn/shortDrama/getCarouselShortDrama")
    suspend fun getCarouselShortDrama(): ApiResponse<ShortVideoBannerListBean>

    //获取单日热门短剧
    @GET("yoyo-earn/shortDrama/getOneDayHotShortDrama")
    suspend fun getOneDayHotShortDrama(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoWatchRecordBean>

    //获取启动展示短剧
    @GET("yoyo-earn/shortDrama/getStartShowDrama")
    suspend fun getStartShowDrama(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("commonConfigId") commonConfigId: Int,
        @Query("startType") startType: Int,
    ): ApiResponse<ShortVideoListBean>

    //上报视频详细数据
    @GET("yoyo-earn/shortDrama/view")
    suspend fun reportShortDramaView(
        // 短剧唯一id
        @Query("shortDramaId") shortDramaId: Long,
        // 短剧唯一标题
        @Query("shortDramaTitle") shortDramaTitle: String,
        // 短剧封面
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        // 短剧状态
        @Query("shortDramaStatus") shortDramaStatus: Int,
        // 短剧总集数
        @Query("shortDramaTotal") shortDramaTotal: Int,
        // 短剧当前集数
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        // 短剧类型
        @Query("shortDramaType") shortDramaType: String,
        // 短剧描述
        @Query("shortDramaDesc") shortDramaDesc: String,
        // 短剧编剧
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        // 原著作者
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        // 是否解锁
        @Query("shortDramaUnlock") shortDramaUnlock: Int
    ): ApiResponse<Any>

    //获取短剧信息
    @GET("yoyo-earn/shortDrama/getShortDramaInfo")
    suspend fun getShortDramaInfo(
        @Query("shortDramaIds") shortDramaIds: String
    ): ApiResponse<ShortVideoWatchRecordBean>


    // 获取用户平均ecpm
    @GET("/yoyo-earn/account/getUserEcpmAvg")
    suspend fun getUserEcpmAverage(): ApiResponse<EcpmAvgBean>

    //上报用户行为
    @GET("/yoyo-earn/report/addUserBehavior")
    suspend fun addUserBehavior(
        @Query("type") type: String
    ): ApiResponse<Any>

    // 领取现金
    @GET("yoyo-earn/task/report")
    suspend fun reportTaskCash(
        @Query("taskId") taskId: Int,
        @Query("cashReward") cashReward: Double
    ): ApiResponse<UserCashInfo>

    // 上报活跃
    @GET("/yoyo-earn/report/reportActive")
    suspend fun reportSynicActive(
        @Query("activeType") activeType: Int
    ): ApiResponse<Any>

    // 获取风控配置
    @GET("yoyo-earn/config/getRiskConfig")
    suspend fun getRiskConfig(): ApiResponse<RiskConfigBean>

    // 上报用户应用信息
    @GET("/yoyo-earn/report/submitUserAppInfo")
    suspend fun submitUserAppInfo(
        @Query("appInfo") appInfo: String
    ): ApiResponse<Any>

    // 每日任务添加
    @GET("yoyo-earn/task/addDailyTask")
    suspend fun addDailyTask(
        @Query("taskId") taskId: Int
    ): ApiResponse<EverydayWithdrawStatus>

    // 获取每日任务信息
    @GET("yoyo-earn/task/getDailyTaskInfo")
    suspend fun getDailyTaskInfo(): ApiResponse<EverydayWithdrawDirtyData>

    // 检查更新
    @POST("yoyo-earn/appVersion/appVersionUpdate")
    suspend fun checkAppVersionUpdate(): ApiResponse<UpdateBean>

    /**
     * The only call here that posts a caller-built RequestBody and parses into WeatherApiResponse
     * instead of ApiResponse. Its content type and bytes come entirely from the RequestBody passed
     * in. The leading slash and a path outside yoyo-earn mean it resolves from the host root of
     * whatever base URL this interface was created with.
     */
    @POST("/weather/forecast/queryCurrent")
    suspend fun queryCurrentWeather(@Body requestBody: RequestBody): WeatherApiResponse<CurrentWeatherBean>

    // 获取桌面挂件配置
    @GET("yoyo-earn/config/getDesktopPendantConfig")
    suspend fun getDesktopPendantConfig(): ApiResponse<DeskWidgetConfigBean>

    // 浏览任务
    @GET("yoyo-earn/task/completeTaskNew")
    suspend fun completeTaskNew(@Query("taskId") taskId: Int): ApiResponse<TaskReportBean>

    // 获取新版任务配置
    @GET("/yoyo-earn/task/getTaskConfigNew")
    suspend fun getTaskConfigNew(): ApiResponse<TaskConfigNewConfig>

    /**
     * Reuses AddTaskProgressBean for both adding progress and reading status. The reply after an
     * increment therefore has the same shape as getWatchVideoTaskStatus and can be handled by the
     * same code.
     */
    @GET("yoyo-earn/task/watchVideoExtractTask/addTaskProgress")
    suspend fun addWatchVideoTaskProgress(): ApiResponse<AddTaskProgressBean>

    /**
     * The read-only counterpart of addWatchVideoTaskProgress in the same group; neither call takes
     * arguments.
     */
    @GET("yoyo-earn/task/watchVideoExtractTask/getTaskStatus")
    suspend fun getWatchVideoTaskStatus(): ApiResponse<AddTaskProgressBean>

    /**
     * Returns WifiLotteResultBean, the same type as getWatchVideoRewards, so the drawn amount and
     * the claimed reward are read through one bean.
     */
    @GET("yoyo-earn/task/watchVideoExtractTask/getPrizeDrawAmount")
    suspend fun getWatchVideoPrizeAmount(): ApiResponse<WifiLotteResultBean>


    /**
     * type and payType are Ints in that order, the same pair used by getRandomExtractRewards and
     * getOneYuanWithdrawRewards. Swapped positional arguments still compile, so named arguments
     * keep each value under its key.
     */
    @GET("yoyo-earn/task/watchVideoExtractTask/getRewards")
    suspend fun getWatchVideoRewards(
        @Query("type") type: Int,
        @Query("payType") payType: Int
    ): ApiResponse<WifiLotteResultBean>

    /**
     * Takes no arguments and has an untyped reply. It names no task or amount, so its effect is
     * determined entirely on the server side.
     */
    @GET("yoyo-earn/task/watchVideoExtractTask/forgoReward")
    suspend fun forgoWatchVideoReward(): ApiResponse<Any>

    /**
     * 随机提现
     */
    @GET("yoyo-earn/task/randomExtract/getPrizeDrawAmount")
    suspend fun getRandomExtractPrizeAmount(): ApiResponse<WithdrawlRandowResultBean>

    /**
     * Uses the same type-then-payType pair and the same WithdrawlRandowResultBean reply as its
     * getPrizeDrawAmount sibling.
     */
    @GET("yoyo-earn/task/randomExtract/getRewards")
    suspend fun getRandomExtractRewards(
        @Query("type") type: Int,
        @Query("payType") payType: Int
    ): ApiResponse<WithdrawlRandowResultBean>


    /**
     * 随机提现任务
     */
    @GET("yoyo-earn/task/randomExtract/getTaskStatus")
    suspend fun getRandomExtractTaskStatus(): ApiResponse<AddWithdrawlTaskProgressBean>

    /**
     * As in the watchVideoExtractTask pair, the add and status calls here share one bean,
     * AddWithdrawlTaskProgressBean.
     */
    @GET("yoyo-earn/task/randomExtract/addTaskProgress")
    suspend fun addRandomExtractTaskProgress(): ApiResponse<AddWithdrawlTaskProgressBean>

    /**
     * The path resolves from the host root. taskId is an Int sent as taskId=N, and the reply is
     * CompleteWxTaskBean, a different type from the ReceiveWxBean returned by receiveWxTaskReward.
     */
    @GET("/yoyo-earn/task/completeWxTask")
    suspend fun completeWxTask(@Query("taskId") taskId: Int): ApiResponse<CompleteWxTaskBean>

    /**
     * 新人1元提现任务状态
     */
    @GET("yoyo-earn/task/newPersonExtract1YuanTask/getTaskStatus")
    suspend fun getOneYuanTaskStatus(): ApiResponse<OneWithdrawlStatusBean>

    /**
     * 新人1元提现任务抽奖金额
     */
    @GET("yoyo-earn/task/newPersonExtract1YuanTask/getPrizeDrawAmount")
    suspend fun getOneYuanPrizeAmount(): ApiResponse<OneWithdrawlResultBean>

    /**
     * The third use of the type and payType pair. It replies with OneWithdrawlResultBean, the same
     * bean getOneYuanPrizeAmount returns.
     */
    @GET("yoyo-earn/task/newPersonExtract1YuanTask/getRewards")
    suspend fun getOneYuanWithdrawRewards(
        @Query("type") type: Int,
        @Query("payType") payType: Int
    ): ApiResponse<OneWithdrawlResultBean>

    // 集碎片抽手机活动状态
    @GET("yoyo-earn/task/collectThePiecesAndDrawThePhone/status")
    suspend fun getLotteryPhoneStatus(): ApiResponse<LotteryPhoneStatusBean>

    // 集碎片抽手机抽奖
    @GET("yoyo-earn/task/collectThePiecesAndDrawThePhone/prizeDraw")
    suspend fun drawLotteryPhonePrize(): ApiResponse<LotteryPhoneResultBean>

    // 获取集碎片抽手机收货地址
    @GET("yoyo-earn/task/collectThePiecesAndDrawThePhone/address")
    suspend fun getLotteryPhoneAddress(): ApiResponse<LotteryPhoneAddressBean>

    // 提交集碎片抽手机收货地址
    @GET("yoyo-earn/task/collectThePiecesAndDrawThePhone/address")
    suspend fun submitLotteryPhoneAddress(
        @Query("address") address: String,
        @Query("contactPerson") contactPerson: String,
        @Query("phoneNumber") phoneNumber: String
    ): ApiResponse<LotteryPhoneAddressBean>

    // 集碎片抽手机增加抽奖次数
    @GET("yoyo-earn/task/collectThePiecesAndDrawThePhone/addRewardNum")
    suspend fun addLotteryPhoneRewardNum(
        @Query("taskType") taskType: Int
    ): ApiResponse<Any>

    /**
     * Parses into NoticeConfigResp, while getOrdinaryNoticeConfig parses into NoticeConfigBean, so
     * the two notice replies are not interchangeable.
     */
    @GET("yoyo-earn/config/getNoticeConfig")
    suspend fun getNoticeConfig(): ApiResponse<NoticeConfigResp>

    /**
     * A plain config read with no parameters on a path relative to the base URL.
     */
    @GET("yoyo-earn/config/getOrdinaryNoticeConfig")
    suspend fun getOrdinaryNoticeConfig(): ApiResponse<NoticeConfigBean>

    // 获取活动规则配置
    @GET("yoyo-earn/config/getActivityRuleConfig")
    suspend fun getActivityRuleConfig(
        @Query("ruleType") ruleType: String,
    ): ApiResponse<ActivityRuleBean>

    // 获取自动答题配置
    @GET("yoyo-earn/config/getAutoAnswerConfig")
    suspend fun getAutoAnswerConfig(): ApiResponse<AutAnswerConfigBean>

    // 获取RTA信息
    @GET("/yoyo-earn/config/getRtaInfo")
    suspend fun getRtaInfo(): ApiResponse<RtaBean>

    // 获取问答接口
    @GET("yoyo-earn/answer/getRandomAudioAnswer")
    suspend fun getRandomAudioAnswer(
        @Query("pageSize") pageSize: Int
    ): ApiResponse<InterestAnswerQuestionBean>

    // 添加答题现金奖励
    @GET("/yoyo-earn/answer/addCash")
    suspend fun addAnswerCash(
        @Query("cashReward") cashReward: Double
    ): ApiResponse<Any>

    // 注销用户
    @GET("yoyo-earn/account/cancellation")
    suspend fun userLogout(): ApiResponse<Any>

    // 翻牌抽奖
    @GET("/yoyo-earn/extractConfig/lottery")
    suspend fun getLotteryFlop(): ApiResponse<FlopBean>

    /**
     * Returns WxTaskNewBean, the same type as getChoseTaskConfig, so choosing a task hands back a
     * config in the same shape as the initial read.
     */
    @GET("/yoyo-earn/extractConfig/getConfig")
    suspend fun getExtractWxTaskConfig(): ApiResponse<WxTaskNewBean>

    /**
     * The Kotlin parameter is named taskId, but the annotation sends it under the key daysType, so
     * a value of 3 goes out as daysType=3. The server sees the annotation string, not the
     * parameter name.
     */
    @GET("/yoyo-earn/extractConfig/choseTask")
    suspend fun getChoseTaskConfig(@Query("daysType") taskId: Int): ApiResponse<WxTaskNewBean>

    /**
     * Sends taskId alone and types the reply data as Any, so no bean is bound to the response.
     */
    @GET("/yoyo-earn/extractConfig/adReport")
    suspend fun reportExtractConfigAd(@Query("taskId") taskId: Int): ApiResponse<Any>

    /**
     * Uses the same taskId key as reportExtractConfigAd and parses the reply into ReceiveWxBean.
     */
    @GET("/yoyo-earn/extractConfig/receive")
    suspend fun receiveWxTaskReward(@Query("taskId") taskId: Int): ApiResponse<ReceiveWxBean>

    // 低额元宝奖励上报
    @GET("/yoyo-earn/account/addLowGiftYuanBaoReward")
    suspend fun addLowGiftYuanBaoReward(@Query("type") type: Int): ApiResponse<LotteryResultBean>

    // 低额元宝其他奖励上报
    @GET("/yoyo-earn/account/addLowGiftYuanBaoOtherReward")
    suspend fun addLowGiftYuanBaoOtherReward(): ApiResponse<LotteryResultBean>

    // 低额元宝配置接口
    @GET("/yoyo-earn/config/getLowGiftYuanBaoConfig")
    suspend fun getLowGiftYuanBaoConfig(@Query("type") type: Int): ApiResponse<LowGiftYuanBaoBean>

    // 低额元宝其它配置接口
    @GET("/yoyo-earn/config/getLowGiftYuanBaoOtherConfig")
    suspend fun getLowGiftYuanBaoOtherConfig(): ApiResponse<LowGiftYuanBaoBean>

    // 新签到接口
    @GET("/yoyo-earn/dailyCash/getConfig")
    suspend fun getDailyCashConfig(): ApiResponse<AlipaySignBean>

    // 新签到接口
    @GET("/yoyo-earn/dailyCash/receive")
    suspend fun receiveDailyCash(
        @Query("configId") configId: Int,
        @Query("attachAmount") attachAmount: Int
    ): ApiResponse<CheckInResp>

    // 新签到接口
    @GET("yoyo-earn/dailyCash/receiveDailyCashDouble")
    suspend fun receiveDailyCashDouble(
        @Query("configId") configId: Int
    ): ApiResponse<CheckInResp>

    // 新签到接口-翻倍V2
    @GET("yoyo-earn/dailyCash/receiveDailyCashDoubleV2")
    suspend fun receiveDailyCashDoubleV2(
        @Query("configId") configId: Int
    ): ApiResponse<CheckInResp>



    // 新签到接口
    @GET("/yoyo-earn/dailyCash/receiveDailyCashNew")
    suspend fun receiveDailyCashNew(
        @Query("configId") configId: Int,
        @Query("attachAmount") attachAmount: Int,
        @Query("doubleReward") doubleReward: Int
    ): ApiResponse<CheckInResp>


    // 新签到接口-红包
    @GET("/yoyo-earn/dailyCash/receiveDailyCashNewV2")
    suspend fun receiveDailyCashV2(
        @Query("configId") configId: Int,
        @Query("attachAmount") attachAmount: Int,
        @Query("doubleReward") doubleReward: Int
    ): ApiResponse<CheckInResp>

    /**
     * Takes no arguments and replies with NewUserRewardBean, a different type from the
     * NewPeopleRewardBean returned by the new-user cash calls.
     */
    @GET("/yoyo-earn/reward/newUserYuanBaoReward")
    suspend fun getNewUserYuanBaoReward(): ApiResponse<NewUserRewardBean>

    // 领取转盘奖励
    @GET("/yoyo-earn/task/bigTurntable/getRewards")
    suspend fun getBigTurntableRewards(@Query("taskId") taskId: Int): ApiResponse<Any>

    // 进入转盘，调用的接口，初始化任务信息
    @GET("/yoyo-earn/task/bigTurntable/getTaskStatus")
    suspend fun getBigTurntableTaskStatus(): ApiResponse<TurntableRedEnvelopeTaskStatusDataBean>

    // 大转盘抽奖
    @GET("/yoyo-earn/task/bigTurntable/prizeDraw")
    suspend fun drawBigTurntablePrize(): ApiResponse<BigWheelDrawFeedbackDataBean>

}
