/*
 * Starts the destination search with a type of 1 or 2 and with the boolean under the a_2.a key set
 * to true. FLAG_ACTIVITY_NEW_TASK lets it start from any context.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import com.peltenia.ptphoto.a_2

/** Setting the home (1) or company (2) address: the destination search in its set-address mode. */
class SetCommonAddressActivity : BusLineSearchDestinationActivity() {

    companion object {
        const val EXTRA_TYPE = "type"

        fun start(context: Context, type: Int) {
            context.startActivity(
                Intent(context, SetCommonAddressActivity::class.java).putExtra(EXTRA_TYPE, type)
                    .putExtra(a_2.a("", ""), true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
