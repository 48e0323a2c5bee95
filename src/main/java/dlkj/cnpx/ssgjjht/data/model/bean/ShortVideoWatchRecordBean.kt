/*
 * Wraps a mutable list of UserShortDramaRecordVOListBean entries in one Serializable object.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable
import java.util.ArrayList

data class ShortVideoWatchRecordBean(
    var userShortDramaRecordVOList: ArrayList<UserShortDramaRecordVOListBean>
) : Serializable
