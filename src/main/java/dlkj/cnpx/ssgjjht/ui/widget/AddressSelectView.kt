/*
 * Lets the user pick a region level by level from a bundled JSON asset. levels holds the province,
 * city and district lists, and chosen holds the path picked so far; showLevel redraws the header
 * and the next level's rows from both. Tapping a row calls choose, which either descends or, at an
 * item with nothing below it, reports the reversed path and resets to the province list. Tapping
 * the header drops the last choice.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.utils.LocalDataReader
import com.blankj.utilcode.util.GsonUtils
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.data.model.AddressBean
import dlkj.cnpx.ssgjjht.ui.widget.dialog.SelectAddressDialog

/**
 * The region picker of the address dialog: a province, then its city, then the city's district (asset
 * address/address.json, AddressBean's three lists linked by aboveId). The header shows the path chosen so far;
 * tapping it goes back a level. Choosing an item that has nothing below it ends the choice: the callback gets
 * the chosen items, the last chosen (the most precise) first.
 */
class AddressSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * If the asset parses to null, levels stays empty and no rows are ever shown.
     */
    private val levels: List<List<AddressBean.AddressItemBean>> =
        GsonUtils.fromJson(LocalDataReader.read(context, ADDRESS_ASSET), AddressBean::class.java)
            ?.let { listOf(it.province.orEmpty(), it.city.orEmpty(), it.district.orEmpty()) } ?: emptyList()
    private val chosen = ArrayList<AddressBean.AddressItemBean>()
    private val header = TextView(context)
    private val items = LinearLayout(context).apply { orientation = VERTICAL }
    private var callback: SelectAddressDialog.AddressSelectCallback? = null

    init {
        orientation = VERTICAL
        header.setHint(R.string.address_select_hint)
        header.setOnClickListener {
            if (chosen.isNotEmpty()) {
                chosen.removeAt(chosen.size - 1)
                showLevel()
            }
        }
        addView(header)
        addView(ScrollView(context).apply { addView(items) })
        showLevel()
    }

    fun setOnAddressSelectCallback(callback: SelectAddressDialog.AddressSelectCallback?) {
        this.callback = callback
    }

    /**
     * Level 0 has no parent, so every province is listed; deeper levels keep the items whose
     * aboveId equals the parent's id, and a level past the district list gives an empty list.
     */
    private fun childrenOf(level: Int, parent: AddressBean.AddressItemBean?): List<AddressBean.AddressItemBean> =
        levels.getOrNull(level).orEmpty().filter { parent == null || it.aboveId == parent.id }

    private fun showLevel() {
        header.text = chosen.joinToString(" / ") { it.name }
        items.removeAllViews()
        val padding = resources.getDimensionPixelSize(R.dimen.address_item_padding)
        // The level to show is chosen.size: with nothing chosen it lists provinces, and after a
        // province it lists that province's cities.
        for (item in childrenOf(chosen.size, chosen.lastOrNull())) {
            items.addView(TextView(context).apply {
                text = item.name
                setPadding(padding, padding, padding, padding)
                setOnClickListener { choose(item) }
            })
        }
    }

    private fun choose(item: AddressBean.AddressItemBean) {
        chosen.add(item)
        // Example: a province with id 1, then a city with aboveId 1, then a district under that
        // city; after the district, level 3 does not exist, so the choice ends with path
        // [district, city, province]. A city with no districts ends the choice at the city.
        if (childrenOf(chosen.size, item).isNotEmpty()) {
            showLevel()
            return
        }
        val path = chosen.reversed()
        // Cleared before the callback runs, so the view is already back at the province list
        // whatever the callback does.
        chosen.clear()
        showLevel()
        callback?.onAddressSelected(path)
    }

    private companion object {
        const val ADDRESS_ASSET = "address/address.json"
    }
}
