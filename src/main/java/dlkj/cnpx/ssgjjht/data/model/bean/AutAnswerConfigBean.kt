/*
 * A Gson wrapper whose JSON key autoAnswerConfigVO fills the field autAnswerConfigVO.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.google.gson.annotations.SerializedName

data class AutAnswerConfigBean(
    @SerializedName("autoAnswerConfigVO")
    var autAnswerConfigVO: AutAnswerConfigVO
)
