/*
 * Holds the same nullable amount as AlipayBindingRewardBean, but instances of the two types never
 * compare equal.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class AlipayBindingRewardNumBean(
    var prizeDrawAmount: Float?
):Serializable{

    override fun toString(): String {
        return StringDecoder.decode("", "") + prizeDrawAmount
    }
}
