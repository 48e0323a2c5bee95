/*
 * Builds the home's bottom bar and pager from a tab config, which is kept in preferences after the
 * first fetch so later starts skip the request. buildTabs sorts the entries, turns each tab type
 * into a fragment class by name through fragmentFor, stops at five tabs, then fills the menu and
 * the pager from the same tabs list, so a menu item's id is its page index. The pager and the
 * bottom bar keep each other in step, and a tab asked for through the activity's MainViewModel is
 * opened by its type or by its place.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.utils.Tab
import com.peltenia.ptphoto.databinding.FragmentMainBinding
import com.vallaria.common.utils.YLog
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.shareVM
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.TabConfig
import dlkj.cnpx.ssgjjht.data.model.bean.TabConfigBean
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestConfigViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.MainViewModel

/**
 * The home's tabs: built from the tab config (kept by the splash, else fetched here), sorted by
 * `sort`; `tabTemplate.shelfModeSwitch` = 1 selects the review-mode screens. Each tab type stands for
 * one fragment; a tab whose fragment is not in the build is left out with a log line. The template's id picks
 * the style of the map home (tab type 1) and of the station map (tab type 5) where it names one.
 */
class MainFragment : BaseFragment1<MainViewModel, FragmentMainBinding>() {

    companion object {
        private const val TAG = "MainFragment"
        private const val KEY_TAB_CONFIG = "main_tab_config"
        /**
         * The names in the maps are relative to this package; a dotted name such as
         * ssgj.BusHomeFragment reaches a subpackage.
         */
        private const val PKG = "dlkj.cnpx.ssgjjht.ui.fragment."
        /** BottomNavigationView shows at most five items. */
        private const val MAX_TABS = 5

        /** Tab type -> fragment, normal mode. */
        private val TABS = mapOf(
            1 to "RouteNavigationHomeFragment", 2 to "ssgj.BusHomeFragment",
            3 to "BusLineToolsFragment", 4 to "me.GjcxMineFragment",
            5 to "SitemapFragment", 6 to "SubwayMapFragment",
            7 to "SDEarthFragment", 8 to "ssgj.BusHistoryFragment"
        )

        /** Tab type -> (tab template id -> style): the map home (1) and the station map (5); else TABS' fragment. */
        private val STYLES = mapOf(
            1 to mapOf(
                2 to "RouteNavigationHome2Fragment", 6 to "RouteNavigationHome6Fragment",
                7 to "RouteNavigationHome7Fragment", 8 to "RouteNavigationHome8Fragment",
                9 to "RouteNavigationHome9Fragment", 10 to "RouteNavigationHome10Fragment", 11 to "RouteNavigationHome11Fragment",
                12 to "RouteNavigationHome12Fragment", 13 to "RouteNavigationHome13Fragment"
            ),
            5 to mapOf(
                1 to "SitemapNew1Fragment", 2 to "SitemapNew2Fragment", 3 to "SitemapNewFragment",
                4 to "SitemapNew4Fragment", 5 to "SitemapNew5Fragment", 6 to "SitemapNew6Fragment"
            )
        )

        /** Tab type -> fragment, review mode. */
        private val REVIEW_TABS = mapOf(
            1 to "approval.PrivateToolsFragment", 2 to "approval.HqwnlScheduleFragment",
            3 to "approval.DrinkTurntableFragment", 4 to "approval.SettingApprovalFragment",
            5 to "approval.ReactionTestFragment", 6 to "approval.DailyLanguageFragment",
            7 to "approval.FlipCardFragment", 8 to "approval.WisdomTreeFragment"
        )

        /** Keeps the tab config fetched at the start for the home. */
        @JvmStatic
        fun keepTabConfig(config: TabConfig?) = SpHelper.put(KEY_TAB_CONFIG, config)

        /** The fragment class a tab type stands for, or null when it is not in the build. */
        @JvmStatic
        fun fragmentFor(tabType: Int, reviewMode: Boolean, template: Int = 0): Class<out Fragment>? {
            // Review mode never uses a style. For example, tab type 1 with template 7 gives
            // RouteNavigationHome7Fragment; type 1 with template 3 has no style and falls back to
            // RouteNavigationHomeFragment; type 9 has no entry and returns null.
            val style = if (reviewMode) null else STYLES[tabType]?.get(template)
            val name = style ?: (if (reviewMode) REVIEW_TABS else TABS)[tabType] ?: return null
            return try {
                // A class that is absent from the build, or is not a Fragment, throws here and
                // becomes null, so its tab is left out.
                Class.forName(PKG + name).asSubclass(Fragment::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }

    /** The tabs shown, in order. */
    val tabs = ArrayList<Pair<TabConfigBean, Class<out Fragment>>>()

    override fun initView(savedInstanceState: Bundle?) {
        // Swiping is off, so pages change only through the bottom bar or select.
        mViewBind.mainViewpager.isUserInputEnabled = false
        // A kept config is used at once; otherwise the fetched result is kept for the next start
        // and then used.
        val kept = SpHelper.getObject(KEY_TAB_CONFIG, TabConfig::class.java)
        if (kept != null) {
            buildTabs(kept)
        } else {
            // Observed with viewLifecycleOwner, so a result that arrives after the view is gone is
            // dropped.
            RequestConfigViewModel().processTabConfig(System.currentTimeMillis())
                .observe(viewLifecycleOwner) { config ->
                    keepTabConfig(config)
                    buildTabs(config)
                }
        }
    }

    override fun createObserver() {
        // Returning to the home tab goes back to the first page.
        shareVM().tabLiveData().observe(viewLifecycleOwner) { if (it == Tab.HOME) select(0) }
        // The activity-scoped view model lets a tab be asked for before or after the tabs exist; a
        // pending value is also read at the end of buildTabs.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java).requestedTab
            .observe(viewLifecycleOwner) { openTab(it) }
    }

    private fun buildTabs(config: TabConfig?) {
        tabs.clear()
        // Only an explicit 1 turns review mode on; a missing template or switch means normal mode.
        val reviewMode = config?.tabTemplate?.shelfModeSwitch == 1
        // A null config or tab list gives no tabs; entries with equal sort values keep their
        // config order, since sortedBy is stable.
        for (bean in config?.tabConfig.orEmpty().sortedBy { it.sort }) {
            val cls = fragmentFor(bean.tabType, reviewMode, config?.tabTemplate?.id ?: 0)
            when {
                cls == null -> YLog.d(TAG, "tab ${bean.tabType} (${bean.tabName}) left out: its fragment is not in the build")
                // The cap counts only tabs that resolved, so an unresolved entry takes none of the
                // five places: of seven entries with the second unresolved, the first and third
                // through sixth are kept.
                tabs.size >= MAX_TABS -> YLog.d(TAG, "tab ${bean.tabType} (${bean.tabName}) left out: at most $MAX_TABS tabs")
                else -> tabs.add(bean to cls)
            }
        }
        val menu = mViewBind.mainBottom.menu
        // Cleared first, so a rebuild does not add duplicate items.
        menu.clear()
        // Item id and order are both the index in tabs, the value the pager listener and
        // setCurrentItem rely on.
        tabs.forEachIndexed { i, (bean, _) ->
            menu.add(Menu.NONE, i, i, bean.tabName).setIcon(R.drawable.ph_image)
        }
        // A fresh adapter on every build; createFragment makes each page with the no-argument
        // constructor, so every tab fragment needs one.
        mViewBind.mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second.newInstance()
        }
        mViewBind.mainViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The check breaks a loop: setting the selected item fires the item listener,
                // which would set the page again.
                if (mViewBind.mainBottom.selectedItemId != position) mViewBind.mainBottom.selectedItemId = position
            }
        })
        // Switches pages without animation; returning true marks the item as selected.
        mViewBind.mainBottom.setOnNavigationItemSelectedListener { item ->
            mViewBind.mainViewpager.setCurrentItem(item.itemId, false)
            true
        }
        // A tab asked for before the tabs were built is opened now.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java).requestedTab.value?.let { openTab(it) }
    }

    /** Opens the tab an intent asks for: the tab of that type, else the one at that place (1-based). */
    private fun openTab(tab: Int) {
        // Type comes first: with tabs of types 2, 5 and 3, a request for 3 opens the third page,
        // while a request for 4 matches no type and falls back to place 4, which is out of range
        // and ignored.
        val byType = tabs.indexOfFirst { it.first.tabType == tab }
        select(if (byType >= 0) byType else tab - 1)
    }

    fun select(position: Int) {
        // Out-of-range positions are ignored, so select(0) on an empty tab list does nothing.
        if (position in tabs.indices) mViewBind.mainViewpager.setCurrentItem(position, false)
    }
}
