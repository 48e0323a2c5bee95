/*
 * Holds a city row's name view, looked up once when the holder is made, so binding a row needs no
 * view search.
 */
package dlkj.cnpx.ssgjjht.ui.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xzy.ssgjjht.R

/** A row of the city pages (item_select_city, item_search_city): the city's name. */
class SelectCityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCity: TextView = itemView.findViewById(R.id.tv_city)
}
