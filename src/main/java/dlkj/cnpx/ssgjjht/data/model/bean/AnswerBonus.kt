/*
 * Mutable holder for question texts, each paired with its answer strings.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

class AnswerBonus {
    var questions: List<QuestionsDTO>? = null

    class QuestionsDTO {
        var question: String? = null
        var answers: List<String>? = null
    }
}
