/*
 * Shows feedback tags in a RecyclerView and keeps each tag's checked flag in the bean itself, so
 * the caller's list doubles as the selection state. A tap flips that flag, rebinds the row so its
 * look follows, then reports the position to the one listener, if any.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.ItemComplaintViewBinding
import dlkj.cnpx.ssgjjht.data.model.bean.ComplaintTagBean

/** Feedback tags in a grid: a tap toggles the tag's checked state and tells the listener. */
class ComplaintAdapter(private val tags: List<ComplaintTagBean>) :
    RecyclerView.Adapter<ComplaintAdapter.TagHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Alias of setItemClickListener; both replace the single listener.
     */
    fun setOnItemClickListener(listener: ItemClickListener) = setItemClickListener(listener)

    class TagHolder(val binding: ItemComplaintViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagHolder(ItemComplaintViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val tag = tags[position]
        holder.binding.tvTag.text = tag.name
        // The checked flag is shown through the view's selected state.
        holder.binding.tvTag.isSelected = tag.isChecked
        holder.binding.tvTag.setOnClickListener {
            // The position is read at tap time because rows may have moved since binding;
            // NO_POSITION means the row is leaving the list, so the tap is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            tags[pos].isChecked = !tags[pos].isChecked
            notifyItemChanged(pos)
            listener?.onItemClick(pos)
        }
    }
}
