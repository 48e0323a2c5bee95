/*
 * Carries one Double, prizeDrawAmount, in a data class with value-based equality.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class WifiLotteResultBean(var prizeDrawAmount: Double)
