/*
 * Item click listener for the suggestion and history list that opens the destination activity with
 * the clicked suggestion, using the RecyclerView's context.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import app.ui.activity.BusLineDestinationActivity
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationHistoryAdapter

class SuggestClickListener(private val recyclerView: RecyclerView) :
    BusLineSuggestDestinationHistoryAdapter.OnItemClickListener {
    override fun onItemClick(
        position: Int,
        info: SuggestionResult.SuggestionInfo?,
        holder: BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder
    ) {
        // Position and holder are unused, and a null info is passed through unchanged.
        BusLineDestinationActivity.start(
            recyclerView.context,
            info
        )
    }
}
