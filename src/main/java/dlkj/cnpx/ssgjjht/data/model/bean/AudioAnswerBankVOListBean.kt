/*
 * Holds one question, two answer texts, a url and a rightAnswer number; it is Serializable, so it
 * can be passed as one object.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

data class AudioAnswerBankVOListBean(var rightAnswer: Int,
        var question: String,
        var answer2: String,
        var id: Int,
        var answer1: String,
        var url: String) : Serializable
