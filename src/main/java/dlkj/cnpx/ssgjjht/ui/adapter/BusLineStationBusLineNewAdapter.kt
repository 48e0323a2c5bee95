package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineListNewBinding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean

/** The lines stopping at a station, each with its collect star; a tap on the line opens it. */
class BusLineStationBusLineNewAdapter(
    private val context: Context,
    private val stationName: String?,
    val busLineList: List<BusLineBean>
) : RecyclerView.Adapter<BusLineStationBusLineNewAdapter.StationBusLineHolder>() {

    interface BusLineActionListener {
        fun onCollectClick(p: Int, busLineName: String, holder: StationBusLineHolder)
        fun onBusLineItemClick(p: Int, busLineName: String, holder: StationBusLineHolder)
    }

    class StationBusLineHolder(val binding: ItemRecycleBusLineListNewBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: BusLineActionListener? = null

    fun setBusLineActionListener(listener: BusLineActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StationBusLineHolder(ItemRecycleBusLineListNewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = busLineList.size

    override fun onBindViewHolder(holder: StationBusLineHolder, position: Int) {
        val bean = busLineList[position]
        holder.binding.tvBusName.text = bean.lineName
        holder.binding.ivCollectStatus.isSelected = bean.isCollect
        holder.binding.ivCollectStatus.setOnClickListener {
            listener?.onCollectClick(position, bean.lineName, holder)
        }
        holder.binding.clRoot.setOnClickListener {
            listener?.onBusLineItemClick(position, bean.lineName, holder)
        }
    }
}
