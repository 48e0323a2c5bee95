/*
 * Opens the destination page for a clicked history suggestion, using the RecyclerView's context to
 * start BusLineDestinationActivity.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter
import app.ui.activity.BusLineDestinationActivity

/**
 * 历史搜索条目的点击监听。
 */
class SuggestionClickListener(
    private val view: RecyclerView,
) : BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {

    /**
     * The position and holder are not used, and info is passed on exactly as received, even when
     * it is null.
     */
    override fun onItemClick(
        position: Int,
        info: SuggestionResult.SuggestionInfo?,
        holder: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder,
    ) {
        // 打开目的地页面
        BusLineDestinationActivity.start(view.context, info)
    }
}
