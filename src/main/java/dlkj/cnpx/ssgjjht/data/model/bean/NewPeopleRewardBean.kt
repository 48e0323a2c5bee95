/*
 * Carries an Int status code, an Int yuanBao amount and a Double cash amount as a Serializable
 * value. toString joins them in that order, each after a decoded prefix.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

data class NewPeopleRewardBean(
    val status: Int,// 状态
    val yuanBao: Int,// 元宝
    val cash: Double// 现金
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode("", "") + status +
                StringDecoder.decode("", "") + yuanBao +
                StringDecoder.decode("", "") + cash + ""
    }
}
