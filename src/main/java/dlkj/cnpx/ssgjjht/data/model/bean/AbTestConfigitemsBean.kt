/*
 * Describes one A/B test entry: custom parameters, three integer ids and a start date string.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class AbTestConfigitemsBean(
    /** 测试配置 */
    var customParams:ArrayList<CustomParamsBean>? = null,
    /** 唯一 Id */
    var testingId: Int,
    /** 测试方案 Id */
    var testingPacketId:Int,
    /** 测试 store Id */
    var testingStoreId:Int,
    /** 测试开始时间 */
    var testingStartDate:String)
{
    override fun toString(): String {
        // A null customParams prints as the text null, since string concatenation accepts null.
        // Each field is preceded by its own StringDecoder.decode call.
        return ""+StringDecoder.decode("","")+customParams+StringDecoder.decode("","")+testingId+StringDecoder.decode("","")+testingPacketId+StringDecoder.decode("","")+testingStoreId+StringDecoder.decode("","")+testingStartDate+""
    }
}
