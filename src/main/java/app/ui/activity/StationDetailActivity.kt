/*
 * Shows one bus station from a PoiInfo extra: its name, the lines parsed from its address together
 * with their count, and a map marker when the station has a location. In the line list, the star
 * flips the row's collected flag and tells BusLineSearchRecordViewModel, and a row click opens
 * that line's detail. Go starts BusLineListActivity with the station. The map view follows the
 * activity's resume, pause and destroy.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.search.core.PoiInfo
import com.peltenia.ptphoto.databinding.ActivityBusLineStationDetailBinding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineNewAdapter
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * A bus station: its place on the map and the lines that stop there. A line opens its stations, its
 * star collects it; "go" plans routes to the station.
 */
class StationDetailActivity : BaseActivity1<BusLineSearchPoiViewModel, ActivityBusLineStationDetailBinding>() {

    companion object {
        const val EXTRA_STATION = "station"

        fun start(context: Context, station: PoiInfo?) {
            context.startActivity(
                Intent(context, StationDetailActivity::class.java).putExtra(EXTRA_STATION, station)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /**
         * Another name for start.
         */
        fun launch(context: Context, station: PoiInfo?) = start(context, station)
    }

    private val recordViewModel: BusLineSearchRecordViewModel by viewModels()

    /**
     * Falls back to a new PoiInfo when the extra is missing, so the screen still opens, with empty
     * fields.
     */
    private val station: PoiInfo by lazy { intent.getParcelableExtra<PoiInfo>(EXTRA_STATION) ?: PoiInfo() }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleText.text = station.name
        mViewBind.stationNameText.text = station.name
        // The station's lines are parsed out of its address text, and their count goes into the
        // description.
        val lines = recordViewModel.parseBusLines(station.address)
        mViewBind.stationDescText.text = lines.size.toString()
        mViewBind.stationList.layoutManager = LinearLayoutManager(this)
        val adapter = BusLineStationBusLineNewAdapter(this, station.name, lines)
        adapter.setBusLineActionListener(object : BusLineStationBusLineNewAdapter.BusLineActionListener {
            override fun onCollectClick(p: Int, busLineName: String, holder: BusLineStationBusLineNewAdapter.StationBusLineHolder) {
                // Flipped on the row first so the star changes at once; the view model keeps the
                // collected state, and only this row is redrawn.
                adapter.busLineList[p].isCollect = !adapter.busLineList[p].isCollect
                recordViewModel.toggleCollect(busLineName)
                adapter.notifyItemChanged(p)
            }

            override fun onBusLineItemClick(p: Int, busLineName: String, holder: BusLineStationBusLineNewAdapter.StationBusLineHolder) {
                // The line is passed as a PoiInfo that carries only its name.
                BusLineRouteDetailActivity.startActivity(this@StationDetailActivity, station, PoiInfo().apply { name = busLineName })
            }
        })
        mViewBind.stationList.adapter = adapter
        // With no location, the map keeps its initial state and shows no marker.
        station.location?.let { point ->
            mViewBind.mapView.map.addOverlay(
                MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.ph_image))
            )
            mViewBind.mapView.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(point).zoom(17f).build()))
        }
        // Both views share one handler, which branches on the view that was clicked.
        setOnclickNoRepeat(mViewBind.backButton, mViewBind.goLayout) {
            when (it) {
                mViewBind.backButton -> finish()
                // Opens the route list with this station as its place.
                mViewBind.goLayout -> BusLineListActivity.start(poiInfo = station)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the activity, and it is destroyed before super.onDestroy runs.
        mViewBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mViewBind.mapView.onDestroy()
        super.onDestroy()
    }
}
