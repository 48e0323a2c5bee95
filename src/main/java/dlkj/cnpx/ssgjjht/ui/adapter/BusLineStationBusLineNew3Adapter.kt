package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineListNew3Binding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean

/** The lines stopping at a station; a tap on a line opens it. */
class BusLineStationBusLineNew3Adapter(
    private val context: Context,
    private val stationName: String?,
    private val busLineList: List<BusLineBean>
) : RecyclerView.Adapter<BusLineStationBusLineNew3Adapter.StationBusLineHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, clickSearch: String, holder: StationBusLineHolder)
    }

    class StationBusLineHolder(val binding: ItemRecycleBusLineListNew3Binding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StationBusLineHolder(ItemRecycleBusLineListNew3Binding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = busLineList.size

    override fun onBindViewHolder(holder: StationBusLineHolder, position: Int) {
        val name = busLineList[position].lineName
        holder.binding.tvBusName.text = name
        holder.binding.clRoot.setOnClickListener { listener?.onItemClick(position, name, holder) }
    }
}
