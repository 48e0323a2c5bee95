/*
 * Hosts a TrackRecordFragment inside R.id.container. Before attaching it, the screen gives the
 * fragment an arguments Bundle that holds a single boolean set to false. The status bar is made
 * light and transparent first.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityTrackRecordBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.fragment.TrackRecordFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TrackRecordActivity : BaseActivity1<BaseViewModel, ActivityTrackRecordBinding>() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start work from a non-Activity context.
         */
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, TrackRecordActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun initView(savedInstanceState:Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        val trackRecordFragment = TrackRecordFragment().apply {
            val bundle = Bundle()
            // The arguments are set before the transaction, so the fragment can read them once it
            // is created.
            bundle.putBoolean(StringDecoder.decode("", ""), false)
            arguments = bundle
        }
        // replace swaps out any fragment already in R.id.container; commit runs the change later,
        // not right away.
        supportFragmentManager.beginTransaction().replace(R.id.container, trackRecordFragment).commit()
    }
}
