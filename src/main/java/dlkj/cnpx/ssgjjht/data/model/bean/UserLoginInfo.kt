/*
 * Holds a user's login streak, balances, level, answer tallies, nullable profile and cut-off time
 * as one Serializable value, whose toString puts strings from StringDecoder.decode between the
 * fields.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * Only userTotalAnswer and userRightAnswer lack defaults, so every caller must pass both.
 */
data class UserLoginInfo(
    val userContinuationLoginDay: Int = 0,
    val userHaveCashNum: Int = 0,
    val userHaveYuanBaoNum: Int = 0,
    var userInfoVo: UserInfoVo? = null,
    var userLevel: Int = 0,
    var userTotalAnswer: Int,
    var userRightAnswer: Int,
    var userRightAnswerDay: Int = 0,
    var cutOffTime: Long = 0

) :
    Serializable {
    /**
     * A null userInfoVo is printed as null.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${userContinuationLoginDay}${StringDecoder.decode("", "")}${userHaveCashNum}${StringDecoder.decode("", "")}${userHaveYuanBaoNum}${StringDecoder.decode("", "")}${userInfoVo}${StringDecoder.decode("", "")}${userLevel}${StringDecoder.decode("", "")}${userTotalAnswer}${StringDecoder.decode("", "")}${userRightAnswer}${StringDecoder.decode("", "")}${userRightAnswerDay}${StringDecoder.decode("", "")}${cutOffTime}"
    }
}
