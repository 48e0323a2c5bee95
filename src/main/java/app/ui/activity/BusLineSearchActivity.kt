/*
 * The text box and the search button both call search, which either clears the list or asks the
 * view model for places. createObserver filters those places by LINE_TAG, and showLines replaces
 * the shared list and redraws it. The adapter reads lines directly, so lines should change only
 * through showLines, which notifies the adapter.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.peltenia.ptphoto.databinding.ActivitySearchBusLineBinding
import com.peltenia.ptphoto.databinding.ItemSearchBusLineBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** Bus-line search: lines of the city named like the keyword (name and its two ends); a line opens its stations and is kept in the bus history. */
class BusLineSearchActivity : BaseActivity1<BusLineSearchPoiViewModel, ActivitySearchBusLineBinding>() {

    companion object {
        /** Baidu's place tag of a bus line. */
        const val LINE_TAG = "公交线路"

        fun start(context: Context) {
            context.startActivity(Intent(context, BusLineSearchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private val lines = ArrayList<PoiInfo>()

    private val lineAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ItemSearchBusLineBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount() = lines.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val line = lines[position]
            ItemSearchBusLineBinding.bind(holder.itemView).apply {
                tvBusName.text = line.name
                tvDirection.text = line.address
                // The line is added to the history before it opens. The station passed is an empty
                // PoiInfo, because no boarding station is known here.
                root.setOnClickListener {
                    SelectCityHelper.getInstance().addHistory(line)
                    BusLineRouteDetailActivity.startActivity(this@BusLineSearchActivity, PoiInfo(), line)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rvSearchCity.layoutManager = LinearLayoutManager(this)
        mViewBind.rvSearchCity.adapter = lineAdapter
        // Every edit searches at once, so typing a five-letter keyword can send up to five
        // searches.
        mViewBind.searchInput.doAfterTextChanged { search(it?.toString().orEmpty()) }
        setOnclickNoRepeat(mViewBind.imgBack, mViewBind.llSearch) {
            when (it) {
                mViewBind.imgBack -> finish()
                mViewBind.llSearch -> search(mViewBind.searchInput.text.toString())
            }
        }
    }

    override fun createObserver() {
        mViewModel.poiResult.observe(this) { result ->
            showLines(result?.allPoi.orEmpty().filter { it.poiDetailInfo?.tag?.contains(LINE_TAG) == true })
        }
    }

    /** An empty keyword clears the list; any other asks the city's places. */
    private fun search(keyword: String) {
        // Whitespace-only text counts as empty. Other keywords are trimmed, so "  12 " searches
        // for "12".
        if (keyword.isBlank()) showLines(emptyList()) else mViewModel.searchPoi(keyword.trim())
    }

    private fun showLines(found: List<PoiInfo>) {
        lines.clear()
        lines.addAll(found)
        // A full refresh is needed because the list is replaced as a whole, not item by item.
        lineAdapter.notifyDataSetChanged()
    }
}
