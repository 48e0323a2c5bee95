/*
 * Pairs an id with a count as a Serializable value, and toString prints both between decoded
 * separators.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class UserPrizeNum(
    val id: Int,
    val num: Int
) :
    Serializable {
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${id}${StringDecoder.decode("", "")}${num}"
    }
}
