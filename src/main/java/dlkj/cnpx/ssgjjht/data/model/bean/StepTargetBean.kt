/*
 * Pairs a date-time string with a mutable selection flag.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class StepTargetBean(
    var dateTime: String,
    var isSelect: Boolean
) : Serializable
