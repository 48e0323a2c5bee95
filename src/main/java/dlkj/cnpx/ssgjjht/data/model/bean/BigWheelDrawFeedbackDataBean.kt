/*
 * Wraps the one rewardId from a wheel draw result in a data class.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

/**
 * 大转盘抽奖请求结果的数据
 */
data class BigWheelDrawFeedbackDataBean(
    var rewardId: Int
) {
    /**
     * Output is a decoded prefix followed by rewardId.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${rewardId}"
    }
}
