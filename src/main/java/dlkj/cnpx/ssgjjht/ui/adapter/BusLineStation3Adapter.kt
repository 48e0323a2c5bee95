/*
 * Binds bus stations to rows whose passing lines are laid out in a two-column grid that collapses
 * to at most four lines. Collapsed takes the first four parsed lines in reverse order, and
 * expanded shows all of them in parse order. For example, lines A–F show D, C, B, A when collapsed
 * and A–F when expanded, and lines A, B, C show C, B, A. The expand control appears only when
 * there are more than four lines. Tapping it or its icon flips the bean's flag, rebinds the row
 * with the other list and records a tracking event.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineStationList3Binding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import app.utils.AppTracker
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * The list given here is kept by reference, and updateData clears and refills that same list.
 */
class BusLineStation3Adapter(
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
     * A null list is ignored; any non-null list, even an empty one, replaces all rows and
     * refreshes the whole list.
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
        // 站点信息
        val poiInfo = data.poiInfo
        val stationName = poiInfo.name
        // 通行公交线路
        val list = viewModel.parseBusLines(poiInfo.address)
        // 公交列表
        val fourList = list.take(4).reversed()
        YLog.d("${StringDecoder.decode("", "")}${fourList.size}")
        // 通行公交线路 详情
        val adapter = BusLineStationBusLineNew3Adapter(context, stationName, if (data.isSpreed ?: false) {
            list
        } else {
            fourList
        })
        (holder as StationHolder).apply {
            // A new grid manager and adapter are set on every bind, so recycled rows always match
            // this station's current list.
            binding.recyclerBusStationList.apply {
                setItemViewCacheSize(10)
                // 两列网格布局
                layoutManager = GridLayoutManager(context, 2)
            }.adapter = adapter
            adapter.setListener(object : BusLineStationBusLineNew3Adapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    clickSearch: String,
                    holder: BusLineStationBusLineNew3Adapter.StationBusLineHolder
                ) {
                    // Adds this station's POI to the nested line click, so the listener can tell
                    // which station the line came from.
                    listener?.onBusLineClick(position, data.poiInfo, clickSearch, holder)
                }
            })
            // 站点名字
            binding.tvStationName.text = stationName
            // 是否展开
            if (list.size > 4) {
                // With four or fewer lines the collapsed grid already shows them all, so the
                // control is hidden. Otherwise its text and icon follow the flag.
                binding.llItemState.visible()
                if (data.isSpreed ?: false) {
                    binding.tvItemState.text = StringDecoder.decode("", "")
                    binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_fold)
                } else {
                    binding.tvItemState.text = StringDecoder.decode("", "")
                    binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_spread)
                }
            } else
                binding.llItemState.gone()
            //  通行公交线路数量
            binding.tvStationDesc.text = "${list.size}${StringDecoder.decode("", "")}"
            holder.binding.apply {
                // Repeat taps are filtered. The root reports a station click, and the other two
                // views run the same toggle.
                setOnclickNoRepeat(
                    rootContainer, llItemState, ivState
                ) { view ->
                    when (view) {
                        rootContainer -> {
                            listener?.onStationClick(position, data, holder)
                        }

                        llItemState -> {
                            // The flag lives on the bean; notifyItemChanged rebinds this row,
                            // which rebuilds the grid with the full or four-item list and updates
                            // the control.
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

                        ivState -> {
                            // The state icon sits inside the control, so tapping it gives the same
                            // toggle and the same tracking event.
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
            ItemRecycleBusLineStationList3Binding.inflate(LayoutInflater.from(context), parent, false)
        return StationHolder(view)
    }

    /**
     * Keeps the generated binding so bind code and the station callback can reach the row's views.
     */
    inner class StationHolder(val binding: ItemRecycleBusLineStationList3Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Line clicks carry the nested grid's holder, not this row's holder.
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
            holder: BusLineStationBusLineNew3Adapter.StationBusLineHolder
        )
    }
}
