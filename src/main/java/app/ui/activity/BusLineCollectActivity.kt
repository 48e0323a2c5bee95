/*
 * Shows the saved record list from BusLineSearchRecordViewModel and lets the user delete entries
 * by tapping them. initView loads the records into a local mutable list, toggles the empty view,
 * and hands the list to BusLineStationBusLineCollectAdapter. On a tap, the handler removes the
 * entry from the list, saves the list back through the view model, and tells the RecyclerView
 * which row went away. It then sets the app-wide collect-changed event so other screens can react.
 */
package app.ui.activity

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineCollectListBinding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.getAppViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineStationBusLineCollectAdapter
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/** 站点收藏记录/最近搜索记录  */
class BusLineCollectActivity : BaseActivity1<BaseViewModel, ActivityBusLineCollectListBinding>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")

        /**
         * Starts from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK
         * is added; callers need no Activity of their own.
         */
        fun startActivity() {
            val application: Application = AppHolder.instance()
            val intent = Intent(application, BusLineCollectActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 关键：启动Activity必设
            application.startActivity(intent)
        }
    }

    private val viewModel by viewModels<BusLineSearchRecordViewModel>()



    private fun initBackClick() {
        setOnclickNoRepeat(mViewBind.btnBack) {
            when (it) {
                mViewBind.btnBack -> {
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list is null when getRecordList returns null; otherwise it is a mutable copy that
        // the click handler below edits.
        val list: MutableList<String>? = viewModel.getRecordList()?.toMutableList()

        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        mViewBind.emptyView.setDescription(StringDecoder.decode("", ""))
        // The empty view shows only for a non-null, empty list; a null list hides it just like a
        // non-empty one.
        if (list != null && list.isEmpty()) {
            mViewBind.emptyView.setVisibility(View.VISIBLE)
        } else {
            mViewBind.emptyView.setVisibility(View.GONE)
        }
        mViewBind.rvCollectList.layoutManager = LinearLayoutManager(this)
        val adapter =
            BusLineStationBusLineCollectAdapter(mViewBind.rvCollectList.context, list)
        adapter.setOnItemClickListener(object : BusLineStationBusLineCollectAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int,
                stationName: String,
                holder: BusLineStationBusLineCollectAdapter.StationBusLineHolder
            ) {
                // 根据 stationName 查找真实位置
                val realPos = list?.indexOf(stationName) ?: -1
                // indexOf returns the first match, so with duplicate names the first one is
                // removed; -1 (name not found or list null) leaves everything untouched.
                if (realPos == -1) return
                list?.removeAt(realPos)
                // Saving right after the removal keeps the stored records in line with the rows on
                // screen.
                viewModel.saveRecordList(list)
                // notifyItemRemoved is given the same index that was removed from the list, so the
                // row animation matches the data.
                mViewBind.rvCollectList.adapter?.notifyItemRemoved(realPos)
                if (list != null && list.size == 0) {
                    mViewBind.emptyView.visibility = View.VISIBLE
                } else {
                    mViewBind.emptyView.visibility = View.GONE
                }
                getAppViewModel().collectChangedEvent().value = true
            }
        })

        mViewBind.rvCollectList.adapter = adapter
        initBackClick()
    }
}
