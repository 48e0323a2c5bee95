/*
 * Fills three address labels from JSON stored through SpHelper and opens
 * BusLineSelectAddressActivity with a flag when a row or edit label is tapped. The labels are
 * rebuilt in onResume, so a value stored while the selection page was open shows once the user
 * comes back. Each label reads its text through parseSuggestionKey, which turns a stored entry
 * into its key or null.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityCommonAddressBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class BusLineSearchRecordActivity : BaseActivity1<BusLineSearchRecordViewModel, ActivityCommonAddressBinding>() {

    companion object {
        fun start(activity: Context) {
            val intent = Intent(activity, BusLineSearchRecordActivity::class.java)
            // The new-task flag lets callers pass a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        initOnclick()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than in initView picks up addresses saved on the selection page.
        refreshTitles()
    }

    private fun initOnclick() {
        mViewBind.apply {
            // One handler serves all seven views; each pair of views shares one flag.
            setOnclickNoRepeat(ivBack, clItemCompany, clItemHome, clBar, tvItemHomeEdit, tvItemSchoolEdit, tvItemCompanyEdit) { v ->
                when {
                    v == ivBack -> finish()
                    // For example, tapping clItemCompany or tvItemHomeEdit both open the selection
                    // page with flag 1.
                    v == clItemCompany || v == tvItemHomeEdit -> openResultPage(1)
                    v == clItemHome || v == tvItemSchoolEdit -> openResultPage(3)
                    v == clBar || v == tvItemCompanyEdit -> openResultPage(2)
                }
            }
        }
    }

    fun openResultPage(flag: Int) {
        BusLineSelectAddressActivity.start(this, flag)
    }

    // Reads the stored suggestion JSON under the given key and returns its non-empty key, if any.
    private fun parseSuggestionKey(spKey: String): String? {
        val info = GsonUtils.fromJson(SpHelper.getString(spKey, StringDecoder.decode("", "")), SuggestionResult.SuggestionInfo::class.java)
        // A failed parse yielding null or a missing key both end as null.
        val key = info?.key ?: return null
        if (key.isNotEmpty()) {
            return key
        }
        return null
    }

    private fun refreshTitles() {
        // When no usable key is stored, the label falls back to a decoded default text.
        mViewBind.tvItemHomeAddress.text =
            parseSuggestionKey(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        mViewBind.tvItemSchoolAddress.text =
            parseSuggestionKey(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        mViewBind.tvItemCompanyAddress.text =
            parseSuggestionKey(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
    }
}
