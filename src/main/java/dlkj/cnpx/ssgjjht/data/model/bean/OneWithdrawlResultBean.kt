/*
 * Holds the prize amount as a Double, with no default value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class OneWithdrawlResultBean(
   var prizeDrawAmount:Double //获奖金额
)
