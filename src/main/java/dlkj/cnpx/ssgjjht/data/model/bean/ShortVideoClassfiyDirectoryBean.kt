/*
 * Holds a replaceable ArrayList of short-drama group directory entries inside one Serializable
 * value class.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class ShortVideoClassfiyDirectoryBean(
    var shortDramaGroupDirectoryVOList:ArrayList<ShortDramaGroupDirectoryVOListBean>,
) : Serializable
