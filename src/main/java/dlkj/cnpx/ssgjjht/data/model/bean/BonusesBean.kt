/*
 * Serializable data class pairing a reward amount with its type code; both are read-only vals.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * 奖励实体类
 */
data class BonusesBean(
    val rewardMoney: Int,
    val type: Int
) : Serializable {
    /**
     * Decoded segments come before rewardMoney and then type.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${rewardMoney}${StringDecoder.decode("", "")}${type}"
    }
}
