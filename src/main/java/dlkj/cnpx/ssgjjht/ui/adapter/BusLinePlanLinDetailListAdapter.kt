/*
 * A RecyclerView adapter that shows route step rows from BusLinePlanDetailBean, each with an
 * optional distance label, a title and a direction icon. Rows are added with addItems and removed
 * with clear, and both redraw the whole list. onCreateViewHolder inflates the binding into the
 * single holder type, and onBindViewHolder fills it from the bean at that position. Row taps go to
 * whichever OnDetailItemClickListener was last passed to setOnItemClickListener.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLinePlanDetailListBinding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLinePlanDetailBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class BusLinePlanLinDetailListAdapter(
    private val context: Context,
    private val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mData: MutableList<BusLinePlanDetailBean> = mutableListOf()
    private var listener: OnDetailItemClickListener? = null

    /**
     * This appends to the current rows rather than replacing them, so callers wanting a fresh list
     * call clear first; a null list is ignored and no redraw happens.
     */
    fun addItems(list: MutableList<BusLinePlanDetailBean>?) {
        if (list != null) {
            mData.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }


    fun setOnItemClickListener(listener: OnDetailItemClickListener) {
        this.listener = listener
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (mData.size > 0) {
            // The cast holds because onCreateViewHolder only ever creates this holder type.
            val itemHolder = holder as BusLinePlanLineDetailHolder
            val bean = mData[position]
            val distanceDesc = bean.distanceDesc
            val roadName = bean.roadName
            val name = bean.title
            val binding = itemHolder.binding
            // A null or empty distance hides the label. The else branch calls visible() again
            // because a recycled holder may have been hidden by an earlier row.
            if (TextUtils.isEmpty(distanceDesc)) {
                binding.tvDistance.gone()
            } else {
                binding.tvDistance.visible()
                binding.tvDistance.text = "$distanceDesc"
            }
            binding.tvRoadName.setText("$name")
            // The distance text is compared with two decoded marker values to pick the start or
            // end icon. Any other value sets resource 0, which clears the image so a recycled row
            // doesn't keep an earlier icon.
            if (distanceDesc == StringDecoder.decode("", "")) {
                binding.ivDirection.setImageResource(R.drawable.ic_bus_line_plan_start)
            } else if (distanceDesc == StringDecoder.decode("", "")) {
                binding.ivDirection.setImageResource(R.drawable.ic_bus_line_end)
            } else {
                binding.ivDirection.setImageResource(0)
            }
            try {
                // The listener is read when the row is clicked, so one set after binding still
                // gets the click. The position passed is the one from bind time; addItems and
                // clear redraw everything, which rebinds it.
                binding.rootLayout?.setOnClickListener { view: View? ->
                    listener?.onItemClick(
                        position,
                        bean,
                        itemHolder
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemRecycleBusLinePlanDetailListBinding.inflate(
            LayoutInflater.from(context), group, false
        )
        return BusLinePlanLineDetailHolder(binding)
    }

    inner class BusLinePlanLineDetailHolder(val binding: ItemRecycleBusLinePlanDetailListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Gets the bind-time position, the bean and the holder, so the receiver can update that row's
     * views directly.
     */
    interface OnDetailItemClickListener {
        fun onItemClick(
            position: Int,
            bean: BusLinePlanDetailBean,
            holder: BusLinePlanLineDetailHolder
        )
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }
}
