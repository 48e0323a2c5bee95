/*
 * Binds bus stations to rows, each showing the station name, how many bus lines pass it, and
 * either the first line's name (collapsed) or a nested vertical list of every line (expanded). On
 * each bind the lines come from the view model parsing the station's POI address, and a new nested
 * adapter is built for them. Line clicks in that nested list are passed up to this adapter's
 * listener along with the station's POI. Tapping the row or the detail icon reports a station
 * click, while tapping the state icon flips the bean's expand flag, rebinds that row and records a
 * tracking event.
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
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineStationList2Binding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import app.utils.AppTracker
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * The list given here is kept by reference, and updateData clears and refills that same list.
 */
class BusLineStation2Adapter(
    private val context: Context,
    private val mList: MutableList<BusLineStationBean> = mutableListOf(),
    private val viewModel: BusLineSearchRecordViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Readable from outside but set only through setListener; while it is null, every click is
     * dropped.
     */
    var listener: OnItemClickListener? = null
        private set

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * A null list is ignored and the current rows stay; any non-null list, even an empty one,
     * replaces all rows and refreshes the whole list.
     */
    fun updateData(list: List<BusLineStationBean>?) {
        list?.let {
            mList.clear()
            mList.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: BusLineStationBean = mList[position]
        // 获取数据
        val poiInfo = data.poiInfo
        // The station name is shown in the row and also handed to the nested adapter.
        val stationName = poiInfo.name
        (holder as StationHolder).apply {
            //  站点名字
            binding.tvStationName.text = stationName
            // 是否展开
            if (data.isSpreed ?: false) {
                // A null isSpreed counts as collapsed. Expanded hides the one-line summary and
                // shows the nested list with the fold icon; collapsed does the reverse.
                binding.llBusName.gone()
                binding.recyclerBusStationList.visible()
                binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_fold)
            } else {
                binding.llBusName.visible()
                binding.recyclerBusStationList.gone()
                binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_spread)
            }
            // 通行公交线路
            val list = viewModel.parseBusLines(poiInfo.address)
            //  通行公交线路数量
            binding.tvStationDesc.text = "${list.size}${StringDecoder.decode("", "")}"
            //  第一条公交线路
            binding.tvBusName.text = list.firstOrNull()?.lineName
            // 公交线路详情
            binding.recyclerBusStationList.apply {
                // The nested list gets a new layout manager and adapter on every bind, so a
                // recycled row never shows the previous station's lines.
                setItemViewCacheSize(10)
                // 使用 LinearLayoutManager
                layoutManager = LinearLayoutManager(context)
                // 创建并设置适配器
                val tempAdapter = BusLineStationBusLineNew2Adapter(context, stationName, list)
                // Adds this station's POI to the nested line click, so the listener knows which
                // station the clicked line belongs to.
                tempAdapter.setListener(object : BusLineStationBusLineNew2Adapter.OnItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        clickSearch: String,
                        holder: BusLineStationBusLineNew2Adapter.StationBusLineHolder
                    ) {
                        listener?.onBusLineClick(position, data.poiInfo, clickSearch, holder)
                    }
                })
                adapter = tempAdapter
            }
            holder.binding.apply {
                // setOnclickNoRepeat filters rapid repeat taps. The root and the detail icon both
                // lead to the same station callback.
                setOnclickNoRepeat(
                    rootContainer,
                    ivStationDetail,
                    ivState,
                ) { view ->
                    when (view) {
                        rootContainer -> {
                            listener?.onStationClick(position, data, holder)
                        }

                        ivStationDetail -> {
                            listener?.onStationClick(position, data, holder)
                        }

                        ivState -> {
                            // The flag lives on the bean, so the state survives recycling.
                            // notifyItemChanged re-runs onBindViewHolder for this row, which
                            // applies the new visibility and icon.
                            data.isSpreed = data.isSpreed?.not()
                            notifyItemChanged(position)
                            // 埋点数据
                            AppTracker.trackEventWithParams(
                                StringDecoder.decode("", ""),
                                arrayMapOf(
                                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The view is inflated without being attached, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        /** 公交站 item cell*/
        val view =
            ItemRecycleBusLineStationList2Binding.inflate(LayoutInflater.from(context), parent, false)
        return StationHolder(view)
    }

    /**
     * Keeps the generated binding so bind code and listeners can reach the row's views.
     */
    inner class StationHolder(val binding: ItemRecycleBusLineStationList2Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both callbacks receive the position from the moment the row was bound.
     */
    interface OnItemClickListener {
        // item click
        fun onStationClick(
            position: Int,
            data: BusLineStationBean,
            holder: StationHolder,
        )

        // 公交线路 item click
        fun onBusLineClick(
            position: Int,
            poiInfo: PoiInfo,
            clickLineName: String,
            holder: BusLineStationBusLineNew2Adapter.StationBusLineHolder
        )
    }
}
