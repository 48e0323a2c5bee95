/*
 * Inherits all behaviour from BusLineSearchDestinationActivity. start only adds the address name
 * as an extra, and NEW_TASK lets a non-activity context launch it.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import com.peltenia.ptphoto.a_2

/** An address picked in the address dialog: the destination search opened on that address's name. */
class AddressDetailActivity : BusLineSearchDestinationActivity() {

    companion object {
        fun start(context: Context, addressName: String) {
            context.startActivity(
                Intent(context, AddressDetailActivity::class.java).putExtra(a_2.a("", ""), addressName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
