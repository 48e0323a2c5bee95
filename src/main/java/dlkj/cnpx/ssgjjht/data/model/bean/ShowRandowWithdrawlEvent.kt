/*
 * Carries a single message string as an event value compared by content.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ShowRandowWithdrawlEvent(
    val message: String
)
