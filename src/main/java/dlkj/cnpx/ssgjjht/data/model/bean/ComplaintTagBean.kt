/*
 * Pairs a name with a mutable checked flag. equals and hashCode cover both, and toString places a
 * StringDecoder.decode result before each.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class ComplaintTagBean(
    var name: String,
    var isChecked: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplaintTagBean) return false

        if (name != other.name) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The Boolean folds in as 1 or 0, so a name hashed with isChecked true differs by exactly
        // 1 from the same name unchecked.
        result = 31 * result + (if (isChecked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") +
                "$name" +
                StringDecoder.decode("", "") +
                "$isChecked" +
                ""
    }
}
