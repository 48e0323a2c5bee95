package app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dlkj.cnpx.ssgjjht.app.AppHolder

/** TEMP (issue 9 owns this screen): an empty screen so that the station maps can start it. */
class CollectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun startActivity() {
            val context = AppHolder.getAppContext()
            context.startActivity(Intent(context, CollectActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
