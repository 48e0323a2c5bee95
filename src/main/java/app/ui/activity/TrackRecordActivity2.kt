/*
 * Hosts SDEarthFragment in R.id.container, passing it one boolean argument set to false, after
 * making the status bar transparent with dark icons.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityTrackRecordBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.fragment.SDEarthFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TrackRecordActivity2:BaseActivity1<BaseViewModel, ActivityTrackRecordBinding>(){


    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        val sdEarthFragment: Fragment = SDEarthFragment()
        val bundle = Bundle()
        bundle.putBoolean(StringDecoder.decode("", ""), false)
        sdEarthFragment.setArguments(bundle)
        getSupportFragmentManager()
            .beginTransaction().replace(R.id.container, sdEarthFragment).commit()
    }


    companion object {

        fun start(context: Context) {
            val intent =
                Intent(context, TrackRecordActivity2::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context, such as an
            // application or service context, which the platform otherwise rejects when starting
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
