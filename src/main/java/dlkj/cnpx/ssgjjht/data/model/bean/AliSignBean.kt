/*
 * Serializable holder for one non-null url string, printed after a decoded label.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class AliSignBean(
    val url: String
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode("", "") + url

    }
}
