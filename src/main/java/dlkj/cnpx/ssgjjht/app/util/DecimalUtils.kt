/*
 * Turns doubles and numeric text into display strings through per-call DecimalFormat patterns with
 * half-up rounding, and colours every occurrence of given keywords in a string.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Number and money text. */
object DecimalUtils {
    /**
     * US symbols keep the decimal separator a dot on every device locale, so 1.5 never shows as
     * "1,5".
     */
    private val symbols = DecimalFormatSymbols(Locale.US)
    private const val HIGHLIGHT = 0xFFFF4D3A.toInt()

    /**
     * HALF_UP replaces DecimalFormat's default half-even rounding: 0.125 with "0.##" gives "0.13",
     * not "0.12".
     */
    private fun pattern(p: String) = DecimalFormat(p, symbols).apply { roundingMode = RoundingMode.HALF_UP }

    /** Money: at most two decimals, no trailing zeros ("1.5", "0.86", "3"). */
    fun format(value: Double): String = pattern("0.##").format(value)

    /**
     * Text that does not parse as a number comes back unchanged, and null comes back empty.
     */
    fun format(value: String?): String = value?.toDoubleOrNull()?.let { format(it) } ?: (value ?: "")

    /** One decimal ("12.3"). */
    fun formatDecimal(value: Double): String = pattern("0.0").format(value)

    /** A number in text with at most one decimal; other text stays as it is. */
    fun formatText(value: String): String = value.toDoubleOrNull()?.let { pattern("0.#").format(it) } ?: value

    /** [content] with each of [keywords] coloured [color] (a colour string; a default red if it is not one). */
    fun highlightKeywords(content: String, color: String, vararg keywords: String?): SpannableString {
        val text = SpannableString(content)
        val c = try {
            Color.parseColor(color)
        } catch (e: Exception) {
            HIGHLIGHT
        }
        for (k in keywords) {
            if (k.isNullOrEmpty()) continue
            var at = content.indexOf(k)
            while (at >= 0) {
                text.setSpan(ForegroundColorSpan(c), at, at + k.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The next search starts after the match, so matches never overlap: "aa" is
                // coloured twice in "aaaa" but once in "aaa".
                at = content.indexOf(k, at + k.length)
            }
        }
        return text
    }

    fun highlightText(content: String, color: String, vararg keywords: String?): SpannableString =
        highlightKeywords(content, color, *keywords)
}
