/*
 * Holds only an integer task status, which has no default value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class OneWithdrawlStatusBean(

    var taskStatus: Int  //任务状态

)
