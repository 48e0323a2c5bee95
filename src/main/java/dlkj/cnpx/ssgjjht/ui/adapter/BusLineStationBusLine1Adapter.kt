/*
 * Binds the bus lines of one station into rows, each showing the line name, its arrival status and
 * a looping Lottie animation. The arrival status comes from BusLineViewUtils, keyed by station
 * name and line name. A tap on a line row goes to an optional LineClickListener with the row
 * position, the line name and the holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineList1Binding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean
import app.utils.BusLineViewUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class BusLineStationBusLine1Adapter(
    private val context: Context,
    private val stationName: String,
    private var busLineList: List<BusLineBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return busLineList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry skips all binding for that row, including its click handler.
        val busLineBean = busLineList?.get(position)
        busLineBean?.let {
            val stationBusLineHolder = holder as StationBusLineHolder
            val busLineName = busLineBean.lineName
            stationBusLineHolder.binding.tvLineName.text = busLineName
            val arriveInfo =
                BusLineViewUtils.getArriveInfo(stationName, busLineName)
            // When no arrival info is found, the status text, time and animation are not set in
            // this bind.
            if (arriveInfo != null) {
                // The time value picks the state: 0 means arrived, 1 means arriving, and anything
                // else shows the stop count and the time. The chosen branch also returns the
                // animation resource to play.
                val assets = when (arriveInfo.time) {
                    0 -> {
                        stationBusLineHolder.binding.tvStationNum.text = StringDecoder.decode("", "")
                        stationBusLineHolder.binding.tvStationNum.setTextColor(context.resources.getColor(R.color.bus_line_arrived_color))
                        stationBusLineHolder.binding.tvTime.visibility = View.GONE
                        R.raw.animation_bus_line_arrived
                    }
                    1 -> {
                        stationBusLineHolder.binding.tvStationNum.text = StringDecoder.decode("", "")
                        stationBusLineHolder.binding.tvStationNum.setTextColor(context.resources.getColor(R.color.bus_line_arriving_color))
                        stationBusLineHolder.binding.tvTime.visibility = View.GONE
                        R.raw.animation_bus_line_arriving
                    }
                    else -> {
                        // For example, stationNum 3 and time 5 show "3" here and 5 plus a suffix
                        // in tvTime.
                        stationBusLineHolder.binding.tvStationNum.text =
                            arriveInfo.stationNum.toString() + ""
                        stationBusLineHolder.binding.tvStationNum.setTextColor(context.resources.getColor(R.color.bus_line_not_arrive_color))
                        stationBusLineHolder.binding.tvTime.visibility = View.VISIBLE
                        stationBusLineHolder.binding.tvTime.text =
                            arriveInfo.time.toString() + StringDecoder.decode("", "")
                        R.raw.animation_bus_line_not_arrive
                    }
                }
                stationBusLineHolder.binding.lottieAnim.setAnimation(assets)
                // The chosen animation loops without end until the view replaces it.
                stationBusLineHolder.binding.lottieAnim.repeatCount = LottieDrawable.INFINITE
                stationBusLineHolder.binding.lottieAnim.playAnimation()
            }

            // The click passes the position captured at bind time and the line name of this entry.
            setOnclickNoRepeat(stationBusLineHolder.binding.llLine) {
                listener?.onLineClick(
                    position,
                    busLineBean.lineName,
                    stationBusLineHolder
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = ItemRecycleBusLineList1Binding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // Every row uses the same holder type, so the cast in onBindViewHolder holds.
        return StationBusLineHolder(dataBinding)
    }

    inner class StationBusLineHolder(val binding: ItemRecycleBusLineList1Binding) :
        RecyclerView.ViewHolder(binding.root)

    interface LineClickListener {
        fun onLineClick(p: Int, busLineName: String, holder: StationBusLineHolder)
    }

    /**
     * Set only through setLineClickListener; while it is null, taps do nothing.
     */
    var listener: LineClickListener? = null
        private set

    fun setLineClickListener(listener: LineClickListener) {
        this.listener = listener
    }

}
