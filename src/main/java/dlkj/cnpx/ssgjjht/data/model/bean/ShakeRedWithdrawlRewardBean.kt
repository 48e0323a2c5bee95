/*
 * Carries one prize draw amount, stored as a mutable Double.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ShakeRedWithdrawlRewardBean (
    var prizeDrawAmount : Double
)
