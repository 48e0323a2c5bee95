/*
 * Holds one sign-in reward record as a Gson-mapped Kotlin data class: amounts, day counters, an
 * account string, daily detail entries and many display switches. Five properties are var, so code
 * can update the details, day counts, account and request count in place after parsing.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to property names, but the five annotated properties read a differently
 * spelled key, e.g. "autoPopupCountdown" fills autPCountdown. Renaming them keeps the JSON format;
 * renaming any other property changes it.
 */
data class AlipaySignBean(
    var dailyDetails: List<DailyDetails>,// 每日详情
    val headMoney: Double,// 头部金额
    val id: Int, // 主键id
    val headTipDesc: String, // 头部提示文案
    var receivedDays: Int, // 已领取天数
    val isReceived: Boolean, // 是否已领取
    var alipayAccount: String, // 支付宝账号
    @SerializedName("exitPopupSwitch")
    val exitPSwitch: Boolean, // 退出弹窗开关
    val prizeRoundSwitch: Boolean, // 奖品轮播开关
    val rewardMoney: Double, // 奖励金额
    val activitySwitch: Boolean, // 活动总开关
    val receivedMinShowMoney: Double, // 领取后展示的最小金额
    val popoverSwitch: Boolean, // 弹窗开关
    val rtaStatus: Int, // RTA状态
    val usedBefore: Boolean,
    val entranceDisplaySwitch: Boolean, // 入口显示开关
    val entranceCopywritingRotationSwitch: Boolean,// 入口文案轮播开关
    val entrancePositionSwitch: Boolean, // 入口位置开关
    val rewardType: Int, // 奖励类型
    var signInDays: Int, // 签到天数
    val doubleRewardSwitch: Int, // 双倍奖励开关
    @SerializedName("autoDoubleCountdown")
    val autDoubleCountdown: Int, // 自动加倍倒计时
    @SerializedName("firstStartAutoPopupTime")
    val firstStartAutPTime: Int, // 首次启动自动弹出时间
    var answerNumRequest: Int, // 答题接口请求次数
    @SerializedName("autoPopupCountdown")
    val autPCountdown: Int, // 自动弹出倒计时
    @SerializedName("subsequentStartAutoPopupSwitch")
    val subsequentStartAutPSwitch: Int, // 后续启动自动弹出开关
    val prizeKeyword: String, // 奖品关键词
    val roundShowAmount: String // 轮播展示金额
)
