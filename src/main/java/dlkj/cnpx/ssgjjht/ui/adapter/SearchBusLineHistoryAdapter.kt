/*
 * Lists bus lines from a private copy of search results, each a PoiInfo whose name is the line and
 * whose address is shown as its direction. setData with null empties the list. A tap starts the
 * route detail screen with a new PoiInfo as the second argument and the row's line as the third.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.activity.BusLineRouteDetailActivity
import com.baidu.mapapi.search.core.PoiInfo
import com.peltenia.ptphoto.databinding.ItemSearchBusLineHistoryBinding

/** Bus lines searched before, newest first: the line's name and its two ends; a tap opens its stations. */
class SearchBusLineHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<SearchBusLineHistoryAdapter.Holder>() {

    class Holder(val binding: ItemSearchBusLineHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private val lines = ArrayList<PoiInfo>()

    fun setData(list: List<PoiInfo>?) {
        lines.clear()
        /**
         * Null input just leaves the list empty instead of failing.
         */
        list?.let { lines.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSearchBusLineHistoryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = lines.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val line = lines[position]
        holder.binding.tvBusName.text = line.name
        holder.binding.tvDirection.text = line.address
        // The click captures this bind's line; rebinding a recycled holder replaces the listener,
        // so a tap opens the line the row shows now.
        holder.binding.root.setOnClickListener { BusLineRouteDetailActivity.startActivity(context, PoiInfo(), line) }
    }
}
