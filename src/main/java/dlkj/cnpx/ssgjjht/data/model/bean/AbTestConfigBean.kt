/*
 * Holds the nullable list of A/B test items, which toString prints after a StringDecoder.decode
 * prefix.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

/**
 * abTest 配置信息
 * */
data class AbTestConfigBean(
    var items:ArrayList<AbTestConfigitemsBean>? = null)
 {
    override fun toString(): String {
        return ""+StringDecoder.decode("","")+items+""
    }
}
