/*
 * Base adapter for the bus lines at one station. Each row shows the line name and, when arrival
 * data exists for this station and line, its stop count and time. Subclasses choose only the
 * holder type H through holder(): onCreateViewHolder inflates the shared row layout and wraps it,
 * and onBindViewHolder casts back to H before binding. A row click passes position, line name and
 * holder to the one listener set by setListener.
 */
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

/**
 * Base of the station-line adapters: the lines stopping at one station, each with its arrival; a tap
 * on a line is passed on by name with the row's holder [H].
 */
abstract class StationBusLinesAdapter<H : StationBusLinesAdapter.LineHolder>(
    private val context: Context,
    private val stationName: String,
    private val busLineList: List<BusLineBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: LineClickListener<H>? = null

    fun setListener(listener: LineClickListener<H>) {
        this.listener = listener
    }

    /** The subclass's holder for a row. */
    protected abstract fun holder(binding: ItemRecycleBusLineListNew3Binding): H

    override fun getItemCount(): Int = busLineList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lineName = busLineList[position].lineName
        @Suppress("UNCHECKED_CAST")
        (holder as H).binding.apply {
            tvBusName.text = lineName
            // No arrival data leaves both texts empty, which also clears values left over from a
            // recycled row.
            val arriveInfo = BusLineViewUtils.getArriveInfo(stationName, lineName)
            tvArriveDesc.text = if (arriveInfo == null) "" else "${arriveInfo.stationNum}${StringDecoder.decode("", "")}"
            tvBusStatus.text = if (arriveInfo == null) "" else "${arriveInfo.time}${StringDecoder.decode("", "")}"
            // The click is set again on every bind, so the listener receives the line name this
            // row showed at that bind.
            setOnclickNoRepeat(clRoot) { listener?.onItemClick(position, lineName, holder) }
        }
    }

    /**
     * The return type is the plain ViewHolder because the adapter is declared over it; the
     * subclass's H is made here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        holder(ItemRecycleBusLineListNew3Binding.inflate(LayoutInflater.from(context), parent, false))

    open class LineHolder(val binding: ItemRecycleBusLineListNew3Binding) : RecyclerView.ViewHolder(binding.root)

    interface LineClickListener<H> {
        fun onItemClick(position: Int, clickSearch: String, holder: H)
    }
}
