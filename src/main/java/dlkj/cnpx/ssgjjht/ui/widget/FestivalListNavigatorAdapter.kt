/*
 * Supplies MagicIndicator's common navigator with one text tab per title; no indicator is drawn.
 * setTitles replaces the list and notifies the navigator so it rebuilds its tabs. A tab click
 * reports the tab's index to the callback given at construction.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.graphics.Color
import com.xzy.ssgjjht.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tabs of the bus home page's indicator: one text tab per title, the selected one in the theme colour;
 * tapping a tab hands its index to [onTabClick].
 */
open class FestivalListNavigatorAdapter(private val onTabClick: (Int) -> Unit) : CommonNavigatorAdapter() {

    private val titles = ArrayList<String>()

    fun setTitles(list: List<String>) {
        // The list is copied, so later changes to the caller's list do not reach the tabs until
        // setTitles is called again.
        titles.clear()
        titles.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        SimplePagerTitleView(context).apply {
            // getOrNull gives an empty title instead of throwing if the index is out of range.
            text = titles.getOrNull(index).orEmpty()
            textSize = 16f
            setNormalColor(Color.GRAY)
            setSelectedColor(context.resources.getColor(R.color.theme_color))
            setOnClickListener { onTabClick(index) }
        }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
