/*
 * Mutable holder of one daily-quote row; every field is a nullable string and starts as null.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

/** One row of the daily-quote workbook. */
class DailyLanguageBean {
    var id: String? = null
    var title: String? = null
    var type: String? = null
    var content: String? = null
    var questionContent: String? = null
    var answer_one: String? = null
    var answer_two: String? = null
}
