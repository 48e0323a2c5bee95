/*
 * Holds one video item as a serializable record: a question with three wrong answers, play and
 * cover URLs, and a mutable isSubmit flag, nested in an otherwise empty class.
 */
package dlkj.cnpx.ssgjjht.home.play.entity

import java.io.Serializable

class HomeVideoEntity {
    data class RespData(
        val coverUrl: String?,
        val createTime: String?,
        val errorAnswer1: String?,
        val errorAnswer2: String?,
        val errorAnswer3: String?,
        val id: Int,
        val other: String?,
        val playUrl: String?,
        val question: String?,
        val remark: Any?,
        val subjectName: String?,
        val updateTime: String?,
        val vid: String?,
        val videoType: Int,
        var isSubmit: Int
    ) : Serializable {
        /**
         * Rebuilds the record field by field, so isSubmit can change on the copy without touching
         * the source; remark is shared by reference, not copied.
         */
        fun clone(): RespData =
            RespData(
                coverUrl,
                createTime,
                errorAnswer1,
                errorAnswer2,
                errorAnswer3,
                id,
                other,
                playUrl,
                question,
                remark,
                subjectName,
                updateTime,
                vid,
                videoType,
                isSubmit
            )
    }
}
