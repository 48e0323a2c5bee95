/*
 * Binds each BusLineBean to a row: the line name, an arrival distance and time from
 * BusLineViewUtils for this station and line, and the collect icon's selected state from
 * isCollect. Taps on the row root and on the collect icon share one handler, which routes them to
 * the two BusLineActionListener callbacks with the position, the line name and the holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineListNewBinding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean
import app.utils.BusLineViewUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** The lines stopping at one station, each with its arrival and its collect mark. */
class BusLineStationBusLineNewAdapter(
    private val context: Context,
    private val stationName: String,
    val busLineList: List<BusLineBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: BusLineActionListener? = null

    fun setBusLineActionListener(listener: BusLineActionListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = busLineList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val line = busLineList[position]
        (holder as StationBusLineHolder).binding.apply {
            tvBusName.text = line.lineName
            val arriveInfo = BusLineViewUtils.getArriveInfo(stationName, line.lineName)
            // With no arrival info both texts are blanked; otherwise stationNum and time are each
            // followed by a fixed suffix from StringDecoder.
            tvArriveDesc.text = if (arriveInfo == null) "" else "${arriveInfo.stationNum}${StringDecoder.decode("", "")}"
            tvBusStatus.text = if (arriveInfo == null) "" else "${arriveInfo.time}${StringDecoder.decode("", "")}"
            // Set on every bind, so a recycled row never keeps another line's collect state.
            ivCollectStatus.isSelected = line.isCollect
            // A tap on the collect icon goes to onCollectClick; a tap on the root, or on any view
            // that is not the icon, goes to onBusLineItemClick.
            setOnclickNoRepeat(clRoot, ivCollectStatus) { view ->
                if (view == ivCollectStatus) listener?.onCollectClick(position, line.lineName, holder)
                else listener?.onBusLineItemClick(position, line.lineName, holder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StationBusLineHolder(ItemRecycleBusLineListNewBinding.inflate(LayoutInflater.from(context), parent, false))

    inner class StationBusLineHolder(val binding: ItemRecycleBusLineListNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface BusLineActionListener {
        fun onCollectClick(p: Int, busLineName: String, holder: StationBusLineHolder)
        fun onBusLineItemClick(p: Int, busLineName: String, holder: StationBusLineHolder)
    }
}
