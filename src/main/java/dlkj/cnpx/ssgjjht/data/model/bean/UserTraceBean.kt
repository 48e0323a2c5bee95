/*
 * Groups nullable trace ids, mark texts and a user id, and does not implement Serializable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class UserTraceBean(
    var traceIds: MutableList<String>?,
    var markTexts: MutableList<String>?,
    var userId: Int?
) {
    /**
     * Null lists or a null id render as null, and non-null lists use List.toString.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${traceIds}${StringDecoder.decode("", "")}${markTexts}${StringDecoder.decode("", "")}${userId}"
    }
}
