/*
 * Serializable record of one ranked user's answer counts, right rate and rank position.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class RankItemInfo(
    var rightRate: Int,
    var headImageUrl: String,
    var nickName: String,
    var answerNum: Int,
    var rank: Int,
    var answerRightNum: Int
) : Serializable
