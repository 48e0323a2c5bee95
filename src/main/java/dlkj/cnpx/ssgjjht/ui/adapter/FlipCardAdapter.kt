/*
 * Runs a flip-card round on the quick-adapter base. Card titles come from private preferences as
 * one newline-joined string, or from the built-in list when nothing is saved; they are numbered in
 * their saved order and then shuffled. convert shows a title only once its card is flipped and
 * hides the cover view then. saveTitles writes the string that loadTitles reads, so both must use
 * the same separator.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.data.model.bean.FlipCardBean

/** The flip-card round: the cards face down in random order; a flipped card shows its title. */
class FlipCardAdapter : BaseQuickAdapter<FlipCardBean, BaseViewHolder>(R.layout.layout_recycle_item_flip_card) {

    override fun convert(holder: BaseViewHolder, item: FlipCardBean) {
        // A face-down card gets an empty title, so a recycled row never shows the previous card's
        // text.
        holder.setText(R.id.tv_title, if (item.isFlip) item.title else "")
        holder.setGone(R.id.iv_foreground, item.isFlip)
    }

    /** Deals the cards kept in the settings, face down. */
    fun loadData() {
        // Indexes are taken before shuffling, so the number passed with each card is its place in
        // the saved list; the third title gets 2 wherever it lands.
        setList(loadTitles(context).mapIndexed { i, title -> FlipCardBean(i, title) }.shuffled())
    }

    /** A new round: the cards (settings may have changed them) dealt again. */
    fun reset() = loadData()

    companion object {
        private const val PREFS = "flip_card"
        private const val KEY_TITLES = "titles"
        private val DEFAULT_TITLES = listOf("真心话", "大冒险", "喝一杯", "唱首歌", "讲个笑话", "免罚一次", "左边的人喝", "右边的人喝")

        // A title that contains a newline comes back as two cards on the next load, since the
        // newline is the separator.
        fun loadTitles(context: Context): List<String> =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TITLES, null)
                ?.split('\n') ?: DEFAULT_TITLES

        // apply writes to disk later, but the in-memory preferences already hold the new string,
        // so a loadData right after sees it.
        fun saveTitles(context: Context, titles: List<String>) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_TITLES, titles.joinToString("\n")).apply()
        }
    }
}
