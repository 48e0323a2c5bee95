/*
 * Lists a bus line's stations from BusLineResult and highlights the one whose title equals
 * currentStationName; setStations replaces the whole list, and a null list clears it.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.busline.BusLineResult
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineRouteDetailBinding

/** The stations of a bus line in a row; the station the user asked about is marked. */
class BusLineStationDetailAdapter(
    private val context: Context,
    private val currentStationName: String?
) : RecyclerView.Adapter<BusLineStationDetailAdapter.StationHolder>() {

    class StationHolder(val binding: ItemRecycleBusLineRouteDetailBinding) : RecyclerView.ViewHolder(binding.root)

    private val stations = ArrayList<BusLineResult.BusStation>()

    fun setStations(list: List<BusLineResult.BusStation>?) {
        stations.clear()
        list?.let { stations.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StationHolder(ItemRecycleBusLineRouteDetailBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = stations.size

    override fun onBindViewHolder(holder: StationHolder, position: Int) {
        val name = stations[position].title
        // Plain string equality with no trimming, so a title that differs only by spaces is not
        // marked.
        val current = name == currentStationName
        holder.binding.tvStationName.text = name
        // Both branches are set on each bind, so recycled rows drop an old highlight.
        holder.binding.tvStationName.setTextColor(if (current) Color.BLUE else Color.DKGRAY)
        // INVISIBLE, not GONE, keeps the marker's space in the layout.
        holder.binding.ivCurrentStation.visibility = if (current) View.VISIBLE else View.INVISIBLE
        // The connector is hidden on the last row only: with 5 stations, position 4 hides it.
        holder.binding.line.visibility = if (position == stations.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
