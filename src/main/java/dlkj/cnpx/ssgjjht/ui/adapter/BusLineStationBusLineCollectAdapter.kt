/*
 * Shows a nullable list of names, one per row in tvDirection. A tap on a row's llCollect goes to
 * the listener with the position, the name and the holder. A null list shows no rows, and with no
 * listener set a tap does nothing.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemRecycleSearchHistoryDestinationBinding

/** The collected bus lines; the collect button of a row lets the line go. */
class BusLineStationBusLineCollectAdapter(
    private val context: Context,
    private val list: List<String>?
) : RecyclerView.Adapter<BusLineStationBusLineCollectAdapter.StationBusLineHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, stationName: String, holder: StationBusLineHolder)
    }

    class StationBusLineHolder(val binding: ItemRecycleSearchHistoryDestinationBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StationBusLineHolder(
        ItemRecycleSearchHistoryDestinationBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: StationBusLineHolder, position: Int) {
        // Binds nothing when the list or this entry is null.
        val name = list?.get(position) ?: return
        holder.binding.tvDirection.text = name
        holder.binding.llCollect.setOnClickListener { listener?.onItemClick(position, name, holder) }
    }
}
