/*
 * Hosts the app's navigation graph and turns a tab number from the launching intent, or from any
 * later one, into a request on the activity-scoped MainViewModel. onCreate builds the host only
 * once. Both onCreate and onNewIntent then run selectTab, so a tab that arrives while the activity
 * already exists is handled the same way.
 */
package app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.peltenia.ptphoto.StringDecoder
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.viewmodel.state.MainViewModel

/**
 * The home: the navigation host whose first destination is MainFragment (the tabs). The tab (1-8)
 * that notifications, widgets and deep links pass in the intent is handed to MainFragment.
 */
class ForegroundHomeActivity : AppCompatActivity() {

    companion object {
        /** The intent extra with the tab to open (1-8). */
        @JvmField
        val EXTRA_TAB: String = StringDecoder.decode("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foreground_home)
        // Only on a first start: after recreation the fragment manager restores the host itself,
        // and adding another would stack a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.main_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one, for example a second
        // notification asking for tab 3.
        setIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        val tab = intent?.getIntExtra(EXTRA_TAB, 0) ?: 0
        // A missing extra reads as 0 and is ignored, like 9 or -1, so the current tab stays.
        if (tab in 1..8) {
            ViewModelProvider(this).get(MainViewModel::class.java).requestedTab.value = tab
        }
    }
}
