/*
 * Serializable snapshot of a user's cash, yuan bao count, extractable yuan bao amount and
 * YuanBaoTemplate.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class IngotsWithdrawBean(
    val userHaveCashNum:Double,
    val userHaveYuanBaoNum:Int,
    val canExtractYuanBaoNum:Double,
    val yuanBaoTemplate: YuanBaoTemplate
): Serializable {

}
