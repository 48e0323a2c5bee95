/*
 * Inflates the content-22 layout for NavGuidePagesActivity and keeps a process-wide flag that
 * tells whether this guide is open. The flag is set before the pages are built and cleared when
 * the activity is destroyed.
 */
package app.ui.activity

import android.os.Bundle
import android.view.View
import com.peltenia.ptphoto.databinding.ActivityNavNewGuideContent22Binding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.widget.NavGuide22SatelliteAnimView

/**
 * Navigation guide of newcomer process 6 (MapHelper.startNavGuide): the content-22 pages, with the
 * 22-style satellite page. [isShowing] keeps a second start away while one is open.
 */
class NavGuideType6Activity : NavGuidePagesActivity() {

    override fun inflatePages(): Pair<List<View>, View> {
        val b = ActivityNavNewGuideContent22Binding.inflate(layoutInflater)
        setContentView(b.root)
        return listOf(
            b.navGuideScanView, b.navGuideHomeView, b.navGuideConnectView,
            b.root.findViewById<NavGuide22SatelliteAnimView>(R.id.nav_guide_satellite_anim_view), b.navGuideDataView,
            b.navGuideEnhanceView, b.navGuidePlanView, b.navGuidePermissionView
        ) to b.tvSkip
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showing = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        showing = false
        super.onDestroy()
    }

    companion object {
        /**
         * Lives in the companion, so it belongs to the process rather than to one instance, and it
         * resets when the process ends.
         */
        private var showing = false

        fun isShowing(): Boolean = showing
    }
}
