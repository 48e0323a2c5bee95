/*
 * Mutable data class holding display text and two flags; equals, hashCode and copy stay generated
 * from all three properties.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class AutAnswerDoubleEventBean(
    var showText: String = "",
    var isOpen: Boolean = false,
    var isShowImgae: Boolean = false
) {
    /**
     * Replaces the generated toString with decoded segments placed before showText, isOpen and
     * isShowImgae, in that order.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${showText}${StringDecoder.decode("", "")}${isOpen}${StringDecoder.decode("", "")}${isShowImgae}"
    }
}
