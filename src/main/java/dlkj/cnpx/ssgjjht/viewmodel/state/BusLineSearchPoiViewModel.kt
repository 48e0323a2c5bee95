package dlkj.cnpx.ssgjjht.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.busline.BusLineSearch
import com.baidu.mapapi.search.busline.BusLineSearchOption
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import dlkj.cnpx.ssgjjht.helper.MapHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** TEMP (issue 9 owns this view model): the searches of the line-detail screen, in the located city. */
class BusLineSearchPoiViewModel : BaseViewModel() {

    private val poiResult = MutableLiveData<PoiResult?>()
    private val busLineResult = MutableLiveData<BusLineResult?>()

    private val poiSearch = PoiSearch.newInstance().apply {
        setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) { poiResult.value = result }
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}
            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
        })
    }

    private val busLineSearch = BusLineSearch.newInstance().apply {
        setOnGetBusLineSearchResultListener { busLineResult.value = it }
    }

    private fun city(): String = MapHelper.getInstance().lastLocation?.city ?: ""

    fun poiResultLiveData(): LiveData<PoiResult?> = poiResult

    fun busLineResultLiveData(): LiveData<BusLineResult?> = busLineResult

    fun searchPoi(keyword: String) {
        poiSearch.searchInCity(PoiCitySearchOption().city(city()).keyword(keyword))
    }

    fun searchBusLineDetail(uid: String) {
        busLineSearch.searchBusLine(BusLineSearchOption().city(city()).uid(uid))
    }

    fun releaseSearch() {
        poiSearch.destroy()
        busLineSearch.destroy()
    }
}
