package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemSelectCityBinding
import dlkj.cnpx.ssgjjht.ui.holder.SelectCityHolder

/** The hot and recent cities on the city page: one name per row; a tap hands the city on. */
class SelectCityAdapter(private val context: Context) : RecyclerView.Adapter<SelectCityHolder>() {

    interface OnCityClickListener {
        fun onCityClick(cityId: Int, cityName: String, holder: SelectCityHolder)
    }

    private val cities = ArrayList<String>()
    private var listener: OnCityClickListener? = null

    fun setData(list: List<String>) {
        cities.clear()
        cities.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnCityClickListener(listener: OnCityClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCityHolder =
        SelectCityHolder(ItemSelectCityBinding.inflate(LayoutInflater.from(context), parent, false).root)

    override fun onBindViewHolder(holder: SelectCityHolder, position: Int) {
        val name = cities[position]
        holder.tvCity.text = name
        holder.itemView.setOnClickListener { listener?.onCityClick(holder.bindingAdapterPosition, name, holder) }
    }

    override fun getItemCount(): Int = cities.size
}
