/*
 * Carries a serializable video report whose constructor fields are read-only; the four body fields
 * are mutable and, being outside the constructor, are left out of equals, hashCode, toString and
 * copy.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class VideoReportResponse(
    val userShortVideoTypeAll: Int,
    val userShortVideoTotal: Int,
    val answerProgress: Int,
    val userHaveCashNum: Double,
    val userShortVideoDay: Int,
    val ecpm: Int,
    val addCash: Double,
    val addScoreTwo: Double,
    val userHaveScoreTwoNum: Double,
) : Serializable {
    //默认是0
    var sceneType:Int = 0
    var type = 0
    var userHaveYuanbao: Int = 0
    //是否显示动画
    var isShowAnima:Boolean = true

}
