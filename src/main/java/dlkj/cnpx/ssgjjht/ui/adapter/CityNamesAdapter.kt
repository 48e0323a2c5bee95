/*
 * Generic base for city lists. A subclass supplies the row view through row, the text through name
 * and the tap action through onTap. This class keeps a copied list, builds SelectCityHolder rows
 * and binds the names.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dlkj.cnpx.ssgjjht.ui.holder.SelectCityHolder

/** Base of the city lists: one city name per row; a tap hands the city on. */
abstract class CityNamesAdapter<T>(private val context: Context) : RecyclerView.Adapter<SelectCityHolder>() {

    private val cities = ArrayList<T>()

    /** The row's view (it holds the name view of [SelectCityHolder]). */
    protected abstract fun row(inflater: LayoutInflater, parent: ViewGroup): View

    protected abstract fun name(city: T): CharSequence?

    /** What a tap on a row does, with the row's position, city and holder (the subclass's listener). */
    protected var onTap: ((Int, T, SelectCityHolder) -> Unit)? = null

    /**
     * Copies the list, so changes to the caller's list do not affect the shown rows until the next
     * setData.
     */
    fun setData(list: List<T>) {
        cities.clear()
        cities.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCityHolder =
        SelectCityHolder(row(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: SelectCityHolder, position: Int) {
        val city = cities[position]
        holder.tvCity.text = name(city)
        // onTap is read at tap time, so a subclass may set it after binding; the position passed
        // is the current bindingAdapterPosition.
        holder.itemView.setOnClickListener { onTap?.invoke(holder.bindingAdapterPosition, city, holder) }
    }

    override fun getItemCount(): Int = cities.size
}
