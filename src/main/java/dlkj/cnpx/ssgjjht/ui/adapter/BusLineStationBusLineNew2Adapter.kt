/*
 * Reuses StationBusLinesAdapter for one station's lines and adds only its own types: holder()
 * wraps each ItemRecycleBusLineListNew3Binding in this adapter's StationBusLineHolder, and
 * OnItemClickListener is LineClickListener bound to that holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineListNew3Binding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean

/** The lines stopping at one station, each with its arrival; a tap on a line is passed on by name. */
class BusLineStationBusLineNew2Adapter(context: Context, stationName: String, busLineList: List<BusLineBean>) :
    StationBusLinesAdapter<BusLineStationBusLineNew2Adapter.StationBusLineHolder>(context, stationName, busLineList) {

    override fun holder(binding: ItemRecycleBusLineListNew3Binding) = StationBusLineHolder(binding)

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    inner class StationBusLineHolder(binding: ItemRecycleBusLineListNew3Binding) : StationBusLinesAdapter.LineHolder(binding)

    interface OnItemClickListener : StationBusLinesAdapter.LineClickListener<StationBusLineHolder>
}
