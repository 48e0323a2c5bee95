/*
 * Parcelable record whose fields all have defaults, plus a sort rank derived from type.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class RiskPunishRecordBean(
    var cutOffTime: Long = 0L,
    var id: String = "",
    var punishTime: Int = 0,
    var type: Int = 0,
    var uid: Int = 0
      ) : Parcelable {

    val sort: Int
        get() {
            // Recomputed on every read: type 2 gives 1, type 7 gives 2, types 1 and 3 to 6 give 3
            // to 7, and any other type gives 99.
            val tmpId: Int = when (type) {
                2 -> 1
                7 -> 2
                1 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                else -> 99
            }
            return tmpId
        }
}
