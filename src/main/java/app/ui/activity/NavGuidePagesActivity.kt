/*
 * Runs a paged guide from a fixed list of page views. onCreate asks the subclass for the pages and
 * the skip button, hooks the animation-end or button callback of every known page type to next,
 * and shows the first page. next hides and stops every other page and shows the new one, carrying
 * the satellite count and signal strength from the satellite page into the data page. Skip, back
 * after the stay dialog, and leaving the last page all go through finishGuide, which always
 * answers RESULT_OK. Every step and every skip is sent to AppTracker.
 */
package app.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.arrayMapOf
import app.utils.AppTracker
import app.utils.NewcomerProcessConfigUtils
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.ui.widget.AnimatedWidget
import dlkj.cnpx.ssgjjht.ui.widget.NavGuide22SatelliteAnimView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideConnectView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideDataView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideEnhanceView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideHomeView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuidePage
import dlkj.cnpx.ssgjjht.ui.widget.NavGuidePermissionView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuidePlanView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideSatelliteAnimView
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideScanView

/**
 * The newcomer navigation guides of the content-20/21/22 layouts: one page shows at a time, in the
 * order the subclass hands over (scan, home, connect, satellite, data, enhance, plan, permission).
 * Animated pages (scan, satellite) go on when their animation ends, the others on their button; the
 * last page ends the guide (RESULT_OK) and the user is back on the map home the guide leads to.
 * Skip ends it at once; back offers the "stay" dialog once.
 */
abstract class NavGuidePagesActivity : AppCompatActivity() {

    private lateinit var pages: List<View>
    /**
     * Index of the page on show. It is -1 until onCreate's first next call, so that call shows
     * page 0.
     */
    private var current = -1
    /**
     * Stays 1 unless a satellite page finishes its animation before the data page is shown.
     */
    private var satelliteCount = 1
    private var signalStrength = StringDecoder.decode("", "")

    /**
     * Read once, on the first tracked event.
     */
    private val processId: String by lazy { NewcomerProcessConfigUtils.getNavGuideProcessId().toString() }

    /** Sets the content view and returns the pages in order and the skip button. */
    abstract fun inflatePages(): Pair<List<View>, View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (list, skip) = inflatePages()
        pages = list
        skip.setOnClickListener {
            track(StringDecoder.decode("", ""))
            finishGuide()
        }
        // Views of any other type get no callback, so they can only be left by skip or back.
        pages.forEach { page ->
            when (page) {
                is NavGuideScanView -> page.onAnimEndListener = { next() }
                is NavGuideSatelliteAnimView -> page.onAnimEndListener = {
                    satelliteCount = page.getFinalSatelliteCount()
                    signalStrength = page.getFinalSignalStrength()
                    next()
                }
                is NavGuide22SatelliteAnimView -> page.onAnimEndListener = {
                    satelliteCount = page.finalSatelliteCount
                    signalStrength = page.finalSignalStrength
                    next()
                }
                is NavGuideHomeView -> page.onButtonClickListener = { next() }
                is NavGuideConnectView -> page.onButtonClickListener = { next() }
                is NavGuideDataView -> page.onButtonClickListener = { next() }
                is NavGuideEnhanceView -> page.onButtonClickListener = { next() }
                is NavGuidePlanView -> page.onButtonClickListener = { next() }
                is NavGuidePermissionView -> page.onButtonClickListener = { next() }
            }
        }
        offerStayOnBack { finishGuide() }
        next()
    }

    /** The page on show (0-based), for the screens' callers and tests. */
    fun currentPage(): Int = current

    private fun next() {
        // An animation can end after the guide has finished; this keeps a closing screen from
        // tracking or switching pages.
        if (isFinishing || isDestroyed) return
        // Tracked before current moves, so the number sent belongs to the page being left: the
        // first call, at -1, sends 0, and leaving page 0 sends 1.
        track(StringDecoder.decode("", ""))
        // With eight pages, the call made while page 7 is on show ends the guide instead of moving
        // past the end of the list.
        if (current + 1 >= pages.size) {
            finishGuide()
            return
        }
        current++
        pages.forEachIndexed { index, page ->
            if (index == current) {
                // Bound before the page becomes visible, so once the satellite page has run the
                // data page never shows the starting values.
                if (page is NavGuideDataView) page.bindData(satelliteCount, signalStrength)
                page.visibility = View.VISIBLE
                if (page is NavGuidePage) page.show()
                if (page is AnimatedWidget) page.start()
            } else {
                if (page is NavGuidePage) page.hide()
                if (page is AnimatedWidget) page.stop()
                page.visibility = View.GONE
            }
        }
    }

    private fun track(event: String) {
        // Sends current + 1, which is the page on show counted from 1 (or 0 before the first
        // page), together with the event name and the process id.
        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), arrayMapOf(
            StringDecoder.decode("", "") to (current + 1).toString(),
            StringDecoder.decode("", "") to event,
            StringDecoder.decode("", "") to processId
        ))
    }

    private fun finishGuide() {
        // Stops every page's animation before finishing, so none keeps running while the activity
        // closes.
        pages.forEach { page ->
            if (page is NavGuidePage) page.hide()
            if (page is AnimatedWidget) page.stop()
        }
        // Answers RESULT_OK even for skip and back, whereas NavGuideStepsActivity answers
        // RESULT_CANCELED in those cases.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
