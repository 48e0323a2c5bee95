/*
 * Formats a nullable Date with a caller-given SimpleDateFormat pattern in the device's default
 * locale, and answers empty text when formatting is impossible.
 */
package dlkj.cnpx.ssgjjht.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SafeScoreCodes {

    /** [date] written with [pattern]; empty for no date or a pattern that cannot be used. */
    fun formatDate(date: Date?, pattern: String): String {
        if (date == null) return ""
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
