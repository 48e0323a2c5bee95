/*
 * Inflates the content-20 layout and hands NavGuidePagesActivity its eight pages and the skip
 * button; the base class wires the pages and steps through them.
 */
package app.ui.activity

import android.view.View
import com.peltenia.ptphoto.databinding.ActivityNavNewGuideContent20Binding

/** Navigation guide of newcomer process 2 and the default (MapHelper.startNavGuide): the content-20 pages in order. */
class NavGuideActivity : NavGuidePagesActivity() {

    override fun inflatePages(): Pair<List<View>, View> {
        val b = ActivityNavNewGuideContent20Binding.inflate(layoutInflater)
        setContentView(b.root)
        // The data page follows the satellite page, so it receives the count and signal the
        // satellite animation found.
        return listOf(
            b.navGuideScanView, b.navGuideHomeView, b.navGuideConnectView, b.navGuideSatelliteAnimView,
            b.navGuideDataView, b.navGuideEnhanceView, b.navGuidePlanView, b.navGuidePermissionView
        ) to b.tvSkip
    }
}
