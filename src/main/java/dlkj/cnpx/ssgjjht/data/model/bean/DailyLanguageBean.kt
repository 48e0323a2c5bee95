package dlkj.cnpx.ssgjjht.data.model.bean

/** One row of the daily-quote workbook: id, title, type and the quote. */
data class DailyLanguageBean(
    var id: String? = null,
    var title: String? = null,
    var type: String? = null,
    var content: String? = null
)
