/*
 * Describes a prize; only isSelect is mutable, so the selection can change.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class LotteryPhoneBean(
        val awardAmount: Int, val awardMaterial: String,
        val awardContent: Int, //奖品内容
        var  isSelect: Boolean
        )
