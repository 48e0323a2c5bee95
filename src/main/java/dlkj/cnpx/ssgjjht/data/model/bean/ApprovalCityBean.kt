/*
 * Holds an id with a minip and maxip pair, each defaulting to zero.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class ApprovalCityBean(var id: Int = 0,
                            var minip: Int = 0,
                            var maxip: Int = 0)
