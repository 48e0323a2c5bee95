/*
 * Lists schedule events in a RecyclerView from its own copy of the data; setItems replaces the
 * whole copy and redraws every row. Each row shows the title, one date and the remark, and a tap
 * starts EventDetailsActivity from the row's context.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.activity.EventDetailsActivity
import com.peltenia.ptphoto.databinding.LayoutRecycleItemScheduleHqwnlBinding
import dlkj.cnpx.ssgjjht.data.model.bean.EventDataInfo

/** The schedule's events: title, date and remark; a tap opens the event list. */
class HqwnlScheduleAdapter : RecyclerView.Adapter<HqwnlScheduleAdapter.Holder>() {

    /**
     * A private copy, so later changes to the caller's list do not reach the adapter until the
     * next setItems.
     */
    private val items = ArrayList<EventDataInfo>()

    class Holder(val binding: LayoutRecycleItemScheduleHqwnlBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(events: List<EventDataInfo>) {
        items.clear()
        items.addAll(events)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutRecycleItemScheduleHqwnlBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = items[position]
        holder.binding.tvTitleHome.text = event.title
        // Only one date is shown: startTime wins, then birthday, then jnDay; when all are null the
        // text is cleared.
        holder.binding.tvCountdown.text = event.startTime ?: event.birthday ?: event.jnDay
        holder.binding.tvRemark.text = event.remark
        holder.binding.root.setOnClickListener {
            it.context.startActivity(Intent(it.context, EventDetailsActivity::class.java))
        }
    }
}
