/*
 * Serializable data class holding one nullable reward amount.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * @param prizeDrawAmount 奖励余额
 */
data class AlipayBindingRewardBean(
    var prizeDrawAmount: Float?
):Serializable{


    override fun toString(): String {
        // A null amount is appended as the text null.
        return StringDecoder.decode("", "") + prizeDrawAmount
    }

}
