package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineListNew3Binding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean
import app.utils.BusLineViewUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** The lines stopping at one station, each with its arrival; a tap on a line is passed on by name. */
class BusLineStationBusLineNew3Adapter(
    private val context: Context,
    private val stationName: String,
    private val busLineList: List<BusLineBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = busLineList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lineName = busLineList[position].lineName
        (holder as StationBusLineHolder).binding.apply {
            tvBusName.text = lineName
            val arriveInfo = BusLineViewUtils.getArriveInfo(stationName, lineName)
            tvArriveDesc.text = if (arriveInfo == null) "" else "${arriveInfo.stationNum}${StringDecoder.decode("", "")}"
            tvBusStatus.text = if (arriveInfo == null) "" else "${arriveInfo.time}${StringDecoder.decode("", "")}"
            setOnclickNoRepeat(clRoot) { listener?.onItemClick(position, lineName, holder) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StationBusLineHolder(ItemRecycleBusLineListNew3Binding.inflate(LayoutInflater.from(context), parent, false))

    inner class StationBusLineHolder(val binding: ItemRecycleBusLineListNew3Binding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int, clickSearch: String, holder: StationBusLineHolder)
    }
}
