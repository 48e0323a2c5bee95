/*
 * Shows the saved search history from SelectCityHelper in a RecyclerView, or an empty-state layout
 * when there is none. refreshHistory runs once during setup and again whenever the app view
 * model's historyUpdate emits true, so other screens can trigger a reload. Each step sits in a
 * try/catch that only prints the stack trace, so a failure leaves the views as they were.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.ssgj

import android.os.Bundle
import android.view.View
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentBusHistoryBinding
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import dlkj.cnpx.ssgjjht.ui.adapter.SearchBusLineHistoryAdapter
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class BusHistoryFragment : BaseFragment1<RankingViewModel, FragmentBusHistoryBinding>() {

    companion object {
        val TAG = StringDecoder.a("", "")
    }

    private var adapter: SearchBusLineHistoryAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        try {
            initOnclick()

            // The adapter must be attached before the first refreshHistory call, because that call
            // hands the list to the adapter.
            adapter = SearchBusLineHistoryAdapter(mActivity)
            mViewBind.recyclerView.adapter = adapter

            // Only true triggers a reload; false or null emissions are ignored.
            appViewModel().historyUpdate.observeInFragment(this) {
                try {
                    if (it == true) {
                        refreshHistory()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            refreshHistory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新历史
     */
    fun refreshHistory() {
        try {
            val historyList = SelectCityHelper.getInstance().history
            // A null list counts as size 0, so null and empty both show llNotSearch. With 3
            // entries, for example, the empty state is hidden, the list is shown and all 3 entries
            // go to the adapter.
            if ((historyList?.size ?: 0) > 0) {
                mViewBind.llNotSearch.visibility = View.GONE
                mViewBind.recyclerView.visibility = View.VISIBLE
                adapter?.setData(historyList)

            } else {
                mViewBind.llNotSearch.visibility = View.VISIBLE
                mViewBind.recyclerView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initOnclick() {
        setOnclickNoRepeat { }
    }

}
