/*
 * Serializable pair of a withdrawal money amount and whether it is selected.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

class GoldCoinWithdrawBean(var money: String, var isSelect: Boolean): Serializable {


}
