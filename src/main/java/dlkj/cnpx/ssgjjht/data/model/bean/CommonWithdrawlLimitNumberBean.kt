/*
 * Wraps a single mutable Double threshold. equals compares it with compareTo and hashCode uses
 * Double.hashCode, so the two agree on NaN and signed zero. toString puts a StringDecoder.decode
 * result before the value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class CommonWithdrawlLimitNumberBean(
    var thresholdValue: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonWithdrawlLimitNumberBean) return false

        if (thresholdValue.compareTo(other.thresholdValue) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return thresholdValue.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") +
                "$thresholdValue" +
                ""
    }
}
