package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** TEMP (issue 9 owns this screen): an empty screen so that the station maps can start it. */
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_FLAG = "flag"

        fun start(context: Context, flag: Boolean = false) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra(EXTRA_FLAG, flag))
        }
    }
}
