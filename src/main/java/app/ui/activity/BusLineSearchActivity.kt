package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import dlkj.cnpx.ssgjjht.app.AppHolder

/** TEMP (issue 9 owns this screen): an empty screen so that the map homes can start it. */
class BusLineSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BusLineSearchActivity::class.java))
        }
    }
}
