package app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

/** TEMP (the 3D-earth issue owns this screen): an empty screen so that the map home can start it. */
class Earth3DActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, Earth3DActivity::class.java))
        }
    }
}
