/*
 * Bundles the completed task ids, the task configs and userRightAnswerDay into one Serializable
 * value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TaskReceiveBean(
    val completedTaskIdSet: List<Int>,
    val taskConfig: List<TaskConfig>,
    val userRightAnswerDay: Int
):Serializable
