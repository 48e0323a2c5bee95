/*
 * Holds short-video settings for interstitial ads, reward videos and red packets, which Gson fills
 * from JSON. Because the class is Serializable, the whole object can go through Java
 * serialization.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Three properties have shortened names, so SerializedName maps each one to its full JSON key.
 * Three others are var, so they can be changed after parsing.
 */
data class ShortVideoConfigBean(
    val interstitialAdDisplayCondition: Int,
    val motivationalVideoDisplayCondition: Int,
    val motivationalVideoDisplaySwitch: Int,
    val watchAdYuanBaoMultiple: String,
    val interstitialAdConditionNum: Int,
    val sort: Int,
    @SerializedName("firstAutoPopupTime") val firstAutPTime:  Int,
    val watchAdRedPacketMultiple: String,
    var redPacketPopoverCloseButton:  Int,
    var closeButtonCountdownTime:  Int,
    var defaultEcpm:  Int,
    val redPacketNum: Int,
    val motivationalVideoConditionNum: Int,
    @SerializedName("followUpAutoPopupTime") val followUpAutPTime: Int,
    val interstitialAdDisplaySwitch: Int,
    @SerializedName("followUpAutoPopupNum") val followUpAutPNum: Int,
    val redPacketTime: Int
):Serializable {

}
