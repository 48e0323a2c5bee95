/*
 * Shows navigation records from a private copy that setRecords, or its alias setData, replaces as
 * a whole. Each row shows the start and end place names, and its remove button drops that record
 * from this copy with the remove animation; the adapter changes nothing outside its own list.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemRecycleNavRecordBinding
import dlkj.cnpx.ssgjjht.data.model.bean.NavRecordBean

/** Navigation history on the map home: one row per trip, start and end; the cross removes a row. */
class NavRecordAdapter(private val context: Context) : RecyclerView.Adapter<NavRecordAdapter.Holder>() {

    private val records = ArrayList<NavRecordBean>()

    class Holder(val binding: ItemRecycleNavRecordBinding) : RecyclerView.ViewHolder(binding.root)

    fun setRecords(list: List<NavRecordBean>) {
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<NavRecordBean>) = setRecords(list)

    /**
     * Inflates with the constructor's context instead of the parent's, so rows take that context's
     * theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemRecycleNavRecordBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val record = records[position]
        holder.binding.tvNavStart.text = record.startPoi.name
        holder.binding.tvNavEnd.text = record.endPoi.name
        holder.binding.ivRemove.setOnClickListener {
            // Read at tap time: after earlier removals the bound position is stale, and using it
            // would remove the wrong record.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                records.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemCount(): Int = records.size
}
