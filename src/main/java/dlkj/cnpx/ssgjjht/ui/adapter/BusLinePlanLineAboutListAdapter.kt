/*
 * A RecyclerView adapter that lists alternative route plans as cards, each showing a traffic light
 * count, a formatted distance and duration, and a numbered label. setItems replaces the whole
 * list. setSelectedPosition marks one bean through its isSelect flag, and onBindViewHolder reads
 * that flag to choose the selected or unselected colours, background and light icon. Card taps go
 * to the registered OnAboutItemClickListener, which usually answers by calling
 * setSelectedPosition.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleBusLinePlanAboutListBinding
import dlkj.cnpx.ssgjjht.data.model.bean.BusLinePlanAboutBean
import app.utils.BusLineViewUtils
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class BusLinePlanLineAboutListAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mData: MutableList<BusLinePlanAboutBean> = mutableListOf()
    private var listener: OnAboutItemClickListener? = null

    fun setOnItemClickListener(listener: OnAboutItemClickListener) {
        this.listener = listener
    }

    /**
     * The elements are copied into mData, so later changes to the caller's list aren't seen. The
     * bean objects are shared, though, and setSelectedPosition changes their isSelect on the
     * caller's side too.
     */
    fun setItems(list: MutableList<BusLinePlanAboutBean>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * With three items and position 1, the flags become false, true, false. A position outside the
     * list, such as -1, leaves every flag false, so nothing is highlighted.
     */
    fun setSelectedPosition(position: Int) {
        mData.forEachIndexed { index, bean ->
            bean.isSelect = index == position
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (mData.size > 0) {
            val itemHolder = holder as BusLinePlanLineAboutHolder
            val bean = mData[position]
            val duration = bean.duration
            val lightNum = bean.lightNum
            val isSelect = bean.isSelect
            val distance = bean.distance
            val binding = itemHolder.binding
            // The light row is hidden when the count is zero or less, but its text is still set,
            // so showing it later needs only a rebind.
            binding.llLight.visibleOrGone(lightNum > 0)
            // The count is put into the localized nav_transport_light_num format string.
            binding.tvLight.text = String.format(context.getString(R.string.nav_transport_light_num), lightNum)
            binding.tvDistance.text = "${BusLineViewUtils.formatDistance(distance)}"
            binding.tvDuration.text = "${BusLineViewUtils.formatTime(duration)}"
            // The label is a decoded prefix followed by the 1-based index, so the first card ends
            // in 1 and the third in 3.
            binding.tvLineDesc.text = StringDecoder.decode("", "") + (position + 1)
            // Both branches set the background, every text colour and the light icon. This way a
            // recycled holder never keeps the other state's styling.
            if (isSelect) {
                binding.rootLayout.shapeDrawableBuilder
                    .setSolidColor(context.resources.getColor(R.color.bus_line_brief_select_bg_color))
                    .setStrokeColor(context.resources.getColor(R.color.bus_line_brief_select_stroke_color))
                    .setStrokeWidth(1)
                    .intoBackground()
                binding.tvLineDesc.setTextColor(context.resources.getColor(R.color.bus_line_brief_select_text_color))
                binding.tvDistance.setTextColor(context.resources.getColor(R.color.bus_line_brief_select_text_color))
                binding.tvDuration.setTextColor(context.resources.getColor(R.color.bus_line_brief_select_text_color))
                binding.tvLight.setTextColor(context.resources.getColor(R.color.bus_line_brief_select_text_color))
                binding.ivLight.setImageResource(R.drawable.ic_bus_line_light_select)
            } else {
                binding.rootLayout.shapeDrawableBuilder
                    .setSolidColor(context.resources.getColor(R.color.bus_line_brief_unselect_bg_color))
                    .setStrokeColor(context.resources.getColor(R.color.bus_line_brief_unselect_stroke_color))
                    .setStrokeWidth(1)
                    .intoBackground()
                binding.tvLineDesc.setTextColor(context.resources.getColor(R.color.bus_line_brief_unselect_text_color2))
                binding.tvDistance.setTextColor(context.resources.getColor(R.color.bus_line_brief_unselect_text_color2))
                // Here duration uses unselect_text_color, while the other texts use
                // unselect_text_color2.
                binding.tvDuration.setTextColor(context.resources.getColor(R.color.bus_line_brief_unselect_text_color))
                binding.tvLight.setTextColor(context.resources.getColor(R.color.bus_line_brief_unselect_text_color2))
                binding.ivLight.setImageResource(R.drawable.ic_bus_line_light_unselect)
            }
            try {
                // The bind-time position and bean are captured here; setItems and
                // setSelectedPosition both redraw everything, so they stay current.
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
        val binding = ItemRecycleBusLinePlanAboutListBinding.inflate(
            LayoutInflater.from(context), group, false
        )
        return BusLinePlanLineAboutHolder(binding)
    }

    /**
     * This is the only holder type, and onBindViewHolder's cast depends on that.
     */
    inner class BusLinePlanLineAboutHolder(val binding: ItemRecycleBusLinePlanAboutListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Gets the bind-time position, the bean and the holder for the tapped card.
     */
    interface OnAboutItemClickListener {
        fun onItemClick(
            position: Int,
            bean: BusLinePlanAboutBean,
            holder: BusLinePlanLineAboutHolder
        )
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }
}
