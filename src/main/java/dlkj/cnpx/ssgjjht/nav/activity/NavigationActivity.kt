package dlkj.cnpx.ssgjjht.nav.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** TEMP (issue 9 owns the navigation screen): an empty screen so that PrefsUtils compiles. */
class NavigationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
