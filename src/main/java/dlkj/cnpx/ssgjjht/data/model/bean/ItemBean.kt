/*
 * Serializable task item with reward, progress, total count and received flag.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ItemBean(
    val id: Int,
    val taskType: Int,
    val rewardMoney: Double,
    val totalTaskNum: Int,
    val taskProgress: Int,
    val received:Boolean
):Serializable{
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore these flags, which start
     * false.
     */
    var isHighLight:Boolean = false
    var isShowHand:Boolean = false
}
