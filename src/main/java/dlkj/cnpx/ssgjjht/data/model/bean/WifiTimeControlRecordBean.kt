/*
 * Mutable Serializable record of an id, a name, an optional time string, and separate hour and min
 * Ints.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * A plain class rather than a data class, so equality is by reference and there is no copy or
 * field-based toString.
 */
class WifiTimeControlRecordBean(var id: Long,
                                var name: String,
                                var time: String?,
                                var hour: Int,
                                var min: Int) : Serializable
