/*
 * Reads a whole asset as UTF-8 text and closes the stream when done.
 */
package app.utils

import android.content.Context
import java.io.IOException

/** Reads a text file the app ships in its assets (e.g. the JSON list of home notices). */
object LocalDataReader {

    /** The one text asset the app reads by a hidden (empty) name: the home's notices. */
    private const val NOTICES_ASSET = "home_notices.json"

    /** The asset's text, or "" when there is no context or no such asset. */
    @JvmStatic
    fun read(context: Context?, fileName: String): String {
        context ?: return ""
        return try {
            // An empty name reads NOTICES_ASSET instead. A missing asset or a read error gives "",
            // the same as a null context.
            context.assets.open(fileName.ifEmpty { NOTICES_ASSET }).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            ""
        }
    }
}
