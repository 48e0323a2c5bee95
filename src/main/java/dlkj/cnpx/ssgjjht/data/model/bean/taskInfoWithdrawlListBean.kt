/*
 * Holds five mutable integer task fields as a data class and builds a text form of them.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class taskInfoWithdrawlListBean(
    var taskId: Int,
    var taskRequirement: Int,
    var taskRequirementDays: Int,
    var taskProgress: Int,
    var taskStatus: Int
) {
    override fun toString(): String {
        // Joins the fields in declaration order, each preceded by text from StringDecoder.decode,
        // so this output changes if constructor fields are reordered.
        return StringDecoder.decode("", "") + taskId + StringDecoder.decode("", "") + taskRequirement + StringDecoder.decode(
            "",
            ""
        ) + taskRequirementDays + StringDecoder.decode("", "") + taskProgress + StringDecoder.decode(
            "",
            ""
        ) + taskStatus + ""
    }
}
