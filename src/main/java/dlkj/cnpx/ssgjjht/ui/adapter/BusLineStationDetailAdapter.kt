package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.busline.BusLineResult

/** TEMP (issue 9 owns this adapter): the stations of a line, by name; the chosen station is marked. */
class BusLineStationDetailAdapter(
    private val context: Context,
    private val stationName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val stations = mutableListOf<BusLineResult.BusStation>()

    fun setStations(list: List<BusLineResult.BusStation>?) {
        stations.clear()
        list?.let { stations.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val name = stations[position].title
        (holder.itemView as TextView).apply {
            text = name
            isSelected = name == stationName
        }
    }
}
