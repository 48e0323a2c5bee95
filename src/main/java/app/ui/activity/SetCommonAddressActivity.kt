package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import dlkj.cnpx.ssgjjht.app.AppHolder

/** TEMP (issue 9 owns this screen): an empty screen so that the map homes can start it. */
class SetCommonAddressActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_TYPE = "type"

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, SetCommonAddressActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
