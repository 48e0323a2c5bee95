/*
 * Lists the events stored in the local database and shows today's month and day in the header.
 * loadEvents opens the database if it is not open yet, reads every EventDataInfo row and either
 * fills the list or shows the empty placeholder. The three schedule tiles open AddEventActivity
 * without a result callback, so onResume reloads the list to pick up new events on return.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentScheduleHqwnlBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.data.model.bean.EventDataInfo
import app.ui.activity.AddEventActivity
import dlkj.cnpx.ssgjjht.ui.adapter.HqwnlScheduleAdapter
import app.utils.DatabaseUtils
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class HqwnlScheduleFragment : BaseFragment1<RankingViewModel, FragmentScheduleHqwnlBinding>() {

    // 当前显示的事件列表
    private val events = mutableListOf<EventDataInfo>()
    private val adapter by lazy {
        HqwnlScheduleAdapter()
    }

    // 加载事件
    private fun loadEvents() {
        // Initialises the database only while db is null, so later loads reuse the same
        // connection.
        if (DatabaseUtils.db ==null) {
            DatabaseUtils.init(requireActivity(), StringDecoder.decode("",""))
        }
        val list = DatabaseUtils.queryAll(EventDataInfo::class.java)
        YLog.e(StringDecoder.decode("","") + list)
        // A null list and an empty list both count as size 0 and take the else branch.
        if ((list?.size ?: 0) > 0) {
            // The list is cleared and refilled in place instead of being reassigned.
            events.clear()
            events.addAll(list)
            adapter.setItems(events)
            view?.findViewById<ConstraintLayout?>(R.id.cl_empty)?.gone()
        } else {
            // events keeps its old rows here, but the adapter gets a new empty list.
            adapter.setItems(arrayListOf())

            view?.findViewById<ConstraintLayout?>(R.id.cl_empty)?.visible()
        }
    }

    private fun initClickListeners() {
        setOnclickNoRepeat(
            view?.findViewById<ShapeConstraintLayout?>(R.id.cl_schedule_type1),
            view?.findViewById<ShapeConstraintLayout?>(R.id.cl_schedule_type2),
            view?.findViewById<ShapeConstraintLayout?>(R.id.cl_schedule_type3)
        ) {
            // All three tiles open the same screen, and the Intent carries no extra data.
            if (it == view?.findViewById<ShapeConstraintLayout?>(R.id.cl_schedule_type1) ||
                it == view?.findViewById<ShapeConstraintLayout?>(R.id.cl_schedule_type2) ||
                it == view?.findViewById<ShapeConstraintLayout?>(R.id.cl_schedule_type3)
            ) {
                //去添加日程相关界面
                startActivity(Intent(requireActivity(), AddEventActivity::class.java))

            }
        }
    }

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<RecyclerView?>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator?.changeDuration = 0
            adapter = this@HqwnlScheduleFragment.adapter
        }

        // Calendar.MONTH counts from zero, hence the +1: in January it returns 0 and the header
        // shows 1.
        val calendar = java.util.Calendar.getInstance()
        SpanUtils.with(view?.findViewById<TextView?>(R.id.tv_month))
            .append((calendar.get(java.util.Calendar.MONTH) + 1).toString()).append(StringDecoder.decode("",""))
            .setFontSize(14).create()

        SpanUtils.with(view?.findViewById<TextView?>(R.id.tv_day))
            .append(calendar.get(java.util.Calendar.DAY_OF_MONTH).toString()).append(StringDecoder.decode("",""))
            .setFontSize(14).create()



        initClickListeners()
        // Fills the list when the view is set up; onResume reloads it again later.
        loadEvents()
    }

    /**
     * Reloads on every resume so that events saved in AddEventActivity appear when the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        loadEvents()//刷新数据
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
