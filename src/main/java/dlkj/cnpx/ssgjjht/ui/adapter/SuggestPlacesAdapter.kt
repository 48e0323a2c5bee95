/*
 * Base adapter for place suggestions, kept in a private copy that setData replaces; null input
 * empties it. Each row shows the suggestion's key, city and address, hides the go button when the
 * adapter was built for setting an address, and on tap passes position, bean and holder to the
 * single listener. Subclasses choose only the holder type H through holder().
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemRecycleSearchDestinationListBinding
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean

/**
 * Base of the place-suggestion adapters: name, city and address of each suggested place; a tap picks
 * the place (passed on with the row's holder [H]).
 */
abstract class SuggestPlacesAdapter<H : SuggestPlacesAdapter.PlaceHolder>(
    private val context: Context,
    private val isSetAddress: Boolean
) : RecyclerView.Adapter<H>() {

    open class PlaceHolder(val binding: ItemRecycleSearchDestinationListBinding) : RecyclerView.ViewHolder(binding.root)

    interface PlaceClickListener<H> {
        fun onItemClick(position: Int, bean: SearchDestinationCityBean, holder: H)
    }

    /**
     * A private copy, so the caller may reuse or change its own list after setData.
     */
    private val items = ArrayList<SearchDestinationCityBean>()
    private var listener: PlaceClickListener<H>? = null

    /** The subclass's holder for a row. */
    protected abstract fun holder(binding: ItemRecycleSearchDestinationListBinding): H

    fun setOnItemClickListener(listener: PlaceClickListener<H>) {
        this.listener = listener
    }

    fun setData(list: List<SearchDestinationCityBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
        // Redraws every row, since the new list may share nothing with the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        holder(ItemRecycleSearchDestinationListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: H, position: Int) {
        val bean = items[position]
        // The suggestion's key is shown as the place's name.
        holder.binding.tvDirection.text = bean.info.key
        holder.binding.tvCityName.text = bean.info.city
        holder.binding.tvDirectionDetail.text = bean.info.address
        // Setting a home/company address has no "go" button: the row itself picks the place.
        holder.binding.llGo.visibility = if (isSetAddress) View.GONE else View.VISIBLE
        // Bean and position are captured at bind time; every setData redraws all rows, so they
        // stay matched after a data change.
        holder.binding.root.setOnClickListener { listener?.onItemClick(position, bean, holder) }
    }
}
