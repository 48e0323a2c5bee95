/*
 * Serializable record of one named group, its id and whether it is selected.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ShortDramaGroupDirectoryVOListBean (
    var groupName: String,
    var groupId: Int=0,        //组id
    var isSelect: Boolean, //是否选中
) : Serializable
