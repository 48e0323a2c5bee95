/*
 * Holds a mutable new-guide state that starts at STATE_UNSELECT.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class NavNewGuideBean(
    var state: Int = STATE_UNSELECT
) {
    /**
     * state accepts any Int, and nothing checks it against these four values.
     */
    companion object {
        const val STATE_UNSELECT = 0
        const val STATE_SELECT = 1
        const val STATE_OPEN = 2
        const val STATE_NO = 3
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + state + ""
    }
}
