/*
 * Keeps its own copy of SuggestionInfo entries and shows each key in tvDirection. setData,
 * updateData, updateRecords and clearData all replace the list through one path, with null meaning
 * empty. When isSetAddress is true each row's llGo is hidden; it defaults to false, so llGo shows.
 * A tap anywhere on a row reports its position, its info and its holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.peltenia.ptphoto.databinding.ItemRecycleSearchDestinationDetailBinding

/** Destinations searched before, newest first; a tap opens the place again. */
class BusLineSuggestDestinationHistoryAdapter(
    private val context: Context,
    private val isSetAddress: Boolean = false
) : RecyclerView.Adapter<BusLineSuggestDestinationHistoryAdapter.SuggestSearchDestinationDetailHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: SuggestionResult.SuggestionInfo?, holder: SuggestSearchDestinationDetailHolder)
    }

    class SuggestSearchDestinationDetailHolder(val binding: ItemRecycleSearchDestinationDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<SuggestionResult.SuggestionInfo>()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setData(list: List<SuggestionResult.SuggestionInfo>?) {
        items.clear()
        // A null list leaves the copy empty, which is how clearData empties the adapter.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Same as setData; this name and updateRecords both lead to the one replace-and-redraw path.
     */
    fun updateData(list: List<SuggestionResult.SuggestionInfo>?) = setData(list)

    fun updateRecords(list: List<SuggestionResult.SuggestionInfo>?) = setData(list)

    fun clearData() = setData(null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestSearchDestinationDetailHolder(
        ItemRecycleSearchDestinationDetailBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SuggestSearchDestinationDetailHolder, position: Int) {
        val info = items[position]
        holder.binding.tvDirection.text = info.key
        // Set on every bind from the same flag, so all rows show or hide llGo alike.
        holder.binding.llGo.visibility = if (isSetAddress) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener { listener?.onItemClick(position, info, holder) }
    }
}
