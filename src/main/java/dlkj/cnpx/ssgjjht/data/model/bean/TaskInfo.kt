/*
 * Holds a task's status, id, time and cash as one immutable Serializable value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TaskInfo(val status: Int, val taskId: Int, val time: Long, val cash: Double) :
    Serializable
