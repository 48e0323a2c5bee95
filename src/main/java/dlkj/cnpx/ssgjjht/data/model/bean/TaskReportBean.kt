/*
 * Serializable report data, where only haveCash has a default (0.0).
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class TaskReportBean(
    val haveCash: Double = 0.0,
    val rewardAmount: Double,
    val addCash: Int,
) : Serializable
