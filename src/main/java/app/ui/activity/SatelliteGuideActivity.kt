/*
 * Runs the step guide with the satellite search (2) followed by the data item (7), which shows the
 * count and signal that the search found.
 */
package app.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Satellite-positioning guide the map home opens from the nav tip: the satellite search, then what it
 * found. RESULT_OK (guide seen through) makes the home show its satellite layer.
 */
class SatelliteGuideActivity : NavGuideStepsActivity() {

    override val steps = listOf(2, 7)

    companion object {
        fun startActivityForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            // Launches through the caller's launcher, which receives the result.
            launcher.launch(Intent(activity, SatelliteGuideActivity::class.java))
        }
    }
}
