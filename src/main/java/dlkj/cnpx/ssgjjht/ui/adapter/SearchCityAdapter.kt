package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemSearchCityBinding
import dlkj.cnpx.ssgjjht.data.model.bean.LocalCityBean
import dlkj.cnpx.ssgjjht.ui.holder.SelectCityHolder

/** The cities matching the search box: one name per row; a tap picks the city. */
class SearchCityAdapter(private val context: Context) : RecyclerView.Adapter<SelectCityHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, stationBean: LocalCityBean, holder: SelectCityHolder)
    }

    private val cities = ArrayList<LocalCityBean>()
    private var listener: OnItemClickListener? = null

    fun setData(list: List<LocalCityBean>) {
        cities.clear()
        cities.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCityHolder =
        SelectCityHolder(ItemSearchCityBinding.inflate(LayoutInflater.from(context), parent, false).root)

    override fun onBindViewHolder(holder: SelectCityHolder, position: Int) {
        val city = cities[position]
        holder.tvCity.text = city.cityName
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, city, holder) }
    }

    override fun getItemCount(): Int = cities.size
}
