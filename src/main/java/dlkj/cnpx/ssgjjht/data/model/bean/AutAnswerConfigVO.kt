/*
 * Holds the auto-answer and income-doubling settings that Gson fills from JSON. Each
 * @SerializedName maps a JSON key such as autoAnswerSwitch onto the shorter aut-named field.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other counts, subsequentStartCdAndAutAnswerNum is a String, so it has to be parsed
 * before any numeric use. clientBtnText is the only nullable field, and it defaults to null.
 */
data class AutAnswerConfigVO(
    @SerializedName("autoAnswerSwitch")
    var autAnswerSwitch: Int,
    //首次开启当需要发送请求的答题次数
    var firstStartRequestAnswerNum:Int,
    //首次开启直接自动答题的次数
    @SerializedName("firstStartAutoAnswerNum")
    var firstStartAutAnswerNum: Int,
    //非首次开启直接开始倒计时并自动答题的次数
    @SerializedName("subsequentStartCdAndAutoAnswerNum")
    var subsequentStartCdAndAutAnswerNum: String,
    //翻倍开关
    var incomeDoubleSwitch: Int,
    //翻倍倍数
    var incomeDoubleMultiple: Double,
    //翻倍弹框自动弹出倒计时
    @SerializedName("incomeDoubleAutoPopupCountdown")
    var incomeDoubleAutPCountdown: Int,
    //翻倍弹框自动领取倒计时
    @SerializedName("incomeDoublePopAutoReceiveCountdown")
    var incomeDoublePopAutReceiveCountdown: Int,
    //广告按钮可点击样式
    var clientBtnText: String? = null,
    //广告按钮不可点击样式
    var buttonText: String,
    //广告按钮倒计时
    @SerializedName("buttonCountdown")
    var buttonCountdown: Int
):Serializable
