/*
 * Lists stations as expandable rows. setStations replaces the list, and each row shows the
 * station's POI name plus the bus lines the view model parses from the POI address field. The
 * bean's isSpreed flag decides whether the row shows only the first line name or a nested
 * BusLineStationBusLine1Adapter listing all lines. Tapping ivState flips that flag, rebinds the
 * row and records a tracking event. Row taps and nested line taps both go to the
 * OnStationClickListener, with nested taps carrying the station's PoiInfo.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineStationList1Binding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import app.utils.AppTracker
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class BusLineStation1Adapter(
    private val context: Context,
    private val itemDtos: MutableList<BusLineStationBean> = ArrayList(),
    private val viewModel: BusLineSearchRecordViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener is read when a click happens, so one registered after binding still receives
     * clicks from rows already on screen.
     */
    var listener: OnStationClickListener? = null
        private set

    fun setOnStationClickListener(listener: OnStationClickListener) {
        this.listener = listener
    }

    /**
     * A null argument leaves both the contents and the display unchanged.
     */
    fun setStations(stations: List<BusLineStationBean>?) {
        if (stations != null) {
            this.itemDtos.clear()
            this.itemDtos.addAll(stations)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return itemDtos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailBusLineStationBean: BusLineStationBean = itemDtos[position]
        holder as StationHolder
        // Every bean must carry poiInfo; binding a bean without one throws here.
        val poiInfo: PoiInfo = detailBusLineStationBean.poiInfo!!
        holder.binding.tvStationName.text = poiInfo.name
        // A null flag is shown as collapsed, the same as false.
        if (detailBusLineStationBean.isSpreed == true) {
            holder.binding.llBusName.gone()
            holder.binding.recyclerBusStationList.visible()
            holder.binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_fold)
        } else {
            holder.binding.llBusName.visible()
            holder.binding.recyclerBusStationList.gone()
            holder.binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_spread)
        }
        // The single parsed list drives both the collapsed label and the expanded nested list.
        val busLineBeans: List<BusLineBean> =
            viewModel.parseBusLines(poiInfo.address)
        // If parsing yields no lines, the label gets null and shows no text.
        holder.binding.tvBusName.text = busLineBeans.firstOrNull()?.lineName
        // A new layout manager and nested adapter are built on every bind, so the nested list is
        // rebuilt each time this row is rebound, including after a toggle.
        holder.binding.recyclerBusStationList.setItemViewCacheSize(10)
        holder.binding.recyclerBusStationList.layoutManager =
            LinearLayoutManager(holder.binding.recyclerBusStationList.context)
        val busLineStationAdapter = BusLineStationBusLine1Adapter(
            holder.binding.recyclerBusStationList.context,
            poiInfo.name, busLineBeans
        )
        busLineStationAdapter.setLineClickListener(object : BusLineStationBusLine1Adapter.LineClickListener {
            override fun onLineClick(
                position: Int,
                name: String,
                holder: BusLineStationBusLine1Adapter.StationBusLineHolder
            ) {
                // The position here is the tapped line's index in the nested list, not this
                // station's row index.
                listener?.onPoiClick(
                    position,
                    detailBusLineStationBean.poiInfo,
                    name,
                    holder
                )
            }
        })
        holder.binding.recyclerBusStationList.adapter = busLineStationAdapter
        val binding = holder.binding

        binding.run {
            // One handler serves both views and dispatches on which view was tapped.
            setOnclickNoRepeat(rootLayout, ivState) { v ->
                when (v) {
                    rootLayout -> {
                        listener?.onStationClick(
                            position,
                            detailBusLineStationBean,
                            holder as StationHolder
                        )
                    }

                    ivState -> {
                        // Flips true and false; a null flag stays null because not() is applied
                        // through the safe call.
                        detailBusLineStationBean.isSpreed =
                            detailBusLineStationBean.isSpreed?.not()
                        // Rebinding just this row applies the new visibility and arrow icon from
                        // the updated flag.
                        notifyItemChanged(position)

                        // Logged on every toggle with a fixed event name and fixed parameters,
                        // whichever way the row turned.
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to
                                        StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to
                                        StringDecoder.decode("", "")
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind: ItemRecycleBusLineStationList1Binding =
            ItemRecycleBusLineStationList1Binding.inflate(LayoutInflater.from(context), parent, false)
        return StationHolder(bind)
    }

    interface OnStationClickListener {
        /**
         * Reports a tap on the station row itself, with the bound bean and its holder.
         */
        fun onStationClick(position: Int, station: BusLineStationBean?, holder: StationHolder?)
        /**
         * Reports a tap on one bus line inside an expanded row, with the station's PoiInfo and the
         * line name from the nested adapter.
         */
        fun onPoiClick(
            position: Int,
            poiInfo: PoiInfo?,
            name: String?,
            holder: BusLineStationBusLine1Adapter.StationBusLineHolder?
        )
    }

    /**
     * The binding is exposed so bind code can reach the row's views; being inner, the holder also
     * references its adapter.
     */
    inner class StationHolder(var binding: ItemRecycleBusLineStationList1Binding) :
        RecyclerView.ViewHolder(binding.root)
}
