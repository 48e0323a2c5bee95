/*
 * Inflates the content-21 layout and gives NavGuidePagesActivity its eight pages in order,
 * together with the skip button.
 */
package app.ui.activity

import android.view.View
import com.peltenia.ptphoto.databinding.ActivityNavNewGuideContent21Binding

/** Navigation guide of newcomer process 15 (MapHelper.startNavGuide): the content-21 pages in order. */
class NavGuideType15Activity : NavGuidePagesActivity() {

    override fun inflatePages(): Pair<List<View>, View> {
        val b = ActivityNavNewGuideContent21Binding.inflate(layoutInflater)
        setContentView(b.root)
        // The data page comes right after the satellite page, so it gets the satellite results.
        return listOf(
            b.navGuideScanView, b.navGuideHomeView, b.navGuideConnectView, b.navGuideSatelliteAnimView,
            b.navGuideDataView, b.navGuideEnhanceView, b.navGuidePlanView, b.navGuidePermissionView
        ) to b.tvSkip
    }
}
