/*
 * Hosts WisdomTreeFragment full screen. It pads the top by the status bar height, installs the
 * fragment with its full-screen argument set, and closes when the back icon is tapped.
 */
package app.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.databinding.ActivityWisdomTreeBinding
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.ui.fragment.approval.WisdomTreeFragment
import dlkj.cnpx.ssgjjht.viewmodel.state.RankingViewModel
import kotlin.math.max

/**
 * 智慧树页面（全屏Activity版本）
 */
class WisdomTreeActivity : BaseActivity1<RankingViewModel, ActivityWisdomTreeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // 设置顶部沉浸式间距（取实际状态栏高度与最小高度中的较大值）
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val minHeight = resources.getDimensionPixelSize(R.dimen.min_status_bar_height)
        // Uses the larger of the measured status bar height and a minimum dimension; for example,
        // a reported 0 px against a 24 px minimum gives 24 px.
        mViewBind.statusBarView.layoutParams.height = max(statusBarHeight, minHeight)

        // 创建Fragment
        val wisdomTreeFragment = WisdomTreeFragment().apply {
            arguments = Bundle().apply {
                // Flag the fragment reads from its arguments.
                putBoolean(WisdomTreeFragment.ARG_IS_FULL_SCREEN, true)
            }
        }
        // replace swaps out any fragment already in the container.
        supportFragmentManager.beginTransaction().replace(R.id.container, wisdomTreeFragment).commit()

        // 返回按钮点击监听
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
    }
}
