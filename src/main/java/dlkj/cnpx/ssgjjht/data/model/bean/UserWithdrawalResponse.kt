/*
 * Holds a withdrawal result's cut-off time, first-extraction flag, risk punishment records and a
 * type that defaults to 1.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class UserWithdrawalResponse(
    val cutOffTime: Long,
    val firstYuanBaoExtract:Boolean,
    val riskPunishRecord: List<RiskPunishRecordBean>,
    val type: Int = 1
) : Serializable {
    /**
     * The record list is printed through List.toString, which calls each RiskPunishRecordBean's
     * own toString.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${cutOffTime}${StringDecoder.decode("", "")}${firstYuanBaoExtract}${StringDecoder.decode("", "")}${riskPunishRecord}${StringDecoder.decode("", "")}${type}"
    }
}
