/*
 * Pairs a task type with its upper limit and current progress, all of them reassignable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class TaskInfoBean(
    var taskType: Int,
    var upLimit: Int,
    var progress: Int
)
