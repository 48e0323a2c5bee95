/*
 * Fills CityNamesAdapter with plain city-name strings: row inflates item_select_city and name
 * returns the string itself. setOnCityClickListener hands the listener's onCityClick to the base
 * as its onTap callback, replacing any earlier one.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.peltenia.ptphoto.databinding.ItemSelectCityBinding
import dlkj.cnpx.ssgjjht.ui.holder.SelectCityHolder

/** The hot and recent cities on the city page: one name per row; a tap hands the city on. */
class SelectCityAdapter(context: Context) : CityNamesAdapter<String>(context) {

    interface OnCityClickListener {
        fun onCityClick(cityId: Int, cityName: String, holder: SelectCityHolder)
    }

    fun setOnCityClickListener(listener: OnCityClickListener) {
        onTap = listener::onCityClick
    }

    override fun row(inflater: LayoutInflater, parent: ViewGroup) = ItemSelectCityBinding.inflate(inflater, parent, false).root

    override fun name(city: String) = city
}
