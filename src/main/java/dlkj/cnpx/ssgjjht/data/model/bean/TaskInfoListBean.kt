/*
 * Tracks one task's required total against its current progress, plus status; every field is
 * reassignable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class TaskInfoListBean(
    var taskId: Int,
    //任务总进度
    var taskRequirement: Int,
    // 当前进度
    var taskProgress: Int,
    var taskStatus: Int
)
