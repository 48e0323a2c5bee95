/*
 * Serializable wrapper holding only a read-only list of TaskInfo entries.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class EverydayWithdrawStatus (
    val taskInfo: List<TaskInfo>
) : Serializable
