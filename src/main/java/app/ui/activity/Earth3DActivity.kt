/*
 * Shows the 3D earth full screen: the activity makes the status bar transparent with dark icons
 * and puts an SDEarthFragment into the container view, with the fragment's ARG_KEY flag set to
 * false.
 */
package app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.databinding.ActivityTrackRecordBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.fragment.SDEarthFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The 3D earth on a screen of its own (the earth page with its title bar), at the current location. */
class Earth3DActivity : BaseActivity1<BaseViewModel, ActivityTrackRecordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // The flag goes in through the fragment's arguments, so the fragment can read it again if
        // the system recreates it.
        val fragment = SDEarthFragment().apply {
            arguments = Bundle().apply { putBoolean(SDEarthFragment.ARG_KEY, false) }
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, Earth3DActivity::class.java))
        }
    }
}
