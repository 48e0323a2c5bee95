/*
 * Holds four Double amounts and an Int state, all mutable. equals checks them in declaration order
 * and uses compareTo for the Doubles. hashCode folds the same five values with a multiplier of 31.
 * toString places a StringDecoder.decode result before each value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

/**
 * Every property is a var. Changing one after the object has been stored in a HashSet, or used as
 * a HashMap key, changes its hash, and the object can then no longer be found there.
 */
data class CommonWithdrawlUserDataBean(
    var total: Double,
    var have: Double,
    var used: Double,
    var frozen: Double,
    var state: Int

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonWithdrawlUserDataBean) return false

        if (total.compareTo(other.total) != 0) return false
        if (have.compareTo(other.have) != 0) return false
        if (used.compareTo(other.used) != 0) return false
        if (frozen.compareTo(other.frozen) != 0) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + have.hashCode()
        result = 31 * result + used.hashCode()
        result = 31 * result + frozen.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") +
                "$total" +
                StringDecoder.decode("", "") +
                "$have" +
                StringDecoder.decode("", "") +
                "$used" +
                StringDecoder.decode("", "") +
                "$frozen" +
                StringDecoder.decode("", "") +
                "$state" +
                ""
    }

}
