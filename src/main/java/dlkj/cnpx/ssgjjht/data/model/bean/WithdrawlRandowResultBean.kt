/*
 * Same shape as WifiLotteResultBean: one Double, prizeDrawAmount, in a data class.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class WithdrawlRandowResultBean(var prizeDrawAmount: Double)
