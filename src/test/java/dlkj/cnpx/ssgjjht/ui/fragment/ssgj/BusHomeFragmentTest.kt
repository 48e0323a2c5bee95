package dlkj.cnpx.ssgjjht.ui.fragment.ssgj

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.activity.BusLineRouteDetailActivity
import app.ui.activity.BusLineSearchActivity
import app.ui.activity.ForegroundHomeActivity
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.fragment.MainFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil
import testsupport.useSharedBackend

/** The bus tab of the home (tab type 2 of the stand-in's tab config) and its search history page. */
@RunWith(RobolectricTestRunner::class)
class BusHomeFragmentTest {

    @Before
    fun setUp() = useSharedBackend()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the home at the bus tab and waits until its fragment is up. */
    private fun openBusHome(): BusHomeFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ForegroundHomeActivity::class.java)
            .putExtra(ForegroundHomeActivity.EXTRA_TAB, 2)
        val home = Robolectric.buildActivity(ForegroundHomeActivity::class.java, intent).setup().get()
        fun busHome() = home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<MainFragment>()?.firstOrNull()?.childFragmentManager?.fragments
            ?.filterIsInstance<BusHomeFragment>()?.firstOrNull { it.isResumed }
        idleUntil { busHome()?.view != null }
        return busHome()!!
    }

    private fun RecyclerView.row(position: Int): View =
        adapter!!.run { createViewHolder(this@row, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView }

    private fun history(busHome: BusHomeFragment) =
        busHome.childFragmentManager.fragments.filterIsInstance<BusHistoryFragment>().single()

    @Test
    fun theBusTabShowsItsPagesTabs() {
        val busHome = openBusHome()
        val navigator = busHome.mViewBind.pointIndicator.navigator as CommonNavigator
        assertEquals(1, navigator.adapter.count)
        assertTrue(history(busHome).isResumed)
        assertEquals(0, busHome.mViewBind.viewPager.currentItem)

        // its view made again keeps one page
        busHome.parentFragmentManager.beginTransaction().detach(busHome).commitNow()
        busHome.parentFragmentManager.beginTransaction().attach(busHome).commitNow()
        idle()
        assertEquals(1, busHome.mViewBind.viewPager.adapter!!.count)
    }

    @Test
    fun theHistoryPageListsTheSearchedLines() {
        val busHome = openBusHome()
        val page = history(busHome)
        assertEquals(View.VISIBLE, page.mViewBind.llNotSearch.visibility)

        val search = Robolectric.buildActivity(BusLineSearchActivity::class.java).setup().get()
        search.mViewBind.searchInput.setText("1路")
        idle()
        search.mViewBind.rvSearchCity.row(0).performClick()
        idle()

        val list: RecyclerView = page.mViewBind.recyclerView
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.row(0)
        assertEquals("1路", row.findViewById<TextView>(R.id.tv_bus_name).text.toString())
        assertEquals("澜桥火车站-东岭客运站", row.findViewById<TextView>(R.id.tv_direction).text.toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { /* drop */ }
        row.performClick()
        assertEquals(BusLineRouteDetailActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }
}
