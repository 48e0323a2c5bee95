/*
 * Fills CityNamesAdapter with LocalCityBean rows: row inflates item_search_city and name reads
 * cityName. setOnItemClickListener hands the listener's method to the base as its onTap callback.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.peltenia.ptphoto.databinding.ItemSearchCityBinding
import dlkj.cnpx.ssgjjht.data.model.bean.LocalCityBean
import dlkj.cnpx.ssgjjht.ui.holder.SelectCityHolder

/** The cities matching the search box: one name per row; a tap picks the city. */
class SearchCityAdapter(context: Context) : CityNamesAdapter<LocalCityBean>(context) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, stationBean: LocalCityBean, holder: SelectCityHolder)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // A plain assignment, so a later listener replaces the earlier one.
        onTap = listener::onItemClick
    }

    override fun row(inflater: LayoutInflater, parent: ViewGroup) = ItemSearchCityBinding.inflate(inflater, parent, false).root

    override fun name(city: LocalCityBean) = city.cityName
}
