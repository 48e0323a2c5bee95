/*
 * Passes boolean flags straight to SpHelper.putBoolean, sharing its store.
 */
package dlkj.cnpx.ssgjjht.app.util

/** Flags kept across starts (in [SpHelper]). */
object CacheUtil {
    fun putBoolean(key: String, value: Boolean) = SpHelper.putBoolean(key, value)
}
