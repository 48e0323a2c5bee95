/*
 * Bus home tab: a ViewPager of child fragments with a MagicIndicator tab strip, plus a city label
 * that follows the app view model's cityTitle. initView fills the shared fragments list with a
 * single BusHistoryFragment, builds MyPagerAdapter over it, then calls initIndicator to bind the
 * strip to the pager. The list must be filled first because both adapters read its size. Tapping
 * the city label opens LocalCityActivity.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.ssgj

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentBusHomeBinding
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import app.ui.activity.LocalCityActivity
import dlkj.cnpx.ssgjjht.ui.widget.FestivalListNavigatorAdapter
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class BusHomeFragment : BaseFragment1<RankingViewModel, FragmentBusHomeBinding>() {

    companion object {
        val TAG = StringDecoder.a("", "")
    }

    /**
     * Backing list shared by MyPagerAdapter and the navigator adapter; both use its size as their
     * item count.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        appViewModel().cityTitle.observeInFragment(this) {
            try {
                // Null titles are skipped, so the label keeps its previous text.
                if (it != null) {
                    mViewBind.tvCity.text = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            initOnclick()

            // Cleared first so that running initView again on the same instance does not append a
            // second BusHistoryFragment.
            fragments.clear()
            fragments.add(BusHistoryFragment())

            // childFragmentManager nests the page fragments in this fragment's lifecycle rather
            // than the activity's.
            pagerAdapter = MyPagerAdapter(childFragmentManager)
            mViewBind.viewPager.apply {
                // Keeps every page alive off screen; with the single page here the limit is 1.
                offscreenPageLimit = fragments.size
                adapter = pagerAdapter
            }

            initIndicator()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var pagerAdapter: MyPagerAdapter? = null

    private fun initOnclick() {
        setOnclickNoRepeat(mViewBind.tvCity, mViewBind.clSearch) {
            when (it) {
                mViewBind.tvCity -> LocalCityActivity.start(mActivity)
                mViewBind.clSearch -> {

                }
            }
        }
    }

    /**
     * 初始化 指示器
     */
    fun initIndicator() {
        try {
            val magicIndicator = mViewBind?.pointIndicator
                ?: throw NullPointerException(StringDecoder.a("", ""))


            val commonNavigator = CommonNavigator(mActivity).apply {
                // Adjust mode spreads the tabs across the indicator width instead of letting them
                // scroll.
                isAdjustMode = true
            }
            // A tapped tab index switches the pager to that page without animation.
            val onClickListener: (Int) -> Unit = {
                mViewBind.viewPager.setCurrentItem(it, false)
            }
            // The tab count follows fragments.size rather than the size of the titles list set
            // below.
            commonNavigator.adapter = object : FestivalListNavigatorAdapter(onClickListener) {
                override fun getCount(): Int {
                    return fragments.size
                }
            }
            (commonNavigator.adapter
                ?: throw NullPointerException(StringDecoder.a("", ""))).run {
                (this as FestivalListNavigatorAdapter).setTitles(
                    arrayListOf<String>(
                        StringDecoder.a(
                            "",
                            ""
                        ), StringDecoder.a("", "")
                    )
                )
            }
            magicIndicator.navigator = commonNavigator
            // Links the pager's scroll and selection events to the indicator, so the highlighted
            // tab follows swipes as well as taps.
            ViewPagerHelper.bind(magicIndicator, mViewBind.viewPager)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pager adapter over the outer fragments list. Because getItemPosition returns POSITION_NONE,
     * notifyDataSetChanged after addFragment or removeFragment recreates every page rather than
     * keeping old pages at shifted positions.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
            notifyDataSetChanged()
        }

        /**
         * removeAt throws IndexOutOfBoundsException if position is outside the list.
         */
        fun removeFragment(position: Int) {
            fragments.removeAt(position)
            notifyDataSetChanged()
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

}
