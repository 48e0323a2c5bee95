/*
 * Wraps one Double prizeDrawAmount in a data class, so equality compares that amount.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class CoinRewardBean(
    var prizeDrawAmount: Double
)
