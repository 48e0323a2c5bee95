/*
 * Serializable holder pairing a list of new task entries with one template.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TaskConfigNewConfig(
    var taskConfigNewList: ArrayList<TaskConfigNewListBean>,
    var taskTemplateNew: TaskTemplateNewBean
):Serializable
