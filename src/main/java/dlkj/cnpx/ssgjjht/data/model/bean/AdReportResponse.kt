/*
 * Ad report response holding an id and a non-null list of risk punishment records. It is
 * Serializable, and toString prints both fields after decoded prefixes.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * 广告上报响应
 */
data class AdReportResponse(
    val id: Int,
    val  riskPunishRecord : List<RiskPunishRecordBean>
): Serializable {
    override fun toString(): String {
    return ""+StringDecoder.decode("","")+id+StringDecoder.decode("","")+riskPunishRecord+""
    }
}
