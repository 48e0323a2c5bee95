/*
 * Runs on SuggestPlacesAdapter with isSetAddress passed through, and supplies only its holder type
 * and a listener interface fixed to that holder; updateData is another name for the base's
 * setData.
 */
package dlkj.cnpx.ssgjjht.ui.adapter

import android.content.Context
import com.peltenia.ptphoto.databinding.ItemRecycleSearchDestinationListBinding
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean

/** Suggested places while setting a common address; a tap picks the address. */
class BusLineSuggestAddressAdapter(context: Context, isSetAddress: Boolean) :
    SuggestPlacesAdapter<BusLineSuggestAddressAdapter.SuggestSearchDestinationHolder>(context, isSetAddress) {

    interface OnItemClickListener : SuggestPlacesAdapter.PlaceClickListener<SuggestSearchDestinationHolder>

    class SuggestSearchDestinationHolder(binding: ItemRecycleSearchDestinationListBinding) : SuggestPlacesAdapter.PlaceHolder(binding)

    override fun holder(binding: ItemRecycleSearchDestinationListBinding) = SuggestSearchDestinationHolder(binding)

    /**
     * Forwards the list as it is, so a null list is handled the way setData handles it.
     */
    fun updateData(list: List<SearchDestinationCityBean>?) = setData(list)
}
