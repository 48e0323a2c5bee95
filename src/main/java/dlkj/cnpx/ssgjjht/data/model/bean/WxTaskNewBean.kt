/*
 * Holds one payload of cash-task settings: amounts, title and banner texts, three numbered sets of
 * day count and texts, image fields and a task list. It also carries four mutable values that are
 * set after construction. Serializable lets the whole object go through Java serialization, which
 * requires every field type, including TaskBean, to be serializable too.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class WxTaskNewBean
    (
    val id: Int,
    val totalAmount: Double,
    val lotteryAmount: Double,
    val titleCopywriting: String,
    val titleTintCopywriting: String,
    val bannerCopywriting: String,
    val bannerTintCopywriting: String,
    val receiveTask: Int,
    val wxMoneyHave: Double,
    val tasks: List<TaskBean>,
    val firstWxLoginTime: Long,
    val taskDays1: Int,
    val mainText1: String,
    val subText1: String,
    val mainTextPoint1: String,
    val buttonText1: String,
    val taskDays2: Int,
    val mainText2: String,
    val subText2: String,
    val mainTextPoint2: String,
    val buttonText2: String,
    val taskDays3: Int,
    val mainText3: String,
    val subText3: String,
    val mainTextPoint3: String,
    val buttonText3: String,
    val officialExplainImg: String,
    val extractTipsTextImg: String,
    val titleExtractCopywriting: String,
    val defaultConfigNum: Int,
    val isActive: Boolean,
    val isNewUserGuidance: Int,


    ) : Serializable {
    // These vars sit in the class body, so the generated equals, hashCode, toString and copy
    // ignore them; copy() gives the new object these default values.
    var noCompleteNum: Double = 0.0
    var noReceiveCount: Int = 0

    var hasNoReceive: Boolean = false
    var noReceiveNum: Double = 0.0
}
