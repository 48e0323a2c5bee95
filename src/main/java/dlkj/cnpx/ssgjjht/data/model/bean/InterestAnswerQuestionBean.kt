/*
 * Serializable wrapper that carries a list of AudioAnswerBankVOListBean entries.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class InterestAnswerQuestionBean(
    var audioAnswerBankVOList: List<AudioAnswerBankVOListBean>
): Serializable {

}
