/*
 * Lists this year's 24 solar terms with computed dates and shows today's date above them. Every
 * term's date comes from the formula in the class comment. Index i selects the term name and its C
 * constant, and month is i / 2 + 1. The results go into SolarTermsBean items, which an anonymous
 * adapter shows with one shared image.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.FragmentSolarTermsBinding
import com.peltenia.ptphoto.databinding.ItemRecycleSolarTermsBinding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.data.model.bean.SolarTermsBean
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.Calendar

/** The 24 solar terms of this year with their dates (21st-century rule: day = [Y*0.2422 + C] - [Y/4]). */
class SolarTermsFragment : BaseFragment1<RankingViewModel, FragmentSolarTermsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR]
        // The month is shifted because Calendar months start at 0; neither the month nor the day
        // is zero-padded.
        mViewBind.tvDate.text = "$year-${today[Calendar.MONTH] + 1}-${today[Calendar.DAY_OF_MONTH]}"
        val terms = NAMES.mapIndexed { i, name ->
            val month = i / 2 + 1
            // Only the last two digits of the year are used, which fits the 21st-century rule in
            // the class comment.
            val y = year % 100
            // For January and February the current year's leap day hasn't happened yet, so the
            // previous year's leap count is used. For 2024, the first term gives y = 24 and
            // leapYears = 23 / 4 = 5. Then (24 × 0.2422 + 5.4055) = 11.2 is truncated to 11, and
            // 11 − 5 = 6, so the date is 2024-1-6.
            val leapYears = if (month <= 2) (y - 1) / 4 else y / 4
            val day = (y * 0.2422 + C[i]).toInt() - leapYears
            SolarTermsBean(R.drawable.ph_image, name, "$year-$month-$day")
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBind.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    ItemRecycleSolarTermsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}

            override fun getItemCount() = terms.size

            // The binding is created again from itemView on each bind instead of being kept in the
            // holder.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemRecycleSolarTermsBinding.bind(holder.itemView)
                item.ivImage.setImageResource(terms[position].resId)
                item.tvTitle.text = terms[position].title
                item.tvDate.text = terms[position].date
            }
        }
        setOnclickNoRepeat(mViewBind.ivBack) { nav().navigateUp() }
    }

    companion object {
        /**
         * NAMES and C are parallel and must stay the same length and in the same order; entry i of
         * each belongs to the same term.
         */
        private val NAMES = listOf(
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
        )
        private val C = doubleArrayOf(
            5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94
        )
    }
}
