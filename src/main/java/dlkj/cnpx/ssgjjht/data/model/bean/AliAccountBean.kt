/*
 * Serializable holder for one read-only status integer, printed after a decoded label.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class AliAccountBean(
    val status: Int
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode("", "") + status

    }
}
