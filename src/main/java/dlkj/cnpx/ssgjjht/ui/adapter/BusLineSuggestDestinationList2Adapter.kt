/*
 * Shows search suggestions in a RecyclerView using one of three row layouts: route, station or
 * destination. The layout comes from one mode stored in the adapter and set through setViewType,
 * not from each item. setItems and clear replace a private copy of the list and redraw everything.
 * onCreateViewHolder and onBindViewHolder both branch on the stored mode, so setViewType must be
 * called before the next setItems or clear to take effect. Each bind colors the first match of the
 * item's keyword inside the suggestion key, then passes taps to the listener along with the
 * position, the bean and the typed holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.utils.DistanceUtil
import com.hyy.highlightpro.c.a_2
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ItemRecycleSearchDestinationListBinding
import com.peltenia.ptphoto.databinding.ItemRecycleSearchRouteListBinding
import com.peltenia.ptphoto.databinding.ItemRecycleSearchStationListBinding
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import app.utils.BusLineViewUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class BusLineSuggestDestinationList2Adapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * There is one callback per row layout, and only the callback for the current mode is ever
     * called; the holder is passed so the receiver can reach that row's views.
     */
    interface OnSuggestItemClickListener {
        fun onDestinationClick(
            position: Int,
            item: SearchDestinationCityBean,
            holder: SuggestSearchDestinationHolder
        )
        fun onStationClick(
            position: Int,
            item: SearchDestinationCityBean,
            holder: SuggestSearchStationHolder
        )
        fun onRouteClick(
            position: Int,
            item: SearchDestinationCityBean,
            holder: SuggestSearchRouteHolder
        )
    }

    /**
     * Kept separate from the caller's list: setItems copies elements in, so later changes to the
     * caller's list show up only after another setItems call.
     */
    private val items: MutableList<SearchDestinationCityBean> = ArrayList<SearchDestinationCityBean>()

    /**
     * Clears before adding, so calling this twice with the same list still gives one copy of each
     * item; a full refresh follows because the rows may change in any way.
     */
    fun setItems(items: ArrayList<SearchDestinationCityBean>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
    /**
     * When this is null, taps on rows are ignored because each click handler calls it through a
     * safe call.
     */
    var listener: OnSuggestItemClickListener? = null
    inner class SuggestSearchStationHolder(val binding: ItemRecycleSearchStationListBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class SuggestSearchRouteHolder(val binding: ItemRecycleSearchRouteListBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class SuggestSearchDestinationHolder(val binding: ItemRecycleSearchDestinationListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * Switches on the stored mode rather than the viewType argument; both hold the same value
         * because getItemViewType returns that mode. Mode 2 gives route rows, 3 gives station
         * rows, and any other value gives destination rows.
         */
        return when (this.viewType) {
            2 -> {
                SuggestSearchRouteHolder(
                    ItemRecycleSearchRouteListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                SuggestSearchStationHolder(
                    ItemRecycleSearchStationListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                SuggestSearchDestinationHolder(
                    ItemRecycleSearchDestinationListBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * Uses the same mode switch as onCreateViewHolder, so each bind method can cast the holder to
     * the type that branch created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            2 -> bindRouteHolderData(holder, position)
            3 -> bindStationHolderData(holder, position)
            else -> bindDestinationHolderData(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private var viewType = 0
    /**
     * Every position reports the same type, so RecyclerView keeps all holders under that single
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return this.viewType
    }

    /**
     * Only stores the mode and does not trigger a redraw; rows already shown keep their layout
     * until the list is refreshed.
     */
    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * Groups consecutive items from the same city into one card. For cities [A, A, B], row 0 shows
     * the header, has square corners and shows the divider. Row 1 hides the header, rounds its
     * bottom corners and hides the divider. Row 2 shows the header and, being the last row, rounds
     * its corners and hides the divider. Any exception here is caught and printed, so a failed
     * bind leaves the row partly filled instead of crashing.
     */
    private fun bindDestinationHolderData(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            val destinationHolder: SuggestSearchDestinationHolder =
                holder as SuggestSearchDestinationHolder
            val item: SearchDestinationCityBean = items[position]
            val suggestItem: SuggestionResult.SuggestionInfo = item.info
            val keyword: String = item.keyword
            try {
                //如果与当前城市相同则只展示一次
                if (position > 0) {
                    // The city header shows only when this row's city differs from the row above.
                    // Row 0 always shows it.
                    val lastItem: SearchDestinationCityBean = items[position - 1]
                    if (lastItem.info.city.equals(suggestItem.city)) {
                        destinationHolder.binding.clCity.visibility = GONE
                    } else {
                        destinationHolder.binding.clCity.visibility = VISIBLE
                    }
                } else {
                    destinationHolder.binding.clCity.visibility = VISIBLE
                }
                //相邻两条城市相同则处理下圆角和分割线
                if (position + 1 < items.size) {
                    // A following row in the same city keeps this card open: square corners and a
                    // visible divider. Otherwise the bottom corners are rounded to close the
                    // group.
                    val nextItem: SearchDestinationCityBean = items[position + 1]
                    if (nextItem.info.city.equals(suggestItem.city)) {
                        destinationHolder.binding.clContent.shapeDrawableBuilder.setRadius(
                            0f, 0f, 0f, 0f
                        ).intoBackground()
                        destinationHolder.binding.line.visibility = VISIBLE
                    } else {
                        destinationHolder.binding.clContent.shapeDrawableBuilder.setRadius(
                            0f, 0f, a_2.a(10f), a_2.a(10f)
                        ).intoBackground()
                        destinationHolder.binding.line.visibility = GONE
                    }
                } else {
                    destinationHolder.binding.clContent.shapeDrawableBuilder.setRadius(
                        0f, 0f, a_2.a(10f), a_2.a(10f)
                    ).intoBackground()
                    destinationHolder.binding.line.visibility = GONE
                }
                //高亮处理
                if (suggestItem.key.contains(keyword)) {
                    // Example: the key "Central Park" with the keyword "Park" gives index 8 and
                    // endIndex 12, so characters 8 to 11 are colored. An empty keyword gives an
                    // empty span at index 0, so nothing is colored.
                    val originText: String = suggestItem.key
                    val spannableString = SpannableString(originText)
                    // Find the index of the highlighted text
                    val index: Int = originText.indexOf(keyword)
                    val endIndex = index + keyword.length
                    // The highlight color is parsed from a decoded string. parseColor throws on a
                    // malformed value, and the surrounding catch absorbs that.
                    val color = Color.parseColor(StringDecoder.decode("", ""))
                    if (index >= 0) {
                        // Apply the colored span for the highlighted part
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            index,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    destinationHolder.binding.tvDirection.setText(spannableString)
                } else {
                    destinationHolder.binding.tvDirection.setText(suggestItem.key)
                }
                // The city and address are set on every bind because holders are reused. Without
                // this, a recycled row would show an earlier item's text.
                destinationHolder.binding.tvCityName?.setText(suggestItem.city)
                destinationHolder.binding.tvDirectionDetail?.setText(suggestItem.address)
                // A new listener is set on each bind and captures the current position and item,
                // replacing the one left by the holder's previous item.
                destinationHolder.binding.clContent.setOnClickListener {
                    listener?.onDestinationClick(position, item, destinationHolder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun bindRouteHolderData(holder: RecyclerView.ViewHolder, position: Int) {
        // Logs and leaves the recycled row unchanged when the list is empty.
        if (items.isEmpty()) {
            YLog.e(StringDecoder.decode("", ""))
            return
        }
        val routeHolder: SuggestSearchRouteHolder = holder as SuggestSearchRouteHolder
        val item: SearchDestinationCityBean = items[position]
        val suggestItem: SuggestionResult.SuggestionInfo = item.info
        val keyword: String = item.keyword
        val binding: ItemRecycleSearchRouteListBinding = routeHolder.binding
        //高亮处理
        if (suggestItem.key.contains(keyword)) {
            val originText: String = suggestItem.key
            val spannableString = SpannableString(originText)
            // Find the index of the highlighted text
            val index: Int = originText.indexOf(keyword)
            val endIndex = index + keyword.length
            // This uses the theme color resource, unlike destination rows, which parse a decoded
            // color string.
            val color = context.resources.getColor(R.color.theme_color)
            if (index >= 0) {
                // Apply the colored span for the highlighted part
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvBusName.setText(spannableString)
        } else {
            binding.tvBusName.setText(suggestItem.key)
        }
        // The address is set on every bind, so it is never left over from a reused holder.
        binding.tvDirection.text = suggestItem.address
        //结果点击
        binding.clRoot.clickNoRepeat {
            listener?.onRouteClick(position, item, routeHolder)
        }
    }

    private fun bindStationHolderData(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isEmpty()) {
            YLog.e(StringDecoder.decode("", ""))
            return
        }
        // The cast relies on the mode being 3 when this holder was created; this bind has no
        // try/catch, so a failure here propagates.
        val stationHolder: SuggestSearchStationHolder = holder as SuggestSearchStationHolder
        val item: SearchDestinationCityBean = items[position]
        val suggestItem: SuggestionResult.SuggestionInfo = item.info
        val keyword: String = item.keyword
        val binding: ItemRecycleSearchStationListBinding = stationHolder.binding
        //高亮处理
        if (suggestItem.key.contains(keyword)) {
            val originText: String = suggestItem.key
            val spannableString = SpannableString(originText)
            // Find the index of the highlighted text
            val index: Int = originText.indexOf(keyword)
            val endIndex = index + keyword.length
            val color = context.resources.getColor(R.color.theme_color)
            if (index >= 0) {
                // Apply the colored span for the highlighted part
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            stationHolder.binding.tvStationName.setText(spannableString)
        } else {
            stationHolder.binding.tvStationName.text = suggestItem.key
        }
        //处理站点描述
        val desc: String? = suggestItem.address
        if (TextUtils.isEmpty(desc)) {
            binding.tvStationDesc.visibility = GONE
        } else {
            binding.tvStationDesc.visibility = VISIBLE
            binding.tvStationDesc.text = desc
        }
        //计算距离
        val lastStart = LatLng(
            MapHelper.instance.currentLatitude,
            MapHelper.instance.currentLongitude
        )
        val distance: Int = DistanceUtil.getDistance(lastStart, suggestItem.pt).toInt()
        binding.tvStationDistance.text = BusLineViewUtils.formatDistance(distance).toString()
        // Station taps go through clickNoRepeat on the row root and report the position and item
        // from this bind.
        binding.rootLayout.clickNoRepeat {
            listener?.onStationClick(position, item, stationHolder)
        }
    }
}
