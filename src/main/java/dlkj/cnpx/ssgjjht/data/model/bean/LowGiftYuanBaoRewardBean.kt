/*
 * Holds one Serializable reward entry with a mutable selection flag. id is declared in the body,
 * so equals and copy ignore it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoRewardBean(
    val awardAmount: Int,
    val awardMaterial: String,
    val awardContent: Int,
    var isSelect: Boolean
) : Serializable {
    var id: Int = 0
}
