/*
 * Shows four daily quotes picked from a list read from an asset spreadsheet, using a day index
 * from 1 to 8 that is saved in SpHelper. initView loads the list, advances the saved index when
 * the stored day differs from today's day of month, and fills the adapter. The refresh button
 * calls refreshDailyList to step to the next index. Both paths read the same four fixed offsets
 * from dataList.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentDailyLanguageBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.DailyLanguageBean
import dlkj.cnpx.ssgjjht.ui.adapter.DailyLanguageAdapter
import app.utils.AssetExcelReader
import dlkj.cnpx.ssgjjht.viewmodel.state.DailyLanguageModel
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 说明　: 每日语录
 */
class DailyLanguageFragment : BaseFragment1<DailyLanguageModel, FragmentDailyLanguageBinding>() {

    /**
     * Day slot kept between 1 and 8 once advanced; it is added to each of the four offsets when
     * picking quotes.
     */
    private var dayIndex = 0
    /**
     * Backing list shared with the adapter; it is refilled in place and the adapter is then told
     * to redraw.
     */
    private var displayList = arrayListOf<DailyLanguageBean>()
    private var dataList = arrayListOf<DailyLanguageBean>()
    private var adapter: DailyLanguageAdapter? = null

    /**
     * 更新每日语录数据
     */
    fun refreshDailyList() {
        // Cleared first so each refresh shows exactly four items.
        displayList.clear()
        // Wraps 8 back to 0 before the increment, so the index cycles 1..8; e.g. 8 becomes 1 and
        // reads items 1, 62, 117, 185.
        if (dayIndex == 8) {
            dayIndex = 0
        }

        dayIndex++
        SpHelper.putInt(StringDecoder.decode("", ""), dayIndex)
        // The highest index reached is 8 + 184 = 192, so dataList needs at least 193 entries.
        displayList.add(dataList[dayIndex + 0])
        displayList.add(dataList[dayIndex + 61])
        displayList.add(dataList[dayIndex + 116])
        displayList.add(dataList[dayIndex + 184])

        adapter?.setList(displayList)
        adapter?.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context)
        mViewBind.recyclerView.layoutManager = layoutManager
        adapter = DailyLanguageAdapter(displayList)
        mViewBind.recyclerView.adapter = adapter
        context?.let {
            // The !! throws if the reader returns null.
            dataList = AssetExcelReader.readDailyLanguages(it, StringDecoder.decode("", ""))!!
        }


        //规则
        // 先把当前日和SP中存储的日期做对比，如果不同说明是新的一天，
        // 记录当前天数

        val c = Calendar.getInstance()
        val day = c[Calendar.DAY_OF_MONTH]
        dayIndex = SpHelper.getInt(StringDecoder.decode("", ""), 0)
        // A new day is detected when today's day of month differs from the stored value.
        if (SpHelper.getInt(StringDecoder.decode("", ""), 0) != day) {
            // Only advances when a nonzero value was stored before, so the first run keeps the
            // saved index as it is.
            if (SpHelper.getInt(StringDecoder.decode("", ""), 0) != 0) {
                // Steps to the next slot and wraps: 8 becomes 1, 3 becomes 4.
                dayIndex = dayIndex % 8 + 1
                SpHelper.putInt(StringDecoder.decode("", ""), dayIndex)
            }
            // Stores today's day so later opens on the same day reuse the same quotes.
            SpHelper.putInt(StringDecoder.decode("", ""), day)
        }

        //根据对应的日的索引，初始化并更新每日金句

        displayList.add(dataList[dayIndex + 0])
        displayList.add(dataList[dayIndex + 61])
        displayList.add(dataList[dayIndex + 116])
        displayList.add(dataList[dayIndex + 184])
        adapter?.setList(displayList)
        adapter?.notifyDataSetChanged()

        setOnclickNoRepeat(mViewBind.refreshButton) {
            refreshDailyList()
        }

        setOnclickNoRepeat(mViewBind.backButton) {
            nav().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
