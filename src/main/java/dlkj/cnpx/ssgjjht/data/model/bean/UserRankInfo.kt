/*
 * Carries a user's answer count, correct count, right-rate and rank as mutable Serializable
 * fields, and toString joins them in that order between strings from StringDecoder.decode.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class UserRankInfo(
    var answerNum: Int,
    var answerRightNum: Int,
    var rightRate: Int,
    var rank: Int
) : Serializable {
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${answerNum}${StringDecoder.decode("", "")}${answerRightNum}${StringDecoder.decode("", "")}${rightRate}${StringDecoder.decode("", "")}${rank}"
    }
}
