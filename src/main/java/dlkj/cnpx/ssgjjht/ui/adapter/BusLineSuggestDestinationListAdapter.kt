/*
 * Reuses SuggestPlacesAdapter, passing isSetAddress (false by default) and supplying only its own
 * holder through holder(); OnItemClickListener is PlaceClickListener fixed to that holder.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import com.peltenia.ptphoto.databinding.ItemRecycleSearchDestinationListBinding

/** Suggestions for a destination keyword: name, city and address; a tap picks the place. */
class BusLineSuggestDestinationListAdapter(context: Context, isSetAddress: Boolean = false) :
    SuggestPlacesAdapter<BusLineSuggestDestinationListAdapter.SuggestSearchDestinationHolder>(context, isSetAddress) {

    interface OnItemClickListener : SuggestPlacesAdapter.PlaceClickListener<SuggestSearchDestinationHolder>

    class SuggestSearchDestinationHolder(binding: ItemRecycleSearchDestinationListBinding) : SuggestPlacesAdapter.PlaceHolder(binding)

    /**
     * Wraps a binding in this adapter's own holder type.
     */
    override fun holder(binding: ItemRecycleSearchDestinationListBinding) = SuggestSearchDestinationHolder(binding)
}
