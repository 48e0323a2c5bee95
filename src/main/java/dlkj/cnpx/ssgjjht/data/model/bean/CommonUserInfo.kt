/*
 * Carries one user record of nineteen read-only properties: a nested UserInfoVo, a list of
 * RiskPunishRecordBean, two Double amounts, Int counters and Strings, one of which is nullable.
 * Hand-written equals and hashCode replace the data-class versions. Both visit the same nineteen
 * properties in declaration order, so they stay consistent with each other. toString interleaves
 * StringDecoder.decode results with every property value.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * Implements java.io.Serializable, so serializing an instance also requires UserInfoVo,
 * RiskPunishRecordBean and the list held in riskPunishRecord to be serializable. attributeSource
 * is the only property with a default: a constructor call that omits it gets -1.
 */
data class CommonUserInfo(
    val userInfoVo: UserInfoVo,
    val userHaveCashNum:Double,
    val userHaveYuanBaoNum: Int,
    val userLevel:Int,
    val userRightAnswerDay:Int,
    val userContinuationLoginDay:Int,
    val userHaveScoreNum:Int,
    val riskPunishRecord: List<RiskPunishRecordBean>,
    val attributeSource : Int = -1,
    val wxStatus:Int,
    val wxMoneyHave:String,
    val adVideoCount:Int,
    val aliPayUserId:String,
    val userShortVideoTotal1:Int,
    val userShortVideoTotal2:Int,
    val answerProgress:Int,
    val   lowGiftYuanBaoType:Int,
    val userHaveScore1Num:String?,
    val userHaveScoreTwoNum:Double

) : Serializable{
    /**
     * Returns true at once for the same reference and false for any non-CommonUserInfo, then stops
     * at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonUserInfo) return false

        if (userInfoVo != other.userInfoVo) return false
        // Doubles are compared with compareTo rather than ==, so two NaN values count as equal
        // while 0.0 and -0.0 do not; the last check treats userHaveScoreTwoNum the same way.
        if (userHaveCashNum.compareTo(other.userHaveCashNum) != 0) return false
        if (userHaveYuanBaoNum != other.userHaveYuanBaoNum) return false
        if (userLevel != other.userLevel) return false
        if (userRightAnswerDay != other.userRightAnswerDay) return false
        if (userContinuationLoginDay != other.userContinuationLoginDay) return false
        if (userHaveScoreNum != other.userHaveScoreNum) return false
        // List equality is element by element and order-sensitive, so the same records in a
        // different order make the two objects unequal.
        if (riskPunishRecord != other.riskPunishRecord) return false
        if (attributeSource != other.attributeSource) return false
        if (wxStatus != other.wxStatus) return false
        if (wxMoneyHave != other.wxMoneyHave) return false
        if (adVideoCount != other.adVideoCount) return false
        if (aliPayUserId != other.aliPayUserId) return false
        if (userShortVideoTotal1 != other.userShortVideoTotal1) return false
        if (userShortVideoTotal2 != other.userShortVideoTotal2) return false
        if (answerProgress != other.answerProgress) return false
        if (lowGiftYuanBaoType != other.lowGiftYuanBaoType) return false
        // userHaveScore1Num may be null; two nulls compare equal, while a null against a string
        // does not.
        if (userHaveScore1Num != other.userHaveScore1Num) return false
        if (userHaveScoreTwoNum.compareTo(other.userHaveScoreTwoNum) != 0) return false

        return true
    }

    /**
     * Folds each property hash into result with a multiplier of 31; for example, two ints 1 and 2
     * would give 31*1+2 = 33. Reordering these lines changes every hash.
     */
    override fun hashCode(): Int {
        var result = userInfoVo.hashCode()
        // Double.hashCode is derived from the value's bits, which matches compareTo: every NaN
        // hashes alike, and 0.0 and -0.0 hash apart.
        result = 31 * result + userHaveCashNum.hashCode()
        result = 31 * result + userHaveYuanBaoNum.hashCode()
        result = 31 * result + userLevel.hashCode()
        result = 31 * result + userRightAnswerDay.hashCode()
        result = 31 * result + userContinuationLoginDay.hashCode()
        result = 31 * result + userHaveScoreNum.hashCode()
        result = 31 * result + riskPunishRecord.hashCode()
        result = 31 * result + attributeSource.hashCode()
        result = 31 * result + wxStatus.hashCode()
        result = 31 * result + wxMoneyHave.hashCode()
        result = 31 * result + adVideoCount.hashCode()
        result = 31 * result + aliPayUserId.hashCode()
        result = 31 * result + userShortVideoTotal1.hashCode()
        result = 31 * result + userShortVideoTotal2.hashCode()
        result = 31 * result + answerProgress.hashCode()
        result = 31 * result + lowGiftYuanBaoType.hashCode()
        // The nullable String contributes 0 when it is null.
        result = 31 * result + userHaveScore1Num.hashCode()
        result = 31 * result + userHaveScoreTwoNum.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds the text by placing a StringDecoder.decode result before each property in
        // declaration order, then appends an empty string.
        return StringDecoder.decode("", "") +
                "$userInfoVo" +
                StringDecoder.decode("", "") +
                "$userHaveCashNum" +
                StringDecoder.decode("", "") +
                "$userHaveYuanBaoNum" +
                StringDecoder.decode("", "") +
                "$userLevel" +
                StringDecoder.decode("", "") +
                "$userRightAnswerDay" +
                StringDecoder.decode("", "") +
                "$userContinuationLoginDay" +
                StringDecoder.decode("", "") +
                "$userHaveScoreNum" +
                StringDecoder.decode("", "") +
                "$riskPunishRecord" +
                StringDecoder.decode("", "") +
                "$attributeSource" +
                StringDecoder.decode("", "") +
                "$wxStatus" +
                StringDecoder.decode("", "") +
                "$wxMoneyHave" +
                StringDecoder.decode("", "") +
                "$adVideoCount" +
                StringDecoder.decode("", "") +
                "$aliPayUserId" +
                StringDecoder.decode("", "") +
                "$userShortVideoTotal1" +
                StringDecoder.decode("", "") +
                "$userShortVideoTotal2" +
                StringDecoder.decode("", "") +
                "$answerProgress" +
                StringDecoder.decode("", "") +
                "$lowGiftYuanBaoType" +
                StringDecoder.decode("", "") +
                "$userHaveScore1Num" +
                StringDecoder.decode("", "") +
                "$userHaveScoreTwoNum" +
                ""
    }

}
