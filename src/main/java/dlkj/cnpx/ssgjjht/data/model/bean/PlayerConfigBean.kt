/*
 * Wraps a mutable ArrayList of PlayerConfigVOList entries, with no default value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class PlayerConfigBean(
    var playerConfigVOList:ArrayList<PlayerConfigVOList>
)
