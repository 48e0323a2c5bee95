package app.ui.activity

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dlkj.cnpx.ssgjjht.app.AppHolder

/** TEMP: minimal stand-in for BusLineCollectActivity (issue 9 brings the real one on branch `bus`); drop with it. */
class BusLineCollectActivity : AppCompatActivity() {
    companion object {
        fun startActivity() {
            val application: Application = AppHolder.instance()
            application.startActivity(Intent(application, BusLineCollectActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
