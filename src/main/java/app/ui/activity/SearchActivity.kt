/*
 * Opens the destination search and passes a set-address flag under the extra key that a_2.a gives.
 * In onCreate it moves an initial keyword from KEY_INIT_VALUE into the extra the inherited screen
 * takes.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltenia.ptphoto.a_2

/** The destination search opened from the map homes; a search record passes its keyword in. */
class SearchActivity : BusLineSearchDestinationActivity() {

    companion object {
        const val KEY_SEARCH_RESULT_RECORD = "key-search-result-record"
        const val KEY_INIT_VALUE = "SearchActivity_InitValue"

        fun start(context: Context, isSetAddress: Boolean = false) {
            // FLAG_ACTIVITY_NEW_TASK lets callers start the search from a context that is not an
            // activity.
            context.startActivity(
                Intent(context, SearchActivity::class.java).putExtra(a_2.a("", ""), isSetAddress)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The search screen takes its first keyword under its own extra.
        intent.getStringExtra(KEY_INIT_VALUE)?.let { intent.putExtra(a_2.a("", ""), it) }
        // The copy happens before super.onCreate, so the keyword is already in the intent when the
        // inherited onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
