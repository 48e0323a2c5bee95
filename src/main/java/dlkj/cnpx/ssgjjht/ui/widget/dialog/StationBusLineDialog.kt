package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.data.model.bean.BusLineBean
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNew3Adapter

/**
 * A station's lines (a tapped map marker): its name over the list; a tapped line is passed on with the station,
 * and a search button (when the caller wants one) starts the caller's search.
 */
class StationBusLineDialog : BaseDFragment() {

    private var title: String = ""
    private var busLines: List<BusLineBean> = emptyList()
    private var onBusLineClick: ((PoiInfo, String) -> Unit)? = null
    private var onSearchClick: (() -> Unit)? = null
    private var onStateChange: ((Boolean) -> Unit)? = null

    fun setTitle(title: String): StationBusLineDialog = apply { this.title = title }

    fun setBusLines(lines: List<BusLineBean>): StationBusLineDialog = apply { busLines = lines }

    fun setOnBusLineClickListener(listener: (PoiInfo, String) -> Unit): StationBusLineDialog =
        apply { onBusLineClick = listener }

    fun setOnSearchClickListener(listener: () -> Unit): StationBusLineDialog = apply { onSearchClick = listener }

    /** Told true when the dialog shows and false when it goes. */
    fun setOnStateChangeListener(listener: (Boolean) -> Unit): StationBusLineDialog = apply { onStateChange = listener }

    override fun onStart() {
        super.onStart()
        onStateChange?.invoke(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onStateChange?.invoke(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BusLineStationBusLineNew3Adapter(context, title, busLines).also {
                it.setListener(object : BusLineStationBusLineNew3Adapter.OnItemClickListener {
                    override fun onItemClick(position: Int, clickSearch: String, holder: BusLineStationBusLineNew3Adapter.StationBusLineHolder) {
                        val station = PoiInfo().also { poi -> poi.name = title }
                        onBusLineClick?.invoke(station, clickSearch)
                        dismissAllowingStateLoss()
                    }
                })
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(list)
            if (onSearchClick != null) addView(TextView(context).apply {
                id = R.id.tv_search
                setText(R.string.station_bus_line_search)
                setOnClickListener { onSearchClick?.invoke(); dismissAllowingStateLoss() }
            })
        }
    }
}
