/*
 * Holds one read-only Double; as a plain class, it keeps reference equality.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

class CompleteWxTaskBean(
    val wxMoneyHave: Double
)
