/*
 * Serializable data class holding a type code and three string values, all mutable.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ReportBehaviorBean(
    var type: Int, var values: String,
    var valuesTwo: String, var valuesThree: String
) :
    Serializable
