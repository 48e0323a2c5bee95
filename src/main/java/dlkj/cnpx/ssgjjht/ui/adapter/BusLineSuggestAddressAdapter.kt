package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemRecycleSearchDestinationListBinding
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean

/** Suggested places while setting a common address; a tap picks the address. */
class BusLineSuggestAddressAdapter(
    private val context: Context,
    private val isSetAddress: Boolean
) : RecyclerView.Adapter<BusLineSuggestAddressAdapter.SuggestSearchDestinationHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: SearchDestinationCityBean, holder: SuggestSearchDestinationHolder)
    }

    class SuggestSearchDestinationHolder(val binding: ItemRecycleSearchDestinationListBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<SearchDestinationCityBean>()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateData(list: List<SearchDestinationCityBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestSearchDestinationHolder(
        ItemRecycleSearchDestinationListBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SuggestSearchDestinationHolder, position: Int) {
        val bean = items[position]
        holder.binding.tvDirection.text = bean.info.key
        holder.binding.tvCityName.text = bean.info.city
        holder.binding.tvDirectionDetail.text = bean.info.address
        holder.binding.llGo.visibility = if (isSetAddress) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener { listener?.onItemClick(position, bean, holder) }
    }
}
