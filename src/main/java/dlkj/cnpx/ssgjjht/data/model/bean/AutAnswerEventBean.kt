/*
 * Data class for an answer event, holding display text, an image type code and the double-reward
 * switch, each with a default.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class AutAnswerEventBean(
    var showText: String = "",
    var imageType: Int = 0,
    var openDoubleReward: Boolean = false,// 是否开启翻倍奖励
) {
    /**
     * Replaces the generated toString; a decoded segment comes before each field value.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${showText}${StringDecoder.decode("", "")}${imageType}${StringDecoder.decode("", "")}${openDoubleReward}"
    }
}
