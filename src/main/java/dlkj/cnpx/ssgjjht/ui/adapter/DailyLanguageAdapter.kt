/*
 * Binds each quote bean into item_daily_language through the quick-adapter base, which inflates
 * the row and calls convert with the row's holder on every bind; title and content each go to
 * their own text view.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.data.model.bean.DailyLanguageBean

/** The day's quotes, one row each: title and quote. */
class DailyLanguageAdapter(data: MutableList<DailyLanguageBean>) :
    BaseQuickAdapter<DailyLanguageBean, BaseViewHolder>(R.layout.item_daily_language, data) {

    override fun convert(holder: BaseViewHolder, item: DailyLanguageBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
    }
}
