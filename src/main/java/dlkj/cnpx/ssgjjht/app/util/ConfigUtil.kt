/*
 * Reads the stored configuration id from SpHelper; nothing in this object ever writes it.
 */
package dlkj.cnpx.ssgjjht.app.util

/** The app's remote configuration. */
object ConfigUtil {
    private const val KEY_CONFIG_ID = "config_id"

    /** The id of the configuration the server last handed out (sent with each request), 0 before any. */
    fun getConfigId(): Int = SpHelper.getInt(KEY_CONFIG_ID, 0)
}
