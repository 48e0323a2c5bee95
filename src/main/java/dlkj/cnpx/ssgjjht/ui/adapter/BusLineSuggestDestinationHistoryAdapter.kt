package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xzy.ssgjjht.R

/** The destinations searched before, newest first: each shows its name; a tap searches it again (the caller's listener). */
class BusLineSuggestDestinationHistoryAdapter(context: Context) :
    BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(R.layout.item_recycle_search_history_destination) {

    /** A tapped record with its position (the other station maps' listener). */
    interface OnItemClickListener {
        fun onClick(position: Int, item: SuggestionResult.SuggestionInfo?)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        setOnItemClickListener { _, _, position -> listener.onClick(position, getItemOrNull(position)) }
    }

    fun updateRecords(records: List<SuggestionResult.SuggestionInfo>) {
        setList(records)
    }

    override fun convert(holder: BaseViewHolder, item: SuggestionResult.SuggestionInfo) {
        holder.setText(R.id.tv_direction, item.key)
    }
}
