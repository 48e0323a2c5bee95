/*
 * Holds a copied list of SubwayStationBean and shows each name in tvDirection; setData replaces
 * the list and redraws all rows. A tap gives the listener the row's current adapter position, the
 * station bound to the row and its holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemRecycleSelectStationBinding
import dlkj.cnpx.ssgjjht.data.model.bean.SubwayStationBean

/** The stations of the subway map to pick a start or end from: one name per row. */
class BusLineSubwayStationSelectAdapter(private val context: Context) :
    RecyclerView.Adapter<BusLineSubwayStationSelectAdapter.MyHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, station: SubwayStationBean, holder: MyHolder)
    }

    class MyHolder(val binding: ItemRecycleSelectStationBinding) : RecyclerView.ViewHolder(binding.root)

    private val stations = ArrayList<SubwayStationBean>()
    private var listener: OnItemClickListener? = null

    fun setData(list: List<SubwayStationBean>) {
        stations.clear()
        // Copied, so later changes to the caller's list do not show until setData is called again.
        stations.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder =
        MyHolder(ItemRecycleSelectStationBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val station = stations[position]
        holder.binding.tvDirection.text = station.name
        // The position is read at tap time through bindingAdapterPosition, which is
        // RecyclerView.NO_POSITION once the row has left the adapter; the station is the one
        // bound.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, station, holder) }
    }

    override fun getItemCount(): Int = stations.size
}
