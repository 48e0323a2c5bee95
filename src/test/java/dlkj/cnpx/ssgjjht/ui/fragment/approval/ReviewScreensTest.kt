package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.activity.AddEventActivity
import app.core.mvp.phrases.contract.PhrasesPresenter
import app.core.mvp.phrases.contract.PhrasesView
import dlkj.cnpx.ssgjjht.data.model.bean.PhraseBean
import app.ui.activity.EventDetailsActivity
import app.ui.activity.SettingsActivity
import app.ui.activity.ToolScreensTest.Companion.hostFragment
import app.ui.activity.WisdomTreeActivity
import app.utils.DatabaseUtils
import backend.BackendServer
import com.peltenia.ptphoto.R
import dlkj.cnpx.ssgjjht.data.model.bean.DailyLanguageBean
import dlkj.cnpx.ssgjjht.data.model.bean.FlipCardBean
import dlkj.cnpx.ssgjjht.ui.adapter.DailyLanguageAdapter
import dlkj.cnpx.ssgjjht.ui.adapter.FlipCardAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.FlipResultDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.PrayResultDialog
import dlkj.cnpx.ssgjjht.ui.widget.dialog.WisdomTreeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReviewScreensTest {

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds (work from Rx timers and the network arrives on it in real time). */
    private fun waitUntil(timeoutMillis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", done())
    }

    private inline fun <reified D : DialogFragment> AppCompatActivity.shownDialog(): D? =
        supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun privateToolsMenuOpensItsScreens() {
        // The home's nav graph is the start issue's; a graph with the menu and one of its destinations stands in
        val host = androidx.navigation.fragment.NavHostFragment()
        hostFragment(host)
        val nav = host.navController
        val screens = nav.navigatorProvider.getNavigator(androidx.navigation.fragment.FragmentNavigator::class.java)
        val graph = androidx.navigation.NavGraph(nav.navigatorProvider.getNavigator(androidx.navigation.NavGraphNavigator::class.java))
        val menu = screens.createDestination().apply { id = 1; className = PrivateToolsFragment::class.java.name }
        menu.putAction(R.id.action_mainFragment_to_solarTermsFragment, androidx.navigation.NavAction(2))
        graph.addDestination(menu)
        graph.addDestination(screens.createDestination().apply { id = 2; className = SolarTermsFragment::class.java.name })
        graph.startDestination = 1
        nav.graph = graph
        shadowOf(Looper.getMainLooper()).idle()

        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.solar_terms).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, nav.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SolarTermsFragment)
    }

    @Test
    fun dailyQuoteShowsTodaysFourQuotesFromTheWorkbookAndRefreshes() {
        val (_, fragment) = hostFragment(DailyLanguageFragment())
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as DailyLanguageAdapter

        assertEquals(listOf("励志1", "学习1", "生活1", "友情1"), adapter.data.map(DailyLanguageBean::title))
        assertEquals("千里之行，始于足下", adapter.data[0].content)

        fragment.requireView().findViewById<View>(R.id.refresh_button).performClick()
        assertEquals(listOf("励志2", "学习2", "生活2", "友情2"), adapter.data.map(DailyLanguageBean::title))
    }

    @Test
    fun reactionTestShowsAColourAndCountsTheRound() {
        val (activity, fragment) = hostFragment(ReactionTestFragment())
        val count = fragment.requireView().findViewById<TextView>(R.id.tv_collect_select)

        fragment.requireView().findViewById<View>(R.id.tv_start).performClick()

        waitUntil { count.text.toString() == "1" }
        assertTrue(fragment.requireView().findViewById<View>(R.id.img_main_color).isClickable)

        // leaving the screen mid-round stops the round's timer
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        idleFor(10)
        val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime
        assertTrue("next task in ${next.toMillis() - android.os.SystemClock.uptimeMillis()} ms",
            next == Duration.ZERO || next.toMillis() > android.os.SystemClock.uptimeMillis() + 100)
    }

    @Test
    fun fontSettingScalesTheSamplesAndSavesTheScale() {
        val (activity, fragment) = hostFragment(LkdzbFontSettingFragment())

        fragment.mViewBind.tvFontScale3.performClick()
        assertEquals(1.5f * 14, fragment.requireView().findViewById<TextView>(R.id.tv_font_sample1).textSize, 0.01f)

        fragment.mViewBind.btnOk.performClick()
        // The setting's name is hidden (""): the scale is written under it
        assertEquals(1.5f, android.provider.Settings.System.getFloat(activity.contentResolver, "", 0f), 0f)
    }

    @Test
    fun prayerPlaysAndShowsItsResult() {
        val (activity, fragment) = hostFragment(ParyFragment())

        fragment.requireView().findViewById<ImageView>(R.id.iv_bottom_button).performClick()
        waitUntil { activity.shownDialog<PrayResultDialog>() != null }
    }

    @Test
    fun wisdomTreeScreenHostsTheTreeWhichGivesAWisdom() {
        val activity = Robolectric.buildActivity(WisdomTreeActivity::class.java).setup().get()
        val tree = activity.supportFragmentManager.fragments.filterIsInstance<WisdomTreeFragment>().single()

        tree.requireView().findViewById<ImageView>(R.id.img_get_knowledge).performClick()
        idleFor(1500)

        val dialog = activity.shownDialog<WisdomTreeDialog>()
        assertNotNull(dialog)
        assertEquals(tree.getQuote(), dialog!!.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun flipCardRoundTurnsTheChosenCardAndShowsIt() {
        val (activity, fragment) = hostFragment(FlipCardFragment())
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recycler.adapter as FlipCardAdapter
        assertEquals(8, adapter.data.size)

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFor(1500)

        val card: FlipCardBean = adapter.data[0]
        assertTrue(card.isFlip)
        val dialog = activity.shownDialog<FlipResultDialog>()
        assertNotNull(dialog)
        assertEquals(card.title, dialog!!.requireView().findViewById<TextView>(R.id.tv_title).text.toString())

        fragment.requireView().findViewById<View>(R.id.tv_again).performClick()
        assertFalse(adapter.data.any { it.isFlip })
    }

    @Test
    fun flipCardSettingsSavedDealTheRoundAgainWithTheirTitles() {
        val (activity, fragment) = hostFragment(FlipCardFragment())
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as FlipCardAdapter
        fragment.requireView().findViewById<View>(R.id.tv_setting).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, request.intent).setup().get()
        settings.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<EditText>(R.id.et_content).setText("跳个舞")
        settings.findViewById<View>(R.id.tv_save).performClick()

        shadowOf(activity).receiveResult(request.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        assertTrue(adapter.data.any { it.title == "跳个舞" })
    }

    @Test
    fun drinkWheelSpinsToARandomResult() {
        val (_, fragment) = hostFragment(DrinkTurntableFragment())
        val disk = fragment.requireView().findViewById<ImageView>(com.xzy.ssgjjht.R.id.img_disk_view)
        val start = fragment.requireView().findViewById<ImageView>(com.xzy.ssgjjht.R.id.img_button_view)

        start.performClick()
        val warmUp = disk.animation
        waitUntil { disk.animation is RotateAnimation && disk.animation !== warmUp }
        idleFor(3500)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(start.isClickable)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun scheduleEventsAreAddedListedAndKeptAcrossARestart() {
        val add = Robolectric.buildActivity(AddEventActivity::class.java).setup().get()
        // An empty title is refused
        add.findViewById<View>(R.id.iv_add_complete).performClick()
        assertFalse(add.isFinishing)
        assertNotNull(ShadowToast.getLatestToast())

        add.findViewById<EditText>(R.id.et_title).setText("Dentist")
        // What the date pickers would fill in
        add.findViewById<TextView>(R.id.tv_day_start).text = "2026-12-20 09:00"
        add.findViewById<TextView>(R.id.tv_day_end).text = "2026-12-20 10:00"
        add.findViewById<View>(R.id.iv_add_complete).performClick()
        assertTrue(add.isFinishing)

        DatabaseUtils.db = null // a new process opens the database again
        val (_, schedule) = hostFragment(HqwnlScheduleFragment())
        val list = schedule.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, schedule.requireView().findViewById<View>(R.id.cl_empty).visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EventDetailsActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(EventDetailsActivity::class.java, opened.putExtra("", "all")).setup()
        val events = screen.get().findViewById<android.widget.ListView>(R.id.lv_event)
        assertEquals(1, events.adapter.count)
        // coming back to the list adds no second empty-list view
        val views = (events.parent as android.view.ViewGroup).childCount
        screen.pause().resume()
        assertEquals(views, (events.parent as android.view.ViewGroup).childCount)
    }

    @Test
    fun dailyPhrasesComeFromTheServerByType() {
        // DailyPhrasesActivity itself stops at Color.parseColor of a hidden colour; its presenter is driven here
        val server = BackendServer()
        System.setProperty("base_url", "http://127.0.0.1:${server.start(0)}/")
        try {
            var received: List<String>? = null
            PhrasesPresenter(object : PhrasesView {
                override fun getPhrasesSuccess(list: List<PhraseBean>) { received = list.map { it.text } }
                override fun getPhrasesFail() { received = emptyList() }
            }).loadPhrases(intArrayOf(1), 10)
            waitUntil { received != null }
            assertEquals(listOf("早安，今天也要元气满满。", "把每一天都过成喜欢的样子。", "愿你眼里有光，心中有爱。"), received)
        } finally {
            server.stop()
        }
    }

    @Test
    fun solarTermsListsThisYearsTwentyFourTerms() {
        val (_, fragment) = hostFragment(SolarTermsFragment())
        val list = fragment.mViewBind.recyclerView
        assertEquals(24, list.adapter!!.itemCount)
        val year = Calendar.getInstance()[Calendar.YEAR]
        val springEquinox = com.peltenia.ptphoto.databinding.ItemRecycleSolarTermsBinding.bind(list.findViewHolderForAdapterPosition(5)!!.itemView)
        assertEquals("春分", springEquinox.tvTitle.text.toString())
        assertTrue(springEquinox.tvDate.text.toString() in listOf("$year-3-20", "$year-3-21"))
    }
}
