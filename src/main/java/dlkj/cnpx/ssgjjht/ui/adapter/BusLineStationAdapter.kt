/*
 * Shows a list of bus stations near the user, each row with its name, the lines serving it, and
 * the distance from the current map position. Each row can expand to show a nested list of those
 * lines, handled by BusLineStationBusLineNewAdapter. Row taps, route taps and line taps are passed
 * to one StationActionListener set by the host. LineItemListener links each nested adapter back to
 * this adapter, so that line clicks reach the host along with the station's PoiInfo and collect
 * toggles reach the view model.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.utils.DistanceUtil
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLineStationListBinding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.utils.AppTracker
import app.utils.BusLineViewUtils
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class BusLineStationAdapter(
    private val context: Context,
    private var stationList: MutableList<BusLineStationBean> = ArrayList(),
    val busLineSearchRecordViewModel: BusLineSearchRecordViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //更新公交站列表
    fun updateStationList(stationList: List<BusLineStationBean>?) {
        // A null argument leaves the current rows as they are, while an empty list clears them.
        if (stationList == null) return
        // The list is refilled in place, so the list object given to the constructor is the one
        // that changes.
        this.stationList.clear()
        this.stationList.addAll(stationList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stationList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val stationBean = stationList[position]
        // The cast holds because onCreateViewHolder only creates StationHolder instances.
        val stationHolder = holder as StationHolder
        val poiInfo = stationBean!!.poiInfo
        val stationsName = poiInfo.name
        stationHolder.binding.tvStationName.text = stationsName
        // Only an explicit true counts as expanded, so a null flag draws the row collapsed: line
        // name shown, nested list hidden.
        if (stationBean.isSpreed == true) {
            stationHolder.binding.llBusName.gone()
            stationHolder.binding.recyclerBusStationList.visible()
            stationHolder.binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_fold)
        } else {
            stationHolder.binding.llBusName.visible()
            stationHolder.binding.recyclerBusStationList.gone()
            stationHolder.binding.ivState.setImageResource(R.drawable.ic_bus_line_bus_line_spread)
        }
        // The station's address string is parsed into its bus lines; the collapsed row shows only
        // the first line's name, and an empty result sets null text.
        val busLine = busLineSearchRecordViewModel.parseBusLines(poiInfo.address)
        stationHolder.binding.tvBusName.text = busLine.firstOrNull()?.lineName

        //展开后传递公交线路，在另一个列表展示
        stationHolder.binding.recyclerBusStationList.setItemViewCacheSize(10)
        stationHolder.binding.recyclerBusStationList.layoutManager =
            LinearLayoutManager(stationHolder.binding.recyclerBusStationList.context)
        val busLineStationBusLineNewAdapter = BusLineStationBusLineNewAdapter(
            stationHolder.binding.recyclerBusStationList.context,
            stationsName, busLine
        )
        // The listener captures this station's poiInfo, so line clicks from the nested list can
        // say which station they came from.
        busLineStationBusLineNewAdapter.setBusLineActionListener(
            LineItemListener(
                busLineStationBusLineNewAdapter,
                this,
                poiInfo
            )
        )
        stationHolder.binding.recyclerBusStationList.adapter = busLineStationBusLineNewAdapter

        //距离信息
        val targetLocation = LatLng(
            MapHelper.instance.currentLatitude,
            MapHelper.instance.currentLongitude
        )
        //距离计算
        val originalDistance = DistanceUtil.getDistance(poiInfo.location, targetLocation)
        // The distance is truncated toward zero before formatting, for example 152.8 becomes 152.
        val d: Int = originalDistance.toInt()//转化为整数
        // The description joins the number of lines serving the station with the formatted
        // distance.
        stationHolder.binding.tvStationDesc.text =
            busLine.size.toString() + StringDecoder.decode("", "") + BusLineViewUtils.formatDistance(
                d
            )

        //点击事件
        setOnclickNoRepeat(
            stationHolder.binding.rootContainer,
            stationHolder.binding.llGo,
            stationHolder.binding.ivState
        ) {
            // The clicked view is matched by identity against the three views registered just
            // above.
            when (it) {
                //点击站点
                stationHolder.binding.rootContainer -> {
                    listener?.onStationClick(position, stationBean, stationHolder)
                }
                stationHolder.binding.llGo -> {
                    listener?.onRouteClick(position, stationBean, stationHolder)
                }
                //展开或收起
                stationHolder.binding.ivState -> {
                    // Flipping the flag and then calling notifyItemChanged rebinds only this row,
                    // which swaps visibility and the fold icon; a null flag stays null.
                    stationBean.isSpreed = (stationBean.isSpreed?.not())
                    notifyItemChanged(position)
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""),
                        arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }
        }
    }

    /**
     * The row is inflated with the parent but not attached, which leaves attaching to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = ItemRecycleBusLineStationListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return StationHolder(dataBinding)
    }

    inner class StationHolder(val binding: ItemRecycleBusLineStationListBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Callbacks the host implements; the holder is passed so the host can reach the row's views.
     */
    interface StationActionListener {
        fun onStationClick(position: Int, stationBean: BusLineStationBean, holder: StationHolder)
        fun onRouteClick(position: Int, stationBean: BusLineStationBean, holder: StationHolder)
        fun onBusLineClick(
            position: Int,
            poiInfo: PoiInfo,
            busLineName: String,
            holder: BusLineStationBusLineNewAdapter.StationBusLineHolder
        )
    }

    /**
     * Only setStationActionListener can assign it; while it is null, every click is ignored.
     */
    var listener: StationActionListener? = null
        private set

    fun setStationActionListener(listener: StationActionListener) {
        this.listener = listener
    }

    /**
     * Forwards events from one station's nested line list to the outer listener and the view
     * model.
     */
    class LineItemListener(
        private val busLineStationBusLineNewAdapter: BusLineStationBusLineNewAdapter,
        private val adapter: BusLineStationAdapter,
        private val poiInfo: PoiInfo
        ) : BusLineStationBusLineNewAdapter.BusLineActionListener {

        //公交路线收藏点击事件
        override fun onCollectClick(
            p: Int,
            busLineName: String,
            holder: BusLineStationBusLineNewAdapter.StationBusLineHolder
        ) {
            (busLineStationBusLineNewAdapter.busLineList[p] as BusLineBean).isCollect = (busLineStationBusLineNewAdapter.busLineList[p] as BusLineBean).isCollect == false
            // Just above, the row's isCollect was inverted (false becomes true; true or null
            // becomes false) before the view model toggles the stored state for the same line
            // name.
            adapter.busLineSearchRecordViewModel.toggleCollect(busLineName)
            // Only the tapped line row is rebound, so the other rows in the nested list keep their
            // state.
            busLineStationBusLineNewAdapter.notifyItemChanged(p)
            AppTracker.trackEventWithParams(
                StringDecoder.decode("", ""),
                arrayMapOf(
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            )
        }

        //公交路线点击事件
        override fun onBusLineItemClick(
            p: Int,
            busLineName: String,
            holder: BusLineStationBusLineNewAdapter.StationBusLineHolder
        ) {
            // The outer listener gets the nested position and holder plus this station's poiInfo.
            adapter.listener?.onBusLineClick(p, poiInfo, busLineName, holder)
        }
    }

}
