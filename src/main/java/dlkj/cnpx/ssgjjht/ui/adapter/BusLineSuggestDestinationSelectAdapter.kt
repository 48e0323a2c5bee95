/*
 * Shows a copied list of SearchDestinationCityBean, reading the name, city and address from each
 * entry's info; setData replaces the list, and null clears it. A tap on clRoot passes the entry's
 * info, not the bean, to the listener together with the position and the holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.peltenia.ptphoto.databinding.ItemRecycleSearchDestinationList2Binding
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean

/** Suggested places to pick as a route's start or end. */
class BusLineSuggestDestinationSelectAdapter(private val context: Context) :
    RecyclerView.Adapter<BusLineSuggestDestinationSelectAdapter.MyHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: SuggestionResult.SuggestionInfo?, holder: MyHolder)
    }

    class MyHolder(val binding: ItemRecycleSearchDestinationList2Binding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<SearchDestinationCityBean>()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Returns the backing list itself, not a copy, so it reflects later setData calls.
     */
    fun getData(): List<SearchDestinationCityBean> = items

    fun setData(list: List<SearchDestinationCityBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyHolder(ItemRecycleSearchDestinationList2Binding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val info = items[position].info
        holder.binding.tvDirection.text = info.key
        holder.binding.tvCityName.text = info.city
        holder.binding.tvDirectionDetail.text = info.address
        // The listener gets only info, so a handler that needs the whole bean has to look it up
        // with getData and the position.
        holder.binding.clRoot.setOnClickListener { listener?.onItemClick(position, info, holder) }
    }
}
